/*
 * Gates app start on a Play in-app update, then loads the user and decides where to navigate.
 * Update info from AppUpdateManager decides whether to request an immediate or flexible update
 * through a FrameworkInteractor, and download status toggles the loading flag. Skip, continue and
 * a started flexible download all end in fetchUser, which applies locale and push settings and
 * opens a push target, the main screen, or the login or onboarding screen. The host calls
 * onViewResume to register the flexible listener and onViewDestroy to unregister it. Toasts,
 * dialogs and navigation are sent through frameWorkInteractions as lambdas run against the
 * interactor.
 */
package com.fenlevio.core.viewmodels

import android.app.Activity
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.databinding.ObservableField
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.JWTToken
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.managers.interfaces.AuthTokenManger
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
import org.json.JSONObject
import timber.log.Timber

class UpdateViewModel : BaseViewModel() {
    /**
     * Picks IMMEDIATE or FLEXIBLE for every update request and decides whether onViewResume
     * registers the progress listener; the default false means flexible.
     */
    val updateImmediate = ObservableField(false)
    /**
     * Set while a download is running or just accepted; cleared on DOWNLOADED, FAILED or CANCELED.
     */
    val loading = ObservableField(false)
    /**
     * Written to shared preferences under "update version" when the user skips.
     */
    var updateVersion: String? = null
    var pushData: String? = null
    /**
     * Checked before pushData in fetchUser; any "{ID}" in it is replaced by the user's uuid.
     */
    var pushUrl: String? = null
    /**
     * Gates every diagnostic toast in this class; only this class can change it.
     */
    var debug = false
        private set

    @Inject lateinit var appUpdateManager: AppUpdateManager
    @Inject lateinit var resourceModel: ResourceModel
    @Inject lateinit var sharedPrefs: SharedPreferences
    @Inject lateinit var authenticationModel: AuthenticationModel
    @Inject lateinit var tokenManager: AuthTokenManger
    /**
     * fetchUser does its work on ioScheduler and delivers results on mainScheduler.
     */
    @Inject @field:Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @field:Named("mainScheduler") lateinit var mainScheduler: Scheduler


    init {
        // Fills every @Inject field at construction, so the lateinit fields are ready before any
        // method runs.
        CoreApp.baseComponent.inject(this)
    }


