/*
 * Deletes the account from ProfileActivity, opened by clicking the drawer header, and confirms in
 * the dialog. The app then returns to LoginActivity with the token removed and the login time
 * reset to 0. Logging in again with the same credentials must fail with the
 * wrong-username-or-password message.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.ui.activities.LoginActivity
import com.fenlevio.core.ui.activities.ProfileActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Deleting the account from the profile, which logs the panelist out (a tall screen shows the item). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp")
class DeleteAccountViewModelTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun deletesTheAccountAndLogsOut() {
        val main = host.signIn()
        // performClick returns false when the header has no click listener, and check then fails.
        check(main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).performClick())
        host.until(ProfileActivity::class.java)
        host.until { host.texts().contains(host.text(R.string.profile_account_delete)) }
        host.tap(host.text(R.string.profile_account_delete))
        assertTrue(host.dialogTexts().contains(host.text(R.string.profile_account_delete_confirm_text)))
        host.clickInDialog(host.text(R.string.profile_account_delete_submit))

        host.until(LoginActivity::class.java)
        assertNull(host.prefs.getString("authToken", null))
        // Uses a default of -1, so the value must have been written as 0 rather than removed.
        assertEquals(0L, host.prefs.getLong("loginTimeInMillis", -1))

        // The account is gone.
        host.logIn()
        host.until { host.texts().contains(host.text(R.string.login_alert_wrong_username_or_password)) }
    }
}
