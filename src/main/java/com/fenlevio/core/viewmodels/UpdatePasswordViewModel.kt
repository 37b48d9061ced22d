/*
 * Sets a new password using the reset `token`, then signs the user in and decides where they go
 * next. `onContinueButtonClick` first checks that the two bound password fields match. It then
 * calls `updatePassword` on the IO scheduler and handles the result on the main scheduler. On
 * success it stores the returned auth token and login time, then `getMe` loads the user to apply
 * locale and push settings. Finally it routes to a locked profile survey, the main screen, or an
 * unconfirmed-email error. `loading` stays true across both requests and is cleared on each exit
 * path.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.databinding.ObservableField
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.MeResponse
import com.fenlevio.core.entity.api.responses.UpdatePasswordResponse
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Scheduler
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class UpdatePasswordViewModel : BaseViewModel() {
    @Inject lateinit var resourceModel: ResourceModel
    @Inject lateinit var authenticationModel: AuthenticationModel
    @Inject lateinit var authTokenManager: AuthTokenManagerImpl
    @Inject @field:Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @field:Named("mainScheduler") lateinit var mainScheduler: Scheduler
    @Inject lateinit var sharedPreferences: SharedPreferences

    /**
     * Sent as the first argument of `updatePassword`, so the caller must assign it before the
     * button is clicked; otherwise the empty default is sent.
     */
    var token = ""

    init {
        CoreApp.baseComponent.inject(this)
    }

    val loading = ObservableField<Boolean>()
    val newPassword = ObservableField<String>()
    val retypeNewPassword = ObservableField<String>()
    val continueButtonEnabled = ObservableField<Boolean>()

    /**
     * Giving every field a value here keeps the `get()!!` calls in `onContinueButtonClick` from
     * throwing when the user never typed anything.
     */
    init {
        loading.set(false)
        newPassword.set("")
        retypeNewPassword.set("")
        continueButtonEnabled.set(true)
    }

    fun onContinueButtonClick() {
        // Plain string equality, so two empty fields also pass and reach the server, while any
        // difference only shows the mismatch snackbar without a request.
        if (newPassword.get()!! == retypeNewPassword.get()) {
            loading.set(true)
            val d = authenticationModel.updatePassword(
                token,
                newPassword.get()!!
            )
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // On success `loading` is deliberately left true, because `getMe` still runs
                    // and clears it when the user fetch finishes.
                    if (it.success) {
                        authTokenManager.setToken(it.token)
                        sharedPreferences.edit {
                            // Stored next to the new token so other code reading
                            // `loginTimeInMillis` sees this password change as a fresh login.
                            putLong("loginTimeInMillis", System.currentTimeMillis())
                        }
                        frameWorkInteractions.onNext {
                            it.showToast(resourceModel.getString("changepassword_alert_success_message"))
                        }
                        getMe()
                    } else {
                        loading.set(false)
                        frameWorkInteractions.onNext {
                            it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                        }
                    }
                }, { error ->
                    loading.set(false)
                    // Only a lookup failure wrapped as the cause is treated as offline; every
                    // other error falls through to parsing the response body.
                    if (error.cause is UnknownHostException) {
                        frameWorkInteractions.onNext {
                            it.showAlertDialog(resourceModel.getStringResById(R.string.general_error_label_general_title), resourceModel.getStringResById(R.string.general_error_label_no_network_connection))
                        }
                    } else {
                        try {
                            // If the error is not a `RetrofitException` or its body cannot be read
                            // as `UpdatePasswordResponse`, the thrown exception lands in the catch
                            // below and the general error is shown.
                            val err = (error as RetrofitException).getErrorBodyAs(UpdatePasswordResponse::class.java)
                            frameWorkInteractions.onNext {
                                // For example, status 422 with `errors["password"] = ["too
                                // short"]` shows "too short", a 4xx reply without a password entry
                                // shows the general label, and a 500 always shows the general
                                // label.
                                it.showErrorSnackbar(
                                    if (err.error != null && err.error!!.status_code in 400..499)
                                        err.error!!.errors?.get("password")?.firstOrNull()
                                            ?: resourceModel.getStringResById(R.string.general_error_label_general)
                                    else
                                        resourceModel.getStringResById(R.string.general_error_label_general)
                                )
                            }
                        } catch (ex: Exception) {
                            frameWorkInteractions.onNext {
                                it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                            }
                        }
                    }
                })
            // Registering the subscription ties the request to the view model's lifetime so it is
            // disposed with the other subscriptions.
            d.let { compositeDisposable.add(it) }
        } else {
            frameWorkInteractions.onNext {
                it.showErrorSnackbar(resourceModel.getStringResById(R.string.changepassword_error_passwordsmismatch))
            }
        }
    }

    /**
     * Runs only after a successful password update, so the new token set above is already in place
     * for `fetchUser`.
     */
    private fun getMe() {
        val d = authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                loading.set(false)
                // Push is re-enabled and linked to the user's uuid only when the build flag turns
                // OneSignal on.
                if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                    OneSignal.disablePush(false)
                    OneSignal.setExternalUserId(it.uuid)
                }

                // The locale code is saved and also pushed to the UI so the screen language
                // switches immediately.
                if (it?.panel?.locale?.code != null) {
                    val locale = it.panel.locale.code

                    Timber.i("User Locale Code: "+locale)
                    resourceModel.setUserLang(locale)

                    frameWorkInteractions.onNext {
                        it.changeLanguage(locale)
                    }
                }

                if (it?.panel?.locale?.code_iso639_1 != null) {
                    val localeIso = it.panel.locale.code_iso639_1

                    Timber.i("User ISO Locale Code: "+localeIso)
                    resourceModel.setUserIso(localeIso)
                }

                it?.panel?.let { panel ->
                    authenticationModel.setLocalePanel(panel)
                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                        OneSignal.sendTag("panel_id", panel.id.toString())
                    }
                }

                // A null `confirmed_at` skips all navigation and falls to the run block at the end
                // that logs the user out again.
                it.confirmed_at?.let { c ->
                    // A locked profile survey must be completed before reaching the main screen
                    it.profile_lock?.let {
                        frameWorkInteractions.onNext { frameworkInteractor ->
                            val url = it.webSurveyUrl
                            // A non-empty web survey URL opens the web view with app and device
                            // query parameters appended; otherwise the native survey screen is
                            // opened for the same invite.
                            if (url != null && url.isNotEmpty()) {
                                val uri = Uri.parse(it.webSurveyUrl)
                                    .buildUpon()
                                    .appendQueryParameter("isApp", "1")
                                    .appendQueryParameter("as", "18")
                                    .appendQueryParameter("m_device", "mobile")
                                    .appendQueryParameter("m_medium", "android")
                                    .build()
                                // This goes through the view model's own `navigate`, not the
                                // `frameworkInteractor` received by the lambda.
                                navigate("talkonline://screen/web_view_screen", mapOf("url" to uri.toString(), "type" to "profile lock"))
                            }
                            else
                                frameworkInteractor.navigate(uriString = "talkonline://screen/survey_screen",
                                    params = mapOf(
                                        "survey_uuid" to it.survey_uuid!!,
                                            "survey_invite_uuid" to it.uuid,
                                            "survey_type" to SurveyActivity.Type.PROFILE.toString(),
                                            "survey_locked" to "true",
                                            "navigateToHome" to "true"
                                        )
                                    )
                            }
                    } ?: run {
                        // Without a profile lock the user goes straight to the main screen, and
                        // the clear-task flag is passed as a string extra.
                        frameWorkInteractions.onNext {
                            it.navigateAndCloseCurrentActivity(
                                "talkonline://screen/main_screen",
                                mapOf(Pair("extra_flags", (Intent.FLAG_ACTIVITY_CLEAR_TASK.toString())))
                            )
                        }
                    }
                } ?: run {
                    loading.set(false)
                    // The token saved after the password update is discarded, so an unconfirmed
                    // account is not left signed in.
                    authTokenManager.clearTokens()
                    frameWorkInteractions.onNext {
                        it.showErrorSnackbar(resourceModel.getStringResById(R.string.login_alert_email_not_validated)) }
                }
            }, {
                loading.set(false)
                // The cast throws for non-Retrofit errors; when it succeeds, the server's `error`
                // text is shown, or the general title if the body has none.
                val err = (it as RetrofitException).getErrorBodyAs(MeResponse::class.java)
                frameWorkInteractions.onNext {
                    it.showErrorSnackbar(
                        err?.error ?: resourceModel.getStringResById(R.string.general_error_label_general_title)
                    )
                }
            })
        d.let { compositeDisposable.add(it) }
    }
}
