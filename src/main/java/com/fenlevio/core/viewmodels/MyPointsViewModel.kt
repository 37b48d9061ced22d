/*
 * Loads app strings and the user profile, then routes to the main, login or onboarding screen.
 * onViewCreated fetches strings first and starts fetchUser from both of its callbacks, so the user
 * fetch follows whether or not the strings load. On success the user's locale is applied and the
 * main screen opens. If the failure's cause is an UnknownHostException, the stored token's expiry
 * and the cached user decide the route. On any other failure, the saved language and the
 * first-start flag choose between onboarding and login. Every navigation is pushed through
 * frameWorkInteractions and closes the current activity.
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
import org.joda.time.DateTime
import timber.log.Timber
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Named

class MyPointsViewModel : BaseViewModel() {
    init {
        // Injection runs in init, so the lateinit fields below are set before onViewCreated reads
        // them.
        CoreApp.baseComponent.inject(this)
    }

    @Inject @field:[Named("ioScheduler")]lateinit var ioScheduler: Scheduler
    @Inject @field:[Named("mainScheduler")]lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl

    fun onViewCreated(){
        compositeDisposable.add(resourceModel.getAppString()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe({
                    Timber.v("Got Strings")
                    // Stores the loaded splash label in shared preferences before the user fetch
                    // starts.
                    sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                    // Both callbacks start fetchUser, so a failed string load only skips saving
                    // the splash label.
                    compositeDisposable.add(fetchUser())
                },{
                    Timber.v("failure Strings")

                    compositeDisposable.add(fetchUser())
                })
        )
    }

    /**
     * The returned Disposable is added to compositeDisposable by the caller.
     */
    private fun fetchUser(): Disposable {
        return authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ response ->

                    response?.panel?.locale?.code?.let {
                        Timber.i("User Locale Code: $it")
                        resourceModel.setUserLang(it)
                        // The language change is sent as a framework interaction so the performer
                        // applies it.
                        frameWorkInteractions.onNext({ performer ->
                            performer.changeLanguage(it)
                        })
                    }
                    response?.panel?.locale?.code_iso639_1?.let {
                        Timber.i("User ISO Locale Code: $it")
                        resourceModel.setUserIso(it)
                    }

                    navigateToMyPoints()
                }, { error ->
                    if (error.cause is UnknownHostException) {
                        // Offline: decide from the expiry of the stored token
                        tokenManager.getToken()?.let { jwtToken ->
                            val tokenObj: JWTToken? = Utils.getObjFromJson(JWTToken::class.java, String(Base64.decode(jwtToken.split(".")[1], Base64.URL_SAFE), StandardCharsets.UTF_8))
                            // The second dot-separated JWT segment is decoded as URL-safe Base64
                            // JSON, and exp is multiplied by 1000 to get milliseconds, e.g. exp
                            // 1700000000 becomes 1700000000000. A missing exp or an unparsable
                            // payload yields 0, the epoch, which is before now and so leads to
                            // logout.
                            val expirationDate = DateTime(1000 * (tokenObj?.exp ?: 0))
                            frameWorkInteractions.onNext {
                                when {
                                    expirationDate.isBeforeNow -> {
                                        authenticationModel.logoutUser()
                                        it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToMyPoints" to "true"))
                                    }
                                    // An unexpired token still needs a cached user; if
                                    // fetchUserFromShared returns false, the user is logged out
                                    // just as with an expired token.
                                    authenticationModel.fetchUserFromShared() -> {

                                        navigateToMyPoints()
                                    }
                                    else -> {
                                        authenticationModel.logoutUser()
                                        it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToMyPoints" to "true"))
                                    }
                                }
                            }
                        } ?: run {
                            // When no token is stored, the saved user language is applied if it is
                            // non-empty.
                            if (resourceModel.getString("user_language").isNotEmpty()) {
                                resourceModel.setUserLang(resourceModel.getString("user_language"))
                            }
                            frameWorkInteractions.onNext {
                                when {
                                    // first_start defaults to true, so a missing flag sends the
                                    // user to onboarding.
                                    sharedPreferences.getBoolean("first_start", true) -> it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToMyPoints" to "true"))
                                    else -> it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToMyPoints" to "true"))
                                }
                            }
                        }
                    } else {
                        // This is the same fallback as the no-token case, for errors whose cause
                        // is not an unknown host.
                        if (resourceModel.getString("user_language").isNotEmpty()) {
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }
                        frameWorkInteractions.onNext {
                            when {
                                sharedPreferences.getBoolean("first_start", true) -> it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToMyPoints" to "true"))
                                else -> it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToMyPoints" to "true"))
                            }
                        }
                    }
                })
    }

    /**
     * Opens the main screen with the same navigateToMyPoints extra that every route here passes.
     */
    fun navigateToMyPoints() {
        frameWorkInteractions.onNext{
            it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", mapOf("navigateToMyPoints" to "true"))
        }
    }
}
