/*
 * Drives the startup routing screen by deciding where to navigate once app strings and the user
 * have been loaded. onViewCreated loads the strings on the IO scheduler and then starts fetchUser,
 * whether or not that load succeeded. A successful user fetch applies the user's locale codes and
 * opens the main screen. A failed fetch chooses between the main, login and onboarding screens,
 * based on the stored token's expiry, the cached user and the first_start flag. Every navigation
 * is sent as a lambda through frameWorkInteractions and carries navigateToRewards=true.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.util.Base64
import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import org.joda.time.DateTime
import timber.log.Timber
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Named

class RewardsViewModel : BaseViewModel() {

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @field: Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field: Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var adManager: AdManager


    init {
        // Fills every lateinit field above, so it must run before onViewCreated or before any
        // field is read.
        CoreApp.baseComponent.inject(this)
    }

    fun onViewCreated() {
        // Both result handlers start fetchUser, so a failed string load still goes on to route the
        // user. Every disposable goes into the same compositeDisposable.
        compositeDisposable.add(resourceModel.getAppString()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .subscribe({
                           Timber.v("Got Strings")

                // Copies the just-loaded splash_label string into shared preferences under the
                // same key; apply writes in the background.
                sharedPreferences.edit().putString("splash_label",resourceModel.getString("splash_label")).apply()
                           compositeDisposable.add(fetchUser())
                       }, {
                           Timber.v("failure Strings")
                           compositeDisposable.add(fetchUser())
                       }))
    }

    /**
     * Results are observed on the main scheduler because both handlers emit navigation actions.
     */
    private fun fetchUser() = authenticationModel.fetchUser()
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ user ->
                       user?.panel?.locale?.code?.let {
                           Timber.i("User Locale Code: $it")
                           resourceModel.setUserLang(it)
                           frameWorkInteractions.onNext { actor ->
                               actor.changeLanguage(it)
                           }
                       }

                    user?.panel?.locale?.code_iso639_1?.let {
                        Timber.i("User ISO Locale Code: $it")
                        resourceModel.setUserIso(it)

                        }


                       // Runs even when the user or its locale is null.
                       navigateToRewards()
                   }, {
                       // Handle error
                       if (it.cause is UnknownHostException) {
                           tokenManager.getToken()?.let {
                               // Takes the second dot-separated segment of the token, decodes it
                               // as URL-safe Base64 and reads it as UTF-8 JSON.
                               val jwtBase64 = String(Base64.decode(it.split(".")[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
                               val jwtToken = Utils.getObjFromJson(JWTToken::class.java, jwtBase64)
                               // exp is in seconds and is scaled to milliseconds, so 1700000000
                               // becomes 1700000000000. A missing exp gives 0, the epoch, which
                               // counts as expired.
                               val dateTime = DateTime((jwtToken?.exp ?: 0L) * 1000L)
                            frameWorkInteractions.onNext {
                                if (dateTime.isBeforeNow) {
                                    authenticationModel.logoutUser()
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToRewards" to "true"))
                                } else {
                                    // An unexpired token opens the main screen only if a cached
                                    // user can be restored; otherwise the user is logged out.
                                    if (authenticationModel.fetchUserFromShared()) {
                                        navigateToRewards()
                                    } else {
                                        authenticationModel.logoutUser()
                                        it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToRewards" to "true"))
                                    }
                                }
                            }
                        } ?: run {
                            // No stored token: the saved user_language is reapplied first, so the
                            // next screen uses it.
                            if (resourceModel.getString("user_language").isNotEmpty()) {
                                resourceModel.setUserLang(resourceModel.getString("user_language"))
                            }


                            frameWorkInteractions.onNext {
                                // first_start defaults to true, so a missing key sends the user to
                                // onboarding.
                                if (sharedPreferences.getBoolean("first_start", true)) {
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToRewards" to "true"))
                                } else {
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToRewards" to "true"))
                                }
                            }
                        }
                    } else {
                        // Same fallback as the no-token case, used for errors that are not network
                        // lookups.
                        if (resourceModel.getString("user_language").isNotEmpty()) {
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }
                        frameWorkInteractions.onNext {
                            if (sharedPreferences.getBoolean("first_start", true)) {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf("navigateToRewards" to "true"))
                            } else {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf("navigateToRewards" to "true"))
                            }
                        }
                    }
                }


            )

    /**
     * Called from the success path of fetchUser and from the offline branch when a cached user
     * exists.
     */
    fun navigateToRewards() {
        frameWorkInteractions.onNext {
            it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", mapOf("navigateToRewards" to "true"))
        }
    }
}
