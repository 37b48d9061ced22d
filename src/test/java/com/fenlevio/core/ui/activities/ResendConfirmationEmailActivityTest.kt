/*
 * Tests the resend-confirmation screen, started directly by intent, against the backend the host
 * runs. The send button follows the address field: it is enabled for a complete address and
 * disabled for one without a domain ending, checked after each edit by polling through until. A
 * successful send shows the success text filled with the address, and the backend records a mail
 * to it. A refusal for an already confirmed address appears in a dialog, while an unknown address
 * shows the app's invalid-username error on the screen.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.widget.Button
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.ui.activities.AccountHelpers.typeInto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Resending the confirmation e-mail (nothing in the app opens this screen: see LoginViewModel.resendClick). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ResendConfirmationEmailActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun resendsTheConfirmationEmail() {
        host.start(Intent(host.app, ResendConfirmationEmailActivity::class.java))
        // Looked up once by its label; the same Button object is then polled for its enabled
        // state.
        val send = host.find(host.text(R.string.resend_email_button_send)) as Button

        // typeInto(0, …) writes into the screen's first input.
        host.typeInto(0, "ben@example.com")
        host.until { send.isEnabled }
        // An address with nothing after the domain name is rejected and the button turns off.
        host.typeInto(0, "ben@example")
        host.until { !send.isEnabled }
        host.typeInto(0, "ben@example.com")
        host.until { send.isEnabled }
        host.click(host.text(R.string.resend_email_button_send))

        // The success label is a format string filled with the address that was sent.
        host.until { host.dialogTexts().contains(String.format(host.text(R.string.resend_email_success_label_text), "ben@example.com")) }
        // lastMail gives the recorded mail as a map of fields, with the recipient under to.
        assertEquals("ben@example.com", host.backend.lastMail()!!["to"])
    }

    @Test
    fun refusalsOfTheBackendAreShown() {
        host.start(Intent(host.app, ResendConfirmationEmailActivity::class.java))
        val send = host.find(host.text(R.string.resend_email_button_send)) as Button

        host.typeInto(0, "anna@example.com")
        host.until { send.isEnabled }
        host.click(host.text(R.string.resend_email_button_send))
        host.until { host.dialogTexts().contains("This e-mail address has already been confirmed.") }

        // No wait for the button here: it is already enabled and the new address is well-formed
        // too.
        host.typeInto(0, "nobody@example.com")
        host.click(host.text(R.string.resend_email_button_send))
        // This refusal appears among the screen's texts, not in a dialog like the one above.
        host.until { host.texts().contains(host.text(R.string.recover_password_error_forgot_username_is_invalid)) }
    }
}
