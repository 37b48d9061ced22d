/*
 * Fetches the current user once app strings have loaded, then opens the profile screen in
 * delete-only mode, or sends the user to login or onboarding when the user can't be loaded. The
 * init block subscribes to the string load, and either outcome starts fetchUser, whose Disposable
 * joins compositeDisposable. On a successful fetch, fetchUser applies the user's locale before
 * navigating. On an error, it uses the stored JWT's expiry and the locally saved user to pick a
 * screen. Every navigation is queued as a lambda through frameWorkInteractions, and the login and
 * onboarding routes carry the navigateToDeleteProfile argument.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.util.Base64

import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.Utils

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import java.net.UnknownHostException
import java.nio.charset.StandardCharsets

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.DateTime

import timber.log.Timber

class DeleteProfileViewModel : BaseViewModel() {

    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var resourceModel: ResourceModel
    @Inject @field:Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @field:Named("mainScheduler") lateinit var mainScheduler: Scheduler
    @Inject lateinit var authenticationModel: AuthenticationModel
    @Inject lateinit var tokenManager: AuthTokenManagerImpl


    init {
        // Injection must run before the subscription below, since touching any lateinit field
        // earlier throws UninitializedPropertyAccessException.
        CoreApp.baseComponent.inject(this)
        // Both the success and error callbacks call fetchUser, so the user is fetched whether or
        // not the strings loaded; observeOn(ioScheduler) keeps these callbacks off the main
        // thread.
        compositeDisposable.add(resourceModel.getAppString()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .subscribe({
                Timber.v("Got Strings")
                // Caches the loaded splash label so it can be read from preferences later without
                // the resource model.
                sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                compositeDisposable.add(fetchUser())

            }, {
                Timber.v("failure Strings")
                compositeDisposable.add(fetchUser())
            }))
    }

    /**
     * Returns the subscription instead of storing it, so each caller adds it to
     * compositeDisposable.
     */
    private fun fetchUser(): Disposable {
        return authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ user ->
                if (user?.panel?.locale?.code != null) {
                    // The null check above covers every link of the chain, so these reads need no
                    // safe calls.
                    val userLang = user.panel.locale.code
                    Timber.i("User Locale Code: $userLang")
                    resourceModel.setUserLang(userLang)

                    frameWorkInteractions.onNext { actor ->
                        actor.changeLanguage(userLang)
                    }

                    // The label is read again after setUserLang, so the cached value is fetched
                    // with the user's language already set.
                    sharedPreferences.edit().putString(
                        "splash_label",
                        resourceModel.getString("splash_label")
                    ).apply()
                }

                if (user?.panel?.locale?.code_iso639_1 != null) {
                    val userIsoLang = user.panel.locale.code_iso639_1
                    Timber.i("User ISO Locale Code: $userIsoLang")
                    resourceModel.setUserIso(userIsoLang)
                }

                // Runs whether or not either locale code was present, so a user with no locale
                // still reaches the survey.
                navigateToDeleteProfileSurvey()

            }, { throwable ->
                if (throwable.cause is UnknownHostException) {
                    // Only errors caused by UnknownHostException try the stored token; a null
                    // token falls through to the run block below.
                    tokenManager.getToken()?.let { token ->
                        // payload part of the JWT
                        val getTokenInfo = String(
                            Base64.decode(
                                token.split(".")[1]
                                , Base64.URL_SAFE
                            ),
                            StandardCharsets.UTF_8
                        )
                        // The payload is the second dot-separated segment of the token, decoded as
                        // URL-safe Base64 and parsed as a JWTToken.
                        val res = Utils.getObjFromJson(
                            JWTToken::class.java, getTokenInfo
                        )
                        // exp is in seconds, so it is scaled to milliseconds: 1700000000 becomes
                        // 1700000000000. A null result or exp gives 0, the epoch start, which is
                        // always before now and so takes the expired branch.
                        val tokenExpTime = DateTime((res?.exp ?: 0L) * 1000L)

                        frameWorkInteractions.onNext { actor ->

                            if (tokenExpTime.isBeforeNow) {
                                // An expired token logs the user out before the login screen
                                // opens.
                                authenticationModel.logoutUser()
                                val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                                actor.navigateAndCloseCurrentActivity(
                                    "talkonline://screen/login_screen",
                                    args
                                )
                            } else {
                                // With an unexpired token, the locally stored user decides the
                                // route: true goes to the survey, and false logs out like the
                                // expired case.
                                if (authenticationModel.fetchUserFromShared()){
                                    navigateToDeleteProfileSurvey()
                                }else{
                                    authenticationModel.logoutUser()
                                    val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                                    actor.navigateAndCloseCurrentActivity(
                                        "talkonline://screen/login_screen",
                                        args
                                    )
                                }

                            }
                        }
                    } ?: run {
                        // Without a token, a non-empty stored user_language is applied before the
                        // login or onboarding screen opens.
                        if (resourceModel.getString("user_language").isNotEmpty()) {
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }
                        //if a stored user language exists, use it.

                        frameWorkInteractions.onNext { actor ->
                            if (sharedPreferences.getBoolean("first_start", true)) {
                                //first new installation of app
                                val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                                // first_start reads as true when the key was never written, so a
                                // fresh install goes to onboarding rather than login.
                                actor.navigateAndCloseCurrentActivity(
                                    "talkonline://screen/onboarding_screen",
                                    args
                                )
                            } else {
                                val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                                actor.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", args)
                            }
                        }
                    }
                } else {
                    // Any other error takes the same route as the missing-token case: apply the
                    // stored language, then onboarding or login.
                    if (resourceModel.getString("user_language").isNotEmpty()) {
                        resourceModel.setUserLang(resourceModel.getString("user_language"))
                    }
                    //if a stored user language exists, use it.

                    frameWorkInteractions.onNext { actor ->
                        if (sharedPreferences.getBoolean("first_start", true)) {
                            //first new installation of app
                            val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                            actor.navigateAndCloseCurrentActivity(
                                "talkonline://screen/onboarding_screen",
                                args
                            )
                        } else {
                            val args = mapOf(Pair("navigateToDeleteProfile", "true"))
                            actor.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", args)
                        }
                    }
                }

            })
    }

    /**
     * Shared by the successful fetch and the offline unexpired-token path; the
     * showDeleteProfileOnly extra asks the profile screen for its delete-only view.
     */
    internal fun navigateToDeleteProfileSurvey() {
        frameWorkInteractions.onNext { actor ->
            val extras = mapOf(
                "showDeleteProfileOnly" to "true"
            )
            actor.navigateAndCloseCurrentActivity("talkonline://screen/profile_screen", extras)
        }
    }

}
