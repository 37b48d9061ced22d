/*
 * Runs the launch sequence for an opened push: loads app strings, then fetches the user, then
 * opens the stored url in a web view screen. Navigation and language changes are sent as actions
 * through frameWorkInteractions rather than performed directly. If the user fetch fails for lack
 * of a reachable host, a stored JWT's expiry decides between the web view and the login screen.
 * Any other failure goes to onboarding or login, depending on the first_start preference.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64

import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.managers.interfaces.AdManager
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

class OpenPushViewModel : BaseViewModel() {

    /**
     * Read only by navigateToOpenUrl. It has to be set before onViewCreated reaches the success
     * path, since that path builds the target from it.
     */
    var url: String? = null

    @Inject
    @field:Named("mainScheduler")
    public lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    public lateinit var ioScheduler: Scheduler

    @Inject
    public lateinit var authenticationModel: AuthenticationModel
    @Inject
    public lateinit var resourceModel: ResourceModel
    @Inject
    public lateinit var adManager: AdManager
    @Inject
    public lateinit var tokenManager: AuthTokenManagerImpl
    @Inject
    public lateinit var sharedPreferences: SharedPreferences

    /**
     * Injection runs in init, so every lateinit field below is filled before any method can touch
     * it.
     */
    init {
        CoreApp.baseComponent.inject(this)
    }

    fun onViewCreated() {
        // The user fetch starts only after the strings request ends, whether it succeeds or fails.
        // Both nested subscriptions go into compositeDisposable so they are disposed together.
        compositeDisposable.add(resourceModel.getAppString()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe({
                    Timber.v("Got Strings")
                    // Copies the freshly loaded splash_label into preferences, where it can be
                    // read before resources load on a later start.
                    sharedPreferences.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                    compositeDisposable.add(fetchUser())
                }, {
                    Timber.v("failure Strings")
                    compositeDisposable.add(fetchUser())
                }))
    }

    private fun fetchUser(): Disposable {
        return authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // The language code is applied to resourceModel and also sent to the actor. A
                    // user with no locale code skips both steps but still navigates.
                    if (it?.panel?.locale?.code != null) {
                        Timber.i("User Locale Code: ${it.panel?.locale!!.code}")
                        resourceModel.setUserLang(it.panel?.locale!!.code!!)
                        frameWorkInteractions.onNext { actor ->
                            actor.changeLanguage(it.panel?.locale!!.code!!)
                        }
                    }

                    // The ISO code is checked on its own, so either code can be present without
                    // the other.
                    if (it?.panel?.locale?.code_iso639_1 != null) {
                        Timber.i("User ISO Locale Code: ${it.panel?.locale!!.code_iso639_1}")
                        resourceModel.setUserIso(it.panel?.locale!!.code_iso639_1!!)
                    }
                    // Runs on the main scheduler after any locale updates above.
                    navigateToOpenUrl()
                }, {
                    // Tests the error's cause, not the error itself. An error that is itself an
                    // UnknownHostException falls to the else branch.
                    if (it.cause is UnknownHostException) {
                        tokenManager.getToken()?.let { jwt ->
                            // Offline: read the expiry from the stored token's payload
                            val tokenBody = Utils.getObjFromJson(JWTToken::class.java, String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE), StandardCharsets.UTF_8))
                            // The JWT exp is in seconds and DateTime takes milliseconds, so it is
                            // multiplied by 1000. A missing exp gives 0, which is the epoch; that
                            // is always before now, so the user is logged out.
                            val dt = DateTime((tokenBody?.exp ?: 0L) * 1000L)

                            frameWorkInteractions.onNext {
                                if (dt.isBeforeNow) {
                                    authenticationModel.logoutUser()
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf())
                                } else {
                                    // With a still-valid token, the URL is opened only if a cached
                                    // user can be restored from shared storage. Otherwise it falls
                                    // back to logout.
                                    if (authenticationModel.fetchUserFromShared()) {
                                        navigateToOpenUrl()
                                    } else {
                                        authenticationModel.logoutUser()
                                        it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf())
                                    }
                                }
                            }
                        } ?: run {
                            // With no stored token, the saved user_language string, if not empty,
                            // is applied before leaving for onboarding or login.
                            if (resourceModel.getString("user_language").isNotEmpty()) {
                                resourceModel.setUserLang(resourceModel.getString("user_language"))
                            }
                            frameWorkInteractions.onNext {
                                // The preference defaults to true, so a missing first_start key
                                // leads to onboarding.
                                if (sharedPreferences.getBoolean("first_start", true)) {
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf())
                                } else {
                                    it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf())
                                }
                            }
                        }
                    } else {
                        // Non-network failures reuse the no-token fallback: restore the saved
                        // language, then choose onboarding or login.
                        if (resourceModel.getString("user_language").isNotEmpty()) {
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }
                        frameWorkInteractions.onNext {
                            if (sharedPreferences.getBoolean("first_start", true)) {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", mapOf())
                            } else {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", mapOf())
                            }
                        }
                    }
                })
    }

    private fun navigateToOpenUrl() {
        // The builder adds the fixed parameters after any query already in url. For example,
        // page?b=1 becomes page?b=1&isApp=1&as=18&m_device=mobile&m_medium=android.
        frameWorkInteractions.onNext { performer ->
                val uri = Uri.parse(url).buildUpon()
                        .appendQueryParameter("isApp", "1")
                        .appendQueryParameter("as", "18")
                        .appendQueryParameter("m_device", "mobile")
                        .appendQueryParameter("m_medium", "android")
                        .build()
                // Passes the built URL and flags as string map values, and closes the current
                // activity.
                performer.navigateAndCloseCurrentActivity(
                        "talkonline://screen/web_view_screen", mapOf("url" to uri.toString(), "navigateToHome" to "true", "popToHome" to "true")
                )
        }
    }
}
