/*
 * Decides which screen opens at start: it loads the app strings, caches the splash label, fetches
 * the user, then routes to the main, login or onboarding screen. onViewCreated starts the chain.
 * The user fetch is started from inside both callbacks of the strings call, so it always runs
 * after that call ends. Navigation and language changes go out through frameWorkInteractions, and
 * every subscription is added to compositeDisposable.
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
import org.joda.time.DateTime
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named

class HandleDeepLinkViewModel : BaseViewModel() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @JvmSuppressWildcards
    @field:Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @JvmSuppressWildcards
    @field:Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var tokenManager: AuthTokenManagerImpl

    init{
        // Injection runs in the constructor, so every lateinit field is set before onViewCreated
        // reads it.
        CoreApp.baseComponent.inject(this)
    }

    fun onViewCreated() {
        compositeDisposable.add(resourceModel.getAppString()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .subscribe(
                {
                    Timber.v("Got Strings")
                    sharedPreferences.edit()
                        .putString("splash_label", resourceModel.getString("splash_label")).apply()
                    // The failure branch also starts fetchUser, so an error loading strings never
                    // stops routing.
                    compositeDisposable.add(fetchUser())
                },
                {
                    Timber.v("failure Strings")
                    compositeDisposable.add(fetchUser())
                }
            ))
    }

    private fun fetchUser() =
        authenticationModel
            .fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // If the user, panel, locale or code is null, the language switch is skipped, but
                // the user is still sent to the main screen.
                it?.panel?.locale?.code?.let {
                    Timber.i("User Locale Code: $it")
                    resourceModel.setUserLang(it)
                    frameWorkInteractions.onNext{ frameworkInteractor -> frameworkInteractor.changeLanguage(it) }
                }
                it?.panel?.locale?.code_iso639_1?.let {
                    Timber.i("User ISO Locale Code: $it")
                    resourceModel.setUserIso(it)
                }
                navigateToRewards()
            }, {
                // Only a failure caused by UnknownHostException is treated as offline. Any other
                // error falls through to onboarding or login.
                if (it.cause is UnknownHostException) {
                    tokenManager.getToken()?.let {
                        // Offline: read the expiry from the stored token's payload
                        val base64Coded = it.split("\\.".toRegex()).toTypedArray()[1]
                        // The second dot-separated segment of the JWT is the payload. It is
                        // decoded with the URL-safe Base64 alphabet.
                        val byteArrayData = Base64.decode(base64Coded, Base64.URL_SAFE)
                        val stringData = String(byteArrayData)
                        val jwtToken = Utils.getObjFromJson(JWTToken::class.java, stringData)
                        // exp is in seconds, so it is multiplied by 1000 to get milliseconds. For
                        // example, 1700000000 becomes 1700000000000. A missing payload or exp
                        // gives 0, the epoch, which is in the past and leads to logout.
                        val expirationDate = DateTime((jwtToken?.exp ?: 0L) * 1000)
                        frameWorkInteractions.onNext{ interactor ->
                            if (expirationDate.isBeforeNow) {
                                // An expired token clears the session before the login screen
                                // opens.
                                authenticationModel.logoutUser()
                                interactor.navigateAndCloseCurrentActivity("talkonline://screen/login_screen",
                                    mapOf("navigateToProfile" to "true"))
                            }
                            else if (authenticationModel.fetchUserFromShared())
                                // A token that has not expired reaches the main screen only if
                                // fetchUserFromShared returns true. Otherwise the user is logged
                                // out and sent to login.
                                navigateToRewards()
                            else {
                                authenticationModel.logoutUser()
                                interactor.navigateAndCloseCurrentActivity("talkonline://screen/login_screen",
                                    mapOf("navigateToProfile" to "true"))
                            }
                        }
                    } ?: run {
                        // With no stored token, a saved user_language that is not empty is still
                        // applied before routing.
                        if(resourceModel.getString("user_language").isNotEmpty()) {
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }
                        // first_start defaults to true, so if the preference is missing the user
                        // goes to onboarding rather than login.
                        frameWorkInteractions.onNext{ interactor ->
                            if (sharedPreferences.getBoolean("first_start", true)) interactor.navigateAndCloseCurrentActivity(
                                "talkonline://screen/onboarding_screen",
                                mapOf("navigateToProfile" to "true")
                            )
                            else interactor.navigateAndCloseCurrentActivity(
                                "talkonline://screen/login_screen",
                                mapOf("navigateToProfile" to "true")
                            )
                        }
                    }
                } else {
                    // Every failure other than an unknown host repeats the same language and
                    // routing steps as the case with no stored token.
                    if(resourceModel.getString("user_language").isNotEmpty()) {
                        resourceModel.setUserLang(resourceModel.getString("user_language"))
                    }
                    frameWorkInteractions.onNext{ interactor ->
                        if(sharedPreferences.getBoolean("first_start", true))
                            interactor.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen",
                                mapOf("navigateToProfile" to "true"))
                        else interactor.navigateAndCloseCurrentActivity(
                            "talkonline://screen/login_screen",
                            mapOf("navigateToProfile" to "true")
                        )
                    }
                }
            })

    /**
     * Also called from the offline branch once the cached user loads. It closes the current
     * activity as the main screen opens.
     */
    fun navigateToRewards() {
        frameWorkInteractions.onNext{
            it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", mapOf("navigateToProfile" to "true"))
        }
    }
}
