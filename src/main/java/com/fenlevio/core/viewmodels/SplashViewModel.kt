/*
 * Runs the app's startup sequence and picks the first screen to open. On construction it shows a
 * cached splash label, reloads the app strings, then loads the client config, then loads the user.
 * The outcome is a navigation request sent through frameWorkInteractions. All subscriptions go
 * into the shared compositeDisposable, and the preferences cache the label, language and
 * first-start flag between launches. pushData and pushUrl are read only when the user request
 * completes, so they must be set before then to affect routing. checkAppVersion sends users with
 * an older build to the update screen and calls its callback in every other case.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.databinding.ObservableField
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.managers.interfaces.AuthTokenManger
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.InfoModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import org.json.JSONObject
import timber.log.Timber

class SplashViewModel : BaseViewModel() {

    /**
     * Results that lead to navigation or to showing state are observed on this scheduler.
     */
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var infoModel: InfoModel

    @Inject
    lateinit var tokenManager: AuthTokenManger

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var surveyModel: SurveyModel

    /**
     * Raw JSON text of a push payload. It is used only when pushUrl is null and the text contains
     * "url".
     */
    var pushData: String? = null
    /**
     * Takes precedence over pushData. Any "{ID}" in it is replaced by the fetched user's uuid.
     */
    var pushUrl: String? = null

    /**
     * Seeded from preferences so a label from the previous launch can show before any network call
     * returns.
     */
    var label: ObservableField<String> = ObservableField("")
    var isContentVisible: ObservableField<Boolean> = ObservableField(false)

    init {

        // Must run before any injected lateinit field is touched below, or the first access
        // throws.
        CoreApp.baseComponent.inject(this)

        label.set(sharedPrefs.getString("splash_label", "").toString())
        if (label.get()!!.isNotEmpty()) {
            isContentVisible.set(true)
        }

        // Success and failure both go on to fetchClientConfig and then fetchUser, so a failed
        // string load never blocks startup.
        compositeDisposable.add(
            resourceModel.getAppString()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe({
                    // Caches the fresh label so the next launch can show it right away.
                    sharedPrefs.edit().putString("splash_label", resourceModel.getString("splash_label")).apply()
                    label.set(resourceModel.getString("splash_label"))
                    if (label.get()!!.isNotEmpty()) {
                        isContentVisible.set(true)
                    }

                    fetchClientConfig {
                        compositeDisposable.add(fetchUser())
                    }
                }, {
                    fetchClientConfig {
                        compositeDisposable.add(fetchUser())
                    }
                })
        )
    }

    /**
     * Calls onFinished in every outcome except one: when a newer store version is found and
     * navigation to the update screen is sent instead.
     */
    private fun checkAppVersion(onFinished: () -> Unit) {

        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                compositeDisposable.add(
                    infoModel.appVersions()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({ data ->
                            data.data.version?.let { newVersion ->
                                if (sharedPrefs.getString("update version", null) != newVersion) {
                                    val currentVersion = CoreApp.VERSION_NAME ?: run {
                                        onFinished()
                                        return@subscribe
                                    }
                                    // Example: current "1.2" vs new "1.10" compares 1=1, then
                                    // 2<10, so an update is offered. "2.0" vs "1.9" breaks at 2>1.
                                    // "1.2.0" vs "1.2" is equal in all parts, so the loop ends and
                                    // onFinished runs.
                                    val current = currentVersion.split(".")
                                    val new = newVersion.split(".")

                                    // compare dotted versions part by part, missing or non-numeric parts count as 0
                                    val maxLength = maxOf(current.size, new.size)
                                    for (i in 0 until maxLength) {
                                        val currentPart = current.getOrNull(i)?.toIntOrNull() ?: 0
                                        val newPart = new.getOrNull(i)?.toIntOrNull() ?: 0

                                        if (currentPart > newPart) break

                                        if (currentPart < newPart) {
                                            // Passed as text because navigation arguments are a
                                            // map of strings.
                                            val isForced = data.data.force_update.toString()
                                            frameWorkInteractions.onNext { actor ->
                                                actor.navigateAndCloseCurrentActivity(
                                                    "talkonline://screen/update_version_screen",
                                                    mutableMapOf<String, String>(
                                                        "update is immediate" to isForced,
                                                        "update version" to newVersion
                                                    ).also {
                                                        // Forwards push info so it is not lost while the
                                                        // update screen opens.
                                                        pushData?.let { push ->
                                                            it.put("pushData", push)
                                                        }
                                                        pushUrl?.let { push ->
                                                            it.put("pushUrl", push)
                                                        }
                                                    }
                                                )
                                            }

                                            // Leaves the callback without calling onFinished, so
                                            // the normal startup routing does not also fire.
                                            return@subscribe
                                        }
                                    }
                                    onFinished()
                                } else
                                    onFinished()
                            } ?: onFinished()
                        }, {
                            onFinished()
                        })
                )
            } else
                onFinished()
        }.addOnFailureListener {
            onFinished()
        }
    }

    /**
     * The config result itself is ignored here. onFinished runs on success and on error alike, so
     * the chain always moves on to the next step.
     */
    private fun fetchClientConfig(onFinished: () -> Unit) {
        compositeDisposable.add(
            authenticationModel.fetchClientConfig()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    onFinished()
                }, {
                    onFinished()
                })
        )
    }

    /**
     * Returns the Disposable so the caller can register it in compositeDisposable.
     */
    private fun fetchUser(): Disposable {
        return authenticationModel.fetchUser()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // Push is enabled and linked to the user's uuid only when the resource flag is on.
                if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                    OneSignal.disablePush(false)
                    OneSignal.setExternalUserId(it.uuid)
                }
                // Stores the user's locale and also asks the framework to switch language, before
                // any navigation below is sent.
                it?.panel?.locale?.code?.let { code ->
                    Timber.i("User Locale Code: $code")
                    resourceModel.setUserLang(code)
                    frameWorkInteractions.onNext { it.changeLanguage(code) }
                }
                it?.panel?.locale?.code_iso639_1?.let { code ->
                    Timber.i("User ISO Locale Code: $code")
                    resourceModel.setUserIso(code)
                }

                // The panel is saved locally and, with push on, sent as a "panel_id" tag.
                it?.panel?.let { panel ->
                    authenticationModel.setLocalePanel(panel)
                    if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                        OneSignal.sendTag("panel_id", panel.id.toString())
                    }
                }

                Timber.i("pushData: $pushData, pushUrl: $pushUrl")
                // Routing order: pushUrl first, then a pushData JSON that mentions "url",
                // otherwise the main screen. Example: pushUrl "page?u={ID}" with uuid "abc" opens
                // the web view with "page?u=abc".
                pushUrl?.let { url ->
                    val newUrl: String = url.toString().replace("{ID}", it.uuid)
                    frameWorkInteractions.onNext { it.navigateAndCloseCurrentActivity("talkonline://screen/web_view_screen", mapOf(Pair("url", newUrl))) }
                } ?: if (pushData?.contains("url") == true) {

                    pushData?.let { push ->
                        val pushJson = JSONObject(push)
                        // The "url" value is read from the parsed map, and its "{ID}" is replaced
                        // the same way as for pushUrl.
                        val pushHashMap = pushJson.toMap()
                        val url = pushHashMap["url"].toString().replace("{ID}", it.uuid)
                        val uri = Uri.parse(url).buildUpon().build()
                        frameWorkInteractions.onNext { it.navigateAndCloseCurrentActivity("talkonline://screen/web_view_screen", mapOf(Pair("url", uri.toString()))) }
                    }
                } else {
                    frameWorkInteractions.onNext { it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null) }
                }
            }, {
                // A cause of UnknownHostException is treated as being offline. With a stored
                // token, the choice is made locally instead of failing to login.
                if (it.cause is UnknownHostException) {
                    tokenManager.getToken()?.let { token ->
                        // offline: read the expiry from the stored JWT payload
                        val decoded = token.split(".")
                        // The second dot-separated JWT segment is the payload. It is base64url
                        // text, decoded as UTF-8 JSON.
                        val second = String(Base64.decode(decoded[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
                        val jwtToken = Utils.getObjFromJson(JWTToken::class.java, second)
                        // exp is in seconds, so it is scaled to milliseconds. A missing exp
                        // becomes 0, the epoch, which is always in the past and leads to logout.
                        val date = DateTime((jwtToken?.exp ?: 0) * 1000L)
                        frameWorkInteractions.onNext {
                            if (date.isBeforeNow) {
                                authenticationModel.logoutUser()
                                it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                            } else if (authenticationModel.fetchUserFromShared()) {
                                it.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                            } else {
                                authenticationModel.logoutUser()
                                it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                            }
                        }
                    } ?: run {
                        // With no stored token, the saved language is applied if one exists,
                        // before the onboarding or login screen is chosen.
                        if (resourceModel.getString("user_language").isNotEmpty())
                            resourceModel.setUserLang(resourceModel.getString("user_language"))

                        frameWorkInteractions.onNext {
                            // "first_start" defaults to true when absent, so a fresh install sees
                            // onboarding.
                            if (sharedPrefs.getBoolean("first_start", true))
                                it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", null)
                            else
                                it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                        }
                    }
                } else {
                    // Any other failure is routed exactly like the offline case with no token.
                    if (resourceModel.getString("user_language").isNotEmpty())
                        resourceModel.setUserLang(resourceModel.getString("user_language"))

                    frameWorkInteractions.onNext {
                        if (sharedPrefs.getBoolean("first_start", true))
                            it.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", null)
                        else
                            it.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                    }
                }
            })
    }
}
