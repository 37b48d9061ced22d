/*
 * Robolectric tests of ConfirmEmailActivity started with a token extra: each test builds the
 * intent with confirm, starts it on its AppHost and checks the stored authToken in the
 * preferences, and tearDown stops the host after every test.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The confirmation link's screen, as an outside caller (the link) starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ConfirmEmailActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own AppHost.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun confirmsTheEmailAndLogsIn() {
        host.start(confirm("confirm-ben-token"))

        // A known token ends on MainActivity with a token stored.
        host.until(MainActivity::class.java)
        assertNotNull(host.prefs.getString("authToken", null))
    }

    @Test
    fun badTokenShowsAnErrorAndGoesToTheSplash() {
        val screen = host.start(confirm("used-token"))!!

        // A rejected token must do three things: reach SplashActivity, show the general error
        // title on the confirm screen itself, and leave no token behind.
        host.until { host.screens.any { it is SplashActivity } }
        host.until { host.texts(screen).contains(host.text(R.string.general_error_label_general_title)) }
        assertNull(host.prefs.getString("authToken", null))
    }

    /**
     * The token travels in the KEY_CONFIRM_EMAIL_TOKEN string extra.
     */
    private fun confirm(token: String) =
        Intent(host.app, ConfirmEmailActivity::class.java).putExtra(ConfirmEmailActivity.KEY_CONFIRM_EMAIL_TOKEN, token)
}