    /**
     * Rechecks update state each time the screen resumes, because a download can progress or
     * finish while the screen is in the background.
     */
    fun onViewResume() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Re-requests an update already started by the app so its flow resumes, using the
                // current type; here the result only gives debug toasts and leaves loading
                // unchanged.
                frameWorkInteractions.onNext { t: FrameworkInteractor ->
                    t.requestUpdate(appUpdateManager, appUpdateInfo, if (updateImmediate.get() == true) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE) { resultCode: Int ->
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("The user has accepted the update") }
                                }
                            }
                            Activity.RESULT_CANCELED -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("The user has denied or canceled the update.") }
                                }
                            }
                            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("Some other error prevented either the user from providing consent or the update from proceeding.") }
                                }
                            }
                        }
                    }
                }
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING) {
                // A download already running means the user accepted earlier, so the user fetch
                // starts now; the flag stops the listener from starting a second fetch.
                downloadFetchStarted = true
                compositeDisposable.add(fetchUser())
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                loading.set(false)
                // Clears the spinner and asks for a restart to install the finished download.
                showDialogToCompleteUpdate()
                if (debug) {
                    frameWorkInteractions.onNext { t: FrameworkInteractor ->
                        t.showToast("Downloaded")
                    }
                }
            } else {
                // Only FAILED and CANCELED clear loading; any other status leaves it as it is.
                if (appUpdateInfo.installStatus() == InstallStatus.FAILED || appUpdateInfo.installStatus() == InstallStatus.CANCELED) {
                    loading.set(false)
                }
            }
        }

        if (updateImmediate.get() == false) {
            // Only flexible updates report progress through this listener; the immediate flow is
            // handled by the update screen itself.
            appUpdateManager.registerListener(flexibleUpdateListener)
        }
    }

    /**
     * Requests an update only when one is available and the chosen type is allowed; otherwise
     * nothing happens apart from a debug toast on failure.
     */
    fun onUpdateNowButtonClick() {
        // Task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            // Checks the same type that is requested below; for example, with updateImmediate true
            // an update that allows only FLEXIBLE is not requested.
            val isUpdateAllowed = if (updateImmediate.get() == true) appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) else appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            if (isUpdateAvailable && isUpdateAllowed) {
                frameWorkInteractions.onNext { t: FrameworkInteractor ->
                    if (debug) { t.showToast("Update") }
                    t.requestUpdate(appUpdateManager, appUpdateInfo, if (updateImmediate.get() == true) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE) { resultCode: Int ->
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("The user has accepted the update") }
                                }
                                // Shows the spinner once the user accepts; the listener clears it
                                // when the download finishes or fails.
                                loading.set(true)
                            }
                            Activity.RESULT_CANCELED -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("The user has denied or canceled the update.") }
                                }
                            }
                            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                                if (debug) {
                                    frameWorkInteractions.onNext { it.showToast("Some other error prevented either the user from providing consent or the update from proceeding.") }
                                }
                            }
                        }
                    }
                }
            }
        }.addOnFailureListener { e ->
            if (debug) {
                // Failure to get update info is shown only in debug mode; the user gets no
                // message.
                frameWorkInteractions.onNext { t: FrameworkInteractor ->
                    t.showToast("onFailure: ${e.message}")
                }
            }
        }
    }

    /* Asks the user to restart the app to finish the downloaded update. */
    private fun showDialogToCompleteUpdate() {
        // Shows a dialog with a title and one restart button, and no message or cancel button.
        frameWorkInteractions.onNext { t: FrameworkInteractor ->
            t.showAlertDialog(null, resourceModel.getStringResById(R.string.update_downloaded_dialog_title), null,
                    FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.update_downloaded_dialog_restart_button), {
                        // Installs the downloaded flexible update, which restarts the app.
                        appUpdateManager.completeUpdate()
                    }))
        }
    }

    fun onSkipButtonClick() {
        // The key holds a space; any reader has to use exactly this string.
        sharedPrefs.edit().putString("update version", updateVersion).apply()
        // Skipping records the version and then proceeds like continue.
        compositeDisposable.add(fetchUser())
    }

    fun onContinueButtonClick() {
        compositeDisposable.add(fetchUser())
    }

    /**
     * Shared by onViewResume and the listener so the listener starts fetchUser only on the first
     * DOWNLOADING state it sees.
     */
    private var downloadFetchStarted = false

    /**
     * Runs for each install state change while registered and maps states to the loading flag.
     */
    val flexibleUpdateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            // Progress events repeat many times during one download; ten DOWNLOADING callbacks
            // still start one fetch.
            if (!downloadFetchStarted) {
                downloadFetchStarted = true
                compositeDisposable.add(fetchUser())
            }
            loading.set(true)
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
            if (debug) {
                frameWorkInteractions.onNext { t: FrameworkInteractor ->
                    t.showToast("Downloading: $bytesDownloaded / $totalBytesToDownload")
                }
            }
        } else if (state.installStatus() == InstallStatus.FAILED || state.installStatus() == InstallStatus.CANCELED) {
            loading.set(false)
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // No restart dialog here; that prompt comes from the DOWNLOADED branch of
            // onViewResume.
            loading.set(false)
        }
    }

    /**
     * Set this before onViewResume, which reads the flag to decide whether to register the
     * listener.
     */
    fun setUpdateImmediate(updateImmediate: Boolean) {
        this.updateImmediate.set(updateImmediate)
    }

    fun onViewDestroy() {
        // Pairs with the registration in onViewResume.
        appUpdateManager.unregisterListener(flexibleUpdateListener)
    }

    /**
     * Callers add the returned Disposable to compositeDisposable; each path ends by navigating
     * away and closing the current activity.
     */
    private fun fetchUser() : Disposable {
        return authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        { user ->

                            // Set user Id to onesignal
                            if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                                // Runs only when the resource flag enables OneSignal; it turns
                                // push back on and links the device to the user's uuid.
                                OneSignal.disablePush(false)
                                OneSignal.setExternalUserId(user.uuid)
                            }

                            // Set user language from user language object
                            val code = user?.panel?.locale?.code
                            // The locale code goes both to resourceModel and to the framework, so
                            // saved settings and the running UI switch language together.
                            if (code != null) {
                                Timber.i("User Locale Code: " + code)
                                resourceModel.setUserLang(code)
                                frameWorkInteractions.onNext { actor: FrameworkInteractor ->
                                    actor.changeLanguage(code)
                                }
                            }

                            // Set user ISO Lang from user language object
                            val codeIso = user?.panel?.locale?.code_iso639_1
                            if (codeIso != null) {
                                Timber.i("User ISO Locale Code: " + codeIso)
                                resourceModel.setUserIso(codeIso)
                            }

                            // Set user locale panel
                            if (user?.panel != null) {
                                // Stores the panel and, with OneSignal on, tags the device with
                                // the panel id.
                                authenticationModel.setLocalePanel(user.panel!!)
                                if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                                    OneSignal.sendTag("panel_id", user.panel?.id.toString())
                                }
                            }

                            // Redirect user to the push target or the main screen
                            Timber.i("pushData: $pushData, pushUrl: $pushUrl")
                            // Order matters: pushUrl wins, then pushData holding a url, else the
                            // main screen; for example a pushUrl ending in "profile/{ID}" for uuid
                            // "abc" opens the web view with "profile/abc".
                            when {
                                pushUrl != null -> {
                                    val url = pushUrl!!.replace("{ID}", user.uuid, false)
                                    frameWorkInteractions.onNext { t: FrameworkInteractor ->
                                        t.navigateAndCloseCurrentActivity("talkonline://screen/web_view_screen", mapOf(Pair("url", url)))
                                    }
                                }
                                // contains("url") is a substring test on the raw JSON text; the
                                // url value is then read from the parsed object.
                                pushData != null && pushData!!.contains("url") -> {
                                    val pushDataJsonObj = JSONObject(pushData!!)
                                    val urlReplaced = "${pushDataJsonObj.toMap()["url"]}".replace("{ID}", user.uuid, false)
                                    // Passes the replaced url through Uri parsing and rebuilding
                                    // before handing it to the web view route.
                                    val uri = Uri.parse(urlReplaced).buildUpon().build()
                                    frameWorkInteractions.onNext { t: FrameworkInteractor ->
                                        t.navigateAndCloseCurrentActivity("talkonline://screen/web_view_screen", mapOf(Pair("url", uri.toString())))
                                    }
                                }
                                else -> {
                                    frameWorkInteractions.onNext { t: FrameworkInteractor ->
                                        t.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                                    }
                                }
                            }

                        }, { error ->

                    // Without network, fall back to the stored token
                    if (error.cause is UnknownHostException) {
                        // Only a fetch error whose cause is UnknownHostException, meaning no
                        // network, tries to reuse the stored token; other errors go to onboarding
                        // or login below.
                        val token = tokenManager.getToken()
                        if (token != null) {

                            // Decode the token payload
                            val charset = StandardCharsets.UTF_8
                            // A JWT has the form header.payload.signature, so index 1 is the
                            // payload, encoded as base64url.
                            val parts = token.split("\\.".toRegex()).toTypedArray()
                            val decodedBytes = Base64.decode(parts[1], Base64.URL_SAFE)
                            val tokenPayload = String(decodedBytes, charset)

                            // Get expire in JWT
                            val jwtData = Utils.getObjFromJson(JWTToken::class.java, tokenPayload)
                            // exp is in seconds and DateTime needs milliseconds; a payload without
                            // exp gives 0, the epoch, which is before now, so the user is logged
                            // out.
                            val expired = DateTime((jwtData?.exp ?: 0L) * 1000L)

                            // An expired token, or a valid token with no stored user data, logs
                            // out and opens login; otherwise the main screen opens with the saved
                            // data.
                            frameWorkInteractions.onNext { t: FrameworkInteractor ->
                                if (expired.isBeforeNow) {

                                    // logout as the token is expired
                                    authenticationModel.logoutUser()
                                    t.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                                } else {

                                    // Check has locale data
                                    if (authenticationModel.fetchUserFromShared()) {

                                        // Navigate to main screen
                                        t.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                                    } else {

                                        // logout as the panel data is empty
                                        authenticationModel.logoutUser()
                                        t.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                                    }
                                }
                            }
                        } else {

                            // set current lang as user lang
                            if (resourceModel.getString("user_language").isNotEmpty()) {
                                // Restores the saved language, if there is one, before showing the
                                // logged-out screens.
                                resourceModel.setUserLang(resourceModel.getString("user_language"))
                            }

                            // Redirect user to onboarding or login screen
                            frameWorkInteractions.onNext { t: FrameworkInteractor ->
                                if (sharedPrefs.getBoolean("first_start", true)) {
                                    // first_start defaults to true, so a fresh install with no
                                    // flag stored opens onboarding.
                                    t.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", null)
                                } else {
                                    t.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                                }
                            }
                        }
                    } else {
                        // set current lang as user lang
                        if (resourceModel.getString("user_language").isNotEmpty()) {
                            // Same fallback as the offline case without a token: restore the saved
                            // language, then pick onboarding or login.
                            resourceModel.setUserLang(resourceModel.getString("user_language"))
                        }

                        // Redirect user to onboarding or login screen
                        frameWorkInteractions.onNext { t: FrameworkInteractor ->
                            if (sharedPrefs.getBoolean("first_start", true)) {
                                // As above, a missing first_start flag opens onboarding rather
                                // than login.
                                t.navigateAndCloseCurrentActivity("talkonline://screen/onboarding_screen", null)
                            } else {
                                t.navigateAndCloseCurrentActivity("talkonline://screen/login_screen", null)
                            }
                        }
                    }
                }

                )
    }
}
