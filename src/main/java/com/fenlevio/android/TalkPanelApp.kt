/*
 * Sets the app-wide CoreApp configuration, then sets up push-notification handling and tracking at
 * startup, and supplies the manager implementations that CoreApp asks for. When a OneSignal
 * notification is opened, the app shows its launch URL in a WebFragment with app query parameters
 * added, or restarts from the splash screen if the notification has no URL. The build methods
 * create concrete managers from objects the base class provides, such as preferences, the
 * authentication model and schedulers.
 */
package com.fenlevio.android

import android.content.Intent
import android.net.Uri

import com.onesignal.OneSignal
import com.fenlevio.android.notificare.GeofencingManagerImpl
import com.fenlevio.core.CoreApp
import com.fenlevio.core.managers.interfaces.AudiolisteningManager
import com.fenlevio.core.managers.interfaces.GeofencingManager
import com.fenlevio.core.managers.interfaces.TrackingManager
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.SplashActivity
import com.fenlevio.core.ui.fragments.WebFragment

class TalkPanelApp : CoreApp() {
    override fun onCreate() {
        CoreApp.CLIENT_UUID = "YOUR_CLIENT_UUID"
        CoreApp.BASE_URL = "https://api.example"
        CoreApp.SHOULD_TINT_SPLASH_LOGO = true
        CoreApp.IS_STAGING = false
        CoreApp.VERSION_NAME = "1.1.343"
        CoreApp.NETID_CLIENTID = "YOUR_NETID_CLIENT_ID"
        CoreApp.NETID_REDIRECT_URL = "https://app.example/de/netid-callback"
        CoreApp.NETID_AUTH_ENDPOINT = "https://broker.netid.de/authorize"
        CoreApp.NETID_TOKEN_ENDPOINT = "https://broker.netid.de/token"
        // Kept after the assignments above so that the base onCreate sees the configured values.
        super.onCreate()

        initOneSignal()

        // The safe call skips starting tracking when no tracking manager is present.
        trackingManager?.startWithAppGuid(this, "YOUR_KOCHAVA_APP_GUID")
    }

    private fun initOneSignal() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // The handler is called from the application context, which has no activity task, so both
        // branches start their activity with FLAG_ACTIVITY_NEW_TASK and clear any existing task.
        OneSignal.setNotificationOpenedHandler { result ->

            // Open the launch URL from the payload in a web view, otherwise restart from the splash screen
            if (result.notification.launchURL != null && result.notification.launchURL.isNotEmpty()) {

                val uri = Uri.parse(result.notification.launchURL)

                val uriBuilder = uri.buildUpon()

                val panelId = uri.getQueryParameter("as")

                if (panelId != null) {
                    // Removes the literal text "as=<value>" from the encoded query, so that the
                    // "as" appended below is not duplicated.
                    uriBuilder.encodedQuery(uri.encodedQuery?.replace("as=$panelId", ""))
                }

                val url = uriBuilder
                    .appendQueryParameter("isApp", "1")
                    .appendQueryParameter("as", "18")
                    .appendQueryParameter("m_device", "mobile")
                    .appendQueryParameter("m_medium", "android")
                    .build().toString()

                // The navigation flags are passed as the string "true", not as booleans.
                val intent = Intent(this, FragmentContainerActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("fragment_class", WebFragment::class.qualifiedName!!)
                    .putExtra("url", url)
                    .putExtra("navigateToHome", "true")
                    .putExtra("popToHome", "true")

                startActivity(intent)
            } else {
                val intent = Intent(this, SplashActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                startActivity(intent)
            }
        }
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
    }

    override fun buildAudiolisteningManager(): AudiolisteningManager =
        AudiolisteningManagerImpl(
            context,
            authenticationModel,
            resourceModel
        )

    /**
     * Provides the GeofencingManager; it is built with both the io and main schedulers.
     */
    override fun buildPlotManager(): GeofencingManager =
        GeofencingManagerImpl(
            this,
            sharedPreferences,
            authenticationModel,
            ioScheduler,
            mainScheduler
        )

    override fun buildTrackingManager(): TrackingManager = KochavaTrackingManager()
}
