/*
 * Confirms an account email from a token and then routes the user to the right screen. On view
 * creation the token goes to the authentication model. On success the old session is replaced by
 * the returned token, the login time is stamped, and app strings are loaded. After that the user
 * is fetched, whether or not the strings loaded. getMe applies the push identity, locale and
 * panel, then chooses a profile-lock web view, a profile survey or the main screen. A missing
 * token, a failed confirmation or a failed user fetch leads back to the splash screen, and every
 * subscription is kept in compositeDisposable.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.databinding.ObservableField
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.MeResponse
import com.fenlevio.core.entity.domain.Panel
import com.fenlevio.core.entity.domain.SurveyInvite
import com.fenlevio.core.entity.domain.User
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class ConfirmEmailViewModel(
    private val confirmEmailToken: String?
) : BaseViewModel() {

    init {
        // The injector fills the lateinit fields below here, before onViewCreated or getMe can
        // read them.
        CoreApp.baseComponent.inject(this)
    }

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var authTokenManager: AuthTokenManagerImpl

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var adManager: AdManager

    /**
     * getMe sets this to false on both its success and failure paths.
     */
    val loading = ObservableField(false)


    fun onViewCreated() {
        // A null token skips every network call and goes straight to the splash screen in the run
        // branch.
        confirmEmailToken?.let {
            compositeDisposable.add(authenticationModel.confirmEmail(it)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ my_token ->
                    authenticationModel.logoutUser()
                    // The previous session is logged out first, so the token stored afterwards is
                    // the one that confirmEmail returned.
                    authTokenManager.setToken(my_token)
                    // Stored as epoch milliseconds under a fixed key.
                    sharedPreferences.edit().putLong("loginTimeInMillis", System.currentTimeMillis()).apply()
                    // The strings chain observes on the io scheduler, so getMe is called off the
                    // main thread. getMe's own observeOn(mainScheduler) still moves its UI work to
                    // the main thread.
                    compositeDisposable.add(
                        resourceModel.getAppString()
                            .subscribeOn(ioScheduler)
                            .observeOn(ioScheduler)
                            .subscribe({
                                // Caches the splash label so it can be read later without a
                                // network call.
                                sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                                Timber.v("Got Strings")
                                getMe()
                            }, {
                                Timber.v("failure Strings")
                                // The user is fetched on both branches, so failing to load the
                                // strings never blocks navigation.
                                getMe()
                            })
                    )
                }, { throwable ->
                    frameWorkInteractions.onNext {
                        // Confirmation failed: show the general error, then replace this screen
                        // with the splash screen.
                        it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general_title))
                        it.navigateAndCloseCurrentActivity("talkonline://screen/splash_screen", null)
                    }
                })
            )
        } ?: run {
            frameWorkInteractions.onNext {
                it.navigateAndCloseCurrentActivity("talkonline://screen/splash_screen", null)
            }
        }
    }

    fun getMe() {
        compositeDisposable.add(
            authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ data: User ->
                    loading.set(false)

                    // When the flag is on, push is enabled (disablePush(false)) and the device is
                    // linked to the user's uuid.
                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                        OneSignal.disablePush(false)
                        OneSignal.setExternalUserId(data.uuid)
                    }
                    // The language is set before the splash label is read again, so the cached
                    // label is read after the switch.
                    data?.panel?.locale?.code?.let { code ->
                        Timber.i("User Locale Code: $code")
                        resourceModel.setUserLang(code)
                        frameWorkInteractions.onNext { interactor ->
                            interactor.changeLanguage(code)
                        }
                        sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                    }
                    data?.panel?.locale?.code_iso639_1?.let { code ->
                        Timber.i("User ISO Locale Code: $code")
                        resourceModel.setUserIso(code)
                    }

                    // Stores the panel locally and, with push enabled, tags the device with the
                    // panel id.
                    data?.panel?.let { panel: Panel ->
                        authenticationModel.setLocalePanel(panel)
                        if (resourceModel.getBoolean(R.bool.is_onesignal_enabled))
                            OneSignal.sendTag("panel_id", panel.id.toString())
                    }

                    // An unconfirmed user, or a confirmed one with no profile_lock, goes to the
                    // main screen. A confirmed user with a profile lock is sent to the locked
                    // profile survey.
                    if (data.confirmed_at != null) {
                        data.profile_lock?.let { surveyInvite: SurveyInvite ->
                            frameWorkInteractions.onNext {
                                if (!surveyInvite.webSurveyUrl.isNullOrEmpty()) {
                                    // The four app query parameters are added after any query
                                    // parameters the survey URL already has.
                                    val urlWithQueryParams = Uri.parse(surveyInvite.webSurveyUrl)
                                        .buildUpon()
                                        .appendQueryParameter("isApp", "1")
                                        .appendQueryParameter("as", "18")
                                        .appendQueryParameter("m_device", "mobile")
                                        .appendQueryParameter("m_medium", "android")
                                        .build()

                                    // The flags are passed as a decimal string: 0x10000000 or
                                    // 0x8000 gives "268468224".
                                    it.navigateAndCloseCurrentActivity(
                                        "talkonline://screen/web_view_screen",
                                        mapOf(
                                            "url" to urlWithQueryParams.toString(),
                                            "type" to "profile lock",
                                            "should back button closes screen" to "true",
                                            "popToHome" to "true",
                                            "extra_flags" to (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).toString()
                                        )
                                    )
                                } else {
                                    // With no web URL, the survey is opened natively as a locked
                                    // PROFILE survey, and the screen then goes to home.
                                    it.navigateAndCloseCurrentActivity(
                                        "talkonline://screen/survey_screen",
                                        mapOf(
                                            "survey_uuid" to surveyInvite.survey_uuid!!,
                                            "survey_invite_uuid" to surveyInvite.uuid,
                                            "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                            "survey_locked" to "true",
                                            "navigateToHome" to "true"
                                        )
                                    )
                                }
                            }
                        } ?: run {
                            frameWorkInteractions.onNext {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                            }
                        }
                    } else {
                        frameWorkInteractions.onNext {
                            it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                        }
                    }
                }, { throwable ->
                    loading.set(false)
                    // Reads the HTTP error body as a MeResponse, so a server-provided error
                    // message can be shown.
                    val error = (throwable as RetrofitException).getErrorBodyAs(MeResponse::class.java)

                    frameWorkInteractions.onNext {
                        // Uses the server's error text when there is one, else the general error
                        // title.
                        it.showErrorSnackbar(error?.error ?: resourceModel.getStringResById(R.string.general_error_label_general_title))
                    }
                    // This is a separate emission after the snackbar, so the message is requested
                    // before the screen is replaced.
                    frameWorkInteractions.onNext {
                        it.navigateAndCloseCurrentActivity("talkonline://screen/splash_screen", null)
                    }
                })
        )
    }
}
