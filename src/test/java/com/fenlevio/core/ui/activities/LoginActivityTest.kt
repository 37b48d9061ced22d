/*
 * Tests of LoginActivity. They cover a successful sign-in and what it stores in the preferences,
 * and the refusals shown for a wrong password, an invalid address, a missing network and an
 * unconfirmed account. They also cover the navigateTo extras passed on to MainActivity, and logout
 * from the drawer. Results are read back through host.prefs, the app's authenticationModel and the
 * texts on screen.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.offlineModel
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.viewmodels.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LoginActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun logsInFromTheAppStart() {
        host.signIn()

        assertNotNull(host.prefs.getString("authToken", null))
        assertEquals("anna@example.com", host.prefs.getString("presaved_email", null))
        // The default given here is 0, so a positive value shows the login stored a time.
        assertTrue(host.prefs.getLong("loginTimeInMillis", 0) > 0)
        // Signing in also sets the app's locale panel, whose code is DE for this account.
        assertEquals("DE", (host.app as CoreApp).authenticationModel.localePanel?.code)
    }

    @Test
    fun loginRefusalsAreShown() {
        // With first_start false the app start goes to LoginActivity and skips onboarding.
        host.prefs.edit().putBoolean("first_start", false).commit()
        host.start()
        val login = host.until(LoginActivity::class.java)

        host.logIn("anna@example.com", "wrong")
        host.until { host.texts().contains(host.text(R.string.login_alert_wrong_username_or_password)) }

        host.logIn("no mail", "Secret123!")
        host.until { host.texts().contains(host.text(R.string.login_alert_username_is_invalid)) }

        // No network: the backend's name can't be looked up.
        val vm = login.viewModel as LoginViewModel
        // The online model is kept aside and put back after the offline attempt, so the last login
        // reaches the backend again. The swap affects only this screen's view model.
        val online = vm.authenticationModel
        vm.authenticationModel = host.offlineModel()
        host.logIn("anna@example.com", "Secret123!")
        host.until { host.dialogTexts().contains(host.text(R.string.general_error_label_no_network_connection)) }
        vm.authenticationModel = online

        // Unconfirmed: the token the login gave is cleared again.
        host.logIn("ben@example.com", "Secret123!")
        host.until { host.texts().contains(host.text(R.string.login_alert_email_not_validated)) }
        assertNull(host.prefs.getString("authToken", null))
        // The screen does not finish, so after this refusal the user stays on login.
        assertFalse(login.isFinishing)
    }

    @Test
    fun navigateToFlagsPickTheScreenAfterLogin() {
        // Both flags are given, but only navigateToMyPoints reaches MainActivity, and it arrives
        // as "true" although "TRUE" was sent. So the flag is passed on rewritten, not copied, and
        // navigateToProfile is dropped.
        host.start(Intent(host.app, LoginActivity::class.java)
            .putExtra("navigateToProfile", "true").putExtra("navigateToMyPoints", "TRUE"))
        host.logIn("anna@example.com", "Secret123!")

        val main = host.until(MainActivity::class.java)
        assertEquals("true", main.intent.getStringExtra("navigateToMyPoints"))
        assertNull(main.intent.getStringExtra("navigateToProfile"))
    }

    @Test
    @Config(qualifiers = "h1600dp") // the drawer's last item shows
    fun logsOutFromTheDrawer() {
        val main = host.signIn()
        // openDrawer with animate false opens the drawer at once, so its logout item can be tapped
        // in the next step.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START, false)
        host.tap(host.text(R.string.menu_logout))
        // Tapping logout only opens a confirmation dialog; the logout happens once the dialog's
        // logout button is clicked.
        assertTrue(host.dialogTexts().contains(host.text(R.string.logout_alert_desc)))
        host.clickInDialog(host.text(R.string.logout_alert_logout))

        host.until(LoginActivity::class.java)
        assertNull(host.prefs.getString("authToken", null))
        // The stored user entry is removed.
        assertFalse(host.prefs.contains("user"))
        // With -1 as the default, reading 0 shows that the login time is reset to 0 and kept, not
        // removed.
        assertEquals(0L, host.prefs.getLong("loginTimeInMillis", -1))
    }
}
