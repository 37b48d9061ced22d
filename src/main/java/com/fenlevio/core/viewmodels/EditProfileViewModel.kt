/*
 * Loads the app strings and then fetches the user profile, applying the user's locale and routing
 * to the edit-profile survey, either as a web page or as a native survey. If the fetch fails, it
 * chooses between the survey, the login screen and onboarding based on the stored token, its
 * expiry and cached preferences. Every navigation is pushed through frameWorkInteractions as a
 * lambda that receives a performer. Every subscription is held in compositeDisposable, so
 * disposing it also stops the nested user fetch.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import timber.log.Timber
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Named

@Suppress("UNCHECKED_CAST")
class EditProfileViewModel : BaseViewModel() {

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    /**
     * Network and preference work subscribes on ioScheduler, while fetchUser observes on
     * mainScheduler before it emits navigation requests.
     */
    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl
    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var adManager: AdManager
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    init {
        CoreApp.baseComponent.inject(this)
    }

    /**
     * The user fetch starts whether the string download succeeds or fails, so a strings error
     * never blocks routing. This chain observes on ioScheduler, so the preference write and the
     * nested subscribe run off the main thread.
     */
    fun onViewCreated() {
        compositeDisposable.add(
            resourceModel.getAppString()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(
                    {
                        Timber.v("Got Strings")
                        // The splash label is read from the just-loaded strings; apply() writes
                        // asynchronously and does not report failure.
                        sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                        // The nested subscription goes into the same compositeDisposable, so
                        // clearing it cancels this fetch too.
                        compositeDisposable.add(fetchUser())
                    },
                    {
                        Timber.v("failure Strings")
                        compositeDisposable.add(fetchUser())
                    })
        )
    }


    /**
     * Returns the Disposable without tracking it, so each caller must add it to
     * compositeDisposable.
     */
    private fun fetchUser(): Disposable {
        return authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({user ->
                user?.panel?.locale?.code?.let {
                    Timber.i("User Locale Code: $it")
                    resourceModel.setUserLang(it)
                    frameWorkInteractions.onNext { performer ->
                        performer.changeLanguage(it)
                    }
                }
                user?.panel?.locale?.code_iso639_1?.let {
                    Timber.i("User ISO Locale Code: $it")
                    resourceModel.setUserIso(it)
                }
                navigateToEditProfileSurvey()
            }, { e ->
                if(e.cause is UnknownHostException){
                    tokenManager.getToken()?.let {
                        // Read the expiry from the JWT payload
                        val bytes = android.util.Base64.decode(it.split(".")[1], android.util.Base64.URL_SAFE)
                        val jwtBody = String(bytes, StandardCharsets.UTF_8)

                        val jwtToken = Utils.getObjFromJson(JWTToken::class.java, jwtBody)
                        // The exp value is in seconds and DateTime takes milliseconds, so exp 1000
                        // becomes 1,000,000 ms. A missing or unparsable exp gives 0, the epoch,
                        // which is always before now and so takes the logout branch.
                        val expDate = DateTime((jwtToken?.exp ?: 0L) * 1000L)
                        frameWorkInteractions.onNext { performer ->
                            when {
                                expDate.isBeforeNow -> {
                                    authenticationModel.logoutUser()
                                    performer.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToEditProfile" to "true"))
                                }
                                // For a token that has not expired, the survey opens only if
                                // fetchUserFromShared returns true. Otherwise the user is logged
                                // out.
                                authenticationModel.fetchUserFromShared() -> {
                                    navigateToEditProfileSurvey()
                                }
                                else -> {
                                    authenticationModel.logoutUser()
                                    performer.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToEditProfile" to "true"))
                                }
                            }
                        }
                    } ?: run {
                        if(resourceModel.getString("user_language").isNotEmpty()){
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                            sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                        }
                        frameWorkInteractions.onNext { performer ->
                            when {
                                // first_start defaults to true when never written, so an install
                                // that never stored it goes to onboarding.
                                sharedPreferences.getBoolean("first_start", true) -> performer.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToEditProfile" to "true"))
                                else -> performer.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToEditProfile" to "true"))
                            }
                        }
                    }
                }

                else {
                    // For errors other than the offline case, the routing is the same as the
                    // no-token path but the splash label is not rewritten.
                    if(resourceModel.getString("user_language").isNotEmpty()){
                        resourceModel.setUserLang(resourceModel.getString("user_language"))
                    }
                    frameWorkInteractions.onNext { performer ->
                        when {
                            sharedPreferences.getBoolean("first_start", true) -> performer.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToEditProfile" to "true"))
                            else -> performer.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToEditProfile" to "true"))
                        }
                    }
                }

            })

    }
    /**
     * A non-empty profileEditSurveyUrl opens as a web view. An empty one falls back to the native
     * PROFILE_QUESTION survey. Both paths ask to return to and pop back to home.
     */
    internal fun navigateToEditProfileSurvey(){
        frameWorkInteractions.onNext {performer ->
            if(authenticationModel.localUser().profileEditSurveyUrl.isNotEmpty()){
                // appendQueryParameter encodes each value and keeps any query the stored URL
                // already has, adding these five pairs after it.
                val uri = Uri.parse(authenticationModel.localUser().profileEditSurveyUrl)
                        .buildUpon()
                        .appendQueryParameter("isApp", "1")
                        .appendQueryParameter("as", "18")
                    .appendQueryParameter("m_device", "mobile")
                    .appendQueryParameter("m_medium", "android")
                        .build()
                performer.navigateAndCloseCurrentActivity("talkonline://screen/web_view_screen", mapOf("url" to uri.toString(), "type" to "edit profile", "navigateToHome" to "true", "popToHome" to "true"))
            }else{
                performer.navigateAndCloseCurrentActivity("talkonline://screen/survey_screen", mapOf("survey_type" to SurveyActivity.Type.PROFILE_QUESTION.toString(), "navigateToHome" to "true", "popToHome" to "true"))
            }
        }
    }
}
