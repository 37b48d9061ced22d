/*
 * Tests of signing in with netID. A local NetIdServer serves the authorize endpoint over TLS, and
 * a browser package registered in the package manager lets AppAuth find a browser. netIdSignIn
 * walks through the login screen, the country choice and the authorize redirect until MainActivity
 * shows. browse acts as browser and system: it fetches the authorize URL without following
 * redirects, starts the app's receiver with the Location, and passes the resulting intent to the
 * waiting AuthorizationManagementActivity. Other tests feed id tokens straight into
 * LoginViewModel.setNetIdCode to check the backend's answers. The rest disconnect netID from the
 * profile, with and without a password step.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.viewmodels.LoginViewModel
import com.google.android.material.navigation.NavigationView
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import net.openid.appauth.AuthorizationManagementActivity
import netid.NetIdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * netID sign-in from the login screen through AppAuth against the netID stand-in, and the
 * disconnection from the profile.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class NetIdSignInTest {
    private lateinit var netid: NetIdServer
    private lateinit var host: AppHost
    /**
     * The JVM's default socket factory from before the test; tearDown puts it back, so later code
     * no longer trusts the local server's certificate.
     */
    private val deviceTls: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun setUp() {
        // netid.url() gives the server's base URL, set as the netid.url system property and
        // cleared again in tearDown.
        netid = NetIdServer.start(0)
        System.setProperty("netid.url", netid.url())
        // The device trusts the stand-in's self-signed certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(netid.sslContext().socketFactory)
        // The host is created only after the server, the property and the socket factory are in
        // place. installBrowser then needs host.app.
        host = AppHost()
        installBrowser()
    }

    @After
    fun tearDown() {
        // Teardown runs in reverse order: first the host, then the server, then the global
        // settings.
        host.stop()
        netid.stop()
        System.clearProperty("netid.url")
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceTls)
    }

    @Test
    fun signsInWithNetId() {
        netIdSignIn()

        assertNotNull(host.prefs.getString("authToken", null))
        // Besides the backend token, AppAuth's stored state keeps the id token.
        assertNotNull(AuthStateManager.getInstance(host.app).current.idToken)
    }

    @Test
    fun netIdSignInEndsOnTheScreenAsked() {
        // The splash loads the client's sign-in providers, then a link asks for the rewards.
        host.prefs.edit().putBoolean("first_start", false).commit()
        host.start()
        host.until { host.current is LoginActivity }
        // The launcher start has already reached LoginActivity. netIdSignIn then starts
        // RewardsActivity, whose flag survives the netID round trip and selects the rewards tab.
        val main = netIdSignIn(Intent(host.app, RewardsActivity::class.java))
        assertEquals(R.id.menu_redeem, main.binding.navigationBar.selectedItemId)
    }

    @Test
    fun netIdAnswersOfTheBackendAreShown() {
        // The cast holds because start hands back the activity it started.
        val login = host.start(Intent(host.app, LoginActivity::class.java)) as LoginActivity
        val vm = login.viewModel as LoginViewModel

        // An unknown netID account is sent to the netID registration page.
        vm.setNetIdCode(idToken("netid-new-1"), "access", null)
        host.until { host.screens.any { it is FragmentContainerActivity } }
        val web = host.screens.last { it is FragmentContainerActivity }.intent
        // Only the URL's start is checked, so more query parameters may follow the sub.
        assertTrue(web.getStringExtra("url")!!.startsWith(host.backend.url() + "/web/netid-register?sub=netid-new-1"))
        assertEquals("registration netid", web.getStringExtra("type"))

        // A panel without netID: the backend's message.
        host.prefs.edit().putInt("panel_id", 2).commit()
        // After panel_id is changed to 2, the same screen and view model send the known account's
        // token again.
        vm.setNetIdCode(idToken("netid-anna-4711"), "access", null)
        host.until { host.texts(login).contains("netID is not available for this panel.") }
    }

    @Test
    @Config(qualifiers = "h1600dp") // the profile's account items show
    fun disconnectsNetIdFromTheProfile() {
        val main = netIdSignIn()
        // check fails the test when performClick reports that no click listener ran.
        check(main.findViewById<View>(R.id.menu_profile).performClick())
        host.until { host.texts().contains(host.text(R.string.profile_account_unlink_netid)) }
        host.tap(host.text(R.string.profile_account_unlink_netid))
        host.until(DisconnectNetIdActivity::class.java)
        // On DisconnectNetIdActivity the same label is the confirming button, and it asks once
        // more in a dialog.
        host.click(host.text(R.string.profile_account_unlink_netid))
        assertTrue(host.dialogTexts().contains(host.text(R.string.disconnect_netid_dialog_title)))
        host.clickInDialog(host.text(R.string.general_label_yes))

        // The disconnect screen finishing marks the end; after that AppAuth holds no id token.
        host.until { host.screens.last { it is DisconnectNetIdActivity }.isFinishing }
        assertNull(AuthStateManager.getInstance(host.app).current.idToken)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun netIdOnlyPanelistSetsAPasswordToDisconnect() {
        // With this subject set, the local server signs in an account that has only netID, so
        // unlinking leads to the set-password screen.
        netid.subject = "netid-dora-0815"
        netIdSignIn()
        openProfile()
        host.tap(host.text(R.string.profile_account_unlink_netid))
        val screen = host.until(DisconnectNetIdSetPasswordActivity::class.java)

        // Three rounds follow. "Secret" against "Secret1" fails on the mismatch. Matching "Secret"
        // (6 characters) fails on the length message. Matching "Secret456!" passes and finishes
        // the screen.
        host.type(R.id.passwordLayout, "Secret")
        host.type(R.id.confirmPasswordLayout, "Secret1")
        host.click(host.text(R.string.disconnect_netid_set_password_button_confirm))
        host.until { host.texts().contains(host.text(R.string.changepassword_error_passwordsmismatch)) }

        host.type(R.id.confirmPasswordLayout, "Secret")
        host.click(host.text(R.string.disconnect_netid_set_password_button_confirm))
        host.until { host.texts().contains("The password must be at least 8 characters.") }

        host.type(R.id.passwordLayout, "Secret456!")
        host.type(R.id.confirmPasswordLayout, "Secret456!")
        host.click(host.text(R.string.disconnect_netid_set_password_button_confirm))
        host.until { screen.isFinishing }
        assertNull(AuthStateManager.getInstance(host.app).current.idToken)
    }

    /** From the app's start: login screen, netID button, netID country, browser, back to the app. */
    private fun netIdSignIn(start: Intent = host.launcherIntent()): MainActivity {
        // first_start is cleared so the start skips onboarding and reaches the login screen.
        host.prefs.edit().putBoolean("first_start", false).commit()
        host.start(start)
        host.until { host.current is LoginActivity && host.texts().contains(host.text(R.string.login_button_netid)) }
        host.tap(host.text(R.string.login_button_netid))
        // Deutschland is offered here and Österreich is not.
        host.until { host.current is RegistrationCountrySelectionActivity && host.texts().contains("Deutschland") }
        assertFalse(host.texts().contains("Österreich"))
        host.tap("Deutschland")
        host.click(host.text(R.string.panel_selection_button_next))

        // The last intent in host.outside carries the authorize URL that AppAuth sent out of the
        // app.
        host.until { host.outside.isNotEmpty() }
        // The chosen panel is the locale panel from here on (stored as the panel, not its code).
        assertEquals("DE", (host.app as CoreApp).authenticationModel.localePanel?.code)
        val authorize = host.outside.last().data!!
        // With the query removed, the URL must be the server's /authorize, and client_id and
        // redirect_uri must match the app's constants.
        assertEquals(netid.url() + "/authorize", authorize.buildUpon().clearQuery().build().toString())
        assertEquals(CoreApp.NETID_CLIENTID, authorize.getQueryParameter("client_id"))
        assertEquals(CoreApp.NETID_REDIRECT_URL, authorize.getQueryParameter("redirect_uri"))
        browse(authorize)
        // A longer wait, 20000, is passed for the whole round trip.
        return host.until(MainActivity::class.java, 20000)
    }

    /**
     * The browser's part: it opens netID's page (the panelist is signed in at netID, so netID
     * redirects at once) and Android hands the redirect to the app. AppAuth's receiver passes it
     * (CLEAR_TOP | SINGLE_TOP) to the waiting AuthorizationManagementActivity as a new intent.
     */
    private fun browse(authorize: Uri) {
        // Redirects are not followed, so the 302 and its Location header, the redirect back to the
        // app in the OAuth flow, can be handed to the app the way a browser would.
        val page = URL(authorize.toString()).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        // A VIEW intent in the BROWSABLE category, carrying the Location, starts the app's
        // redirect receiver.
        val receiver = host.start(Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
            .addCategory(Intent.CATEGORY_BROWSABLE))!!
        // The receiver's next started activity is the intent it built for the waiting
        // AuthorizationManagementActivity.
        val handling = shadowOf(receiver).nextStartedActivity
        val waiting = host.screens.last { it is AuthorizationManagementActivity }
        // Pause, new intent, resume is the order a running activity goes through when an intent is
        // delivered to it on top.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(waiting)
            callActivityOnNewIntent(waiting, handling)
            callActivityOnResume(waiting)
        }
    }

    /** A browser app on the device, as AppAuth looks for one. */
    private fun installBrowser() {
        val browser = "org.example.browser"
        val pm = shadowOf(host.app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = browser }
        })
        // A resolve entry is registered for VIEW with the BROWSABLE category on http. Its filter
        // accepts both http and https, so a browser lookup finds this package.
        val query = Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE)
        pm.addResolveInfoForIntent(query, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = browser; name = "$browser.Browser" }
            filter = IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            }
        })
    }

    /** The profile screen, from the drawer's header. */
    private fun openProfile() {
        // The drawer's header view at index 0 opens ProfileActivity; check fails the test if the
        // click has no listener.
        check(host.current.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).performClick())
        host.until(ProfileActivity::class.java)
        host.until { host.texts().contains(host.text(R.string.profile_account_unlink_netid)) }
    }

    private fun idToken(sub: String): String {
        // The token is unsigned: a header with alg none, a payload holding only sub, and an empty
        // signature after the last dot. Both parts are URL-safe base64 without padding, as in
        // JWTs.
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        return b64.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + b64.encodeToString("{\"sub\":\"$sub\"}".toByteArray()) + "."
    }
}
