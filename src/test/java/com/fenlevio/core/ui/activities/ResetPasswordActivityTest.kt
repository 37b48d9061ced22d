/*
 * Tests the forgotten-password path: the login screen's link opens the reset screen, an e-mail
 * address makes the backend send a code, the code screen checks it and the update screen saves a
 * new password. openResetPassword clears first_start before starting so the app opens on login,
 * and each step waits for the next activity before typing. The code is read from the backend's
 * last mail, and the new password is confirmed by posting a login straight to the backend's
 * authenticate endpoint. The second test walks the same screens through their checks and refusals.
 */
package com.fenlevio.core.ui.activities

import android.widget.Button
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.ui.activities.AccountHelpers.typeInto
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Resetting the password: e-mail, six-digit code, new password. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ResetPasswordActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun resetsThePasswordAndLogsIn() {
        openResetPassword()
        host.typeInto(0, "anna@example.com")
        host.click(host.text(R.string.recover_password_button_send))

        host.until(PasswordResetCodeActivity::class.java)
        // The six-digit code comes from the mail the backend recorded; the !! fails the test if no
        // mail or no code was sent.
        host.type(R.id.edit_text, host.backend.lastMail()!!["code"]!!)
        host.click(host.text(R.string.verifycode_button_continue))

        host.until(UpdatePasswordActivity::class.java)
        // Input 0 takes the new password and input 1 its repetition.
        host.typeInto(0, "NewSecret456!")
        host.typeInto(1, "NewSecret456!")
        host.click(host.text(R.string.changepassword_button_save))

        // Saving the password signs the user in and lands on the main screen.
        host.until(MainActivity::class.java)
        // 200 is the HTTP OK status, returned only if the backend accepts the new password.
        assertEquals(200, login("anna@example.com", "NewSecret456!"))
    }

    @Test
    fun resetRulesAndRefusals() {
        openResetPassword()
        // A bare name without an at sign is rejected with the app's invalid-username text.
        host.typeInto(0, "anna")
        host.click(host.text(R.string.recover_password_button_send))
        host.until { host.texts().contains(host.text(R.string.recover_password_error_forgot_username_is_invalid)) }

        host.typeInto(0, "nobody@example.com")
        host.click(host.text(R.string.recover_password_button_send))
        // A well-formed but unknown address gets a refusal text given as a literal rather than a
        // string resource.
        host.until { host.texts().contains("We could not find a member with this e-mail address or phone number.") }

        host.typeInto(0, "anna@example.com")
        host.click(host.text(R.string.recover_password_button_send))
        host.until(PasswordResetCodeActivity::class.java)
        // Read after the code screen opens, so it is the mail for this request.
        val code = host.backend.lastMail()!!["code"]!!
        val next = host.find(host.text(R.string.verifycode_button_continue)) as Button
        // Five of the six digits keep continue disabled.
        host.type(R.id.edit_text, code.substring(0, 5))
        assertFalse(next.isEnabled)
        // Always a wrong six-digit code: if the real one is 000000 it types 111111, otherwise
        // 000000.
        host.type(R.id.edit_text, if (code == "000000") "111111" else "000000")
        host.click(host.text(R.string.verifycode_button_continue))
        host.until { host.texts().contains(host.text(R.string.verifycode_error_invalidcode)) }

        // The real code is still accepted after a wrong attempt.
        host.type(R.id.edit_text, code)
        host.click(host.text(R.string.verifycode_button_continue))
        host.until(UpdatePasswordActivity::class.java)
        host.typeInto(0, "NewSecret456!")
        // The repetition differs only in its last character, which the screen reports as a
        // mismatch.
        host.typeInto(1, "NewSecret457!")
        host.click(host.text(R.string.changepassword_button_save))
        host.until { host.texts().contains(host.text(R.string.changepassword_error_passwordsmismatch)) }

        // Matching five-character passwords get past the mismatch check and are refused with a
        // minimum-length text given as a literal.
        host.typeInto(0, "short")
        host.typeInto(1, "short")
        host.click(host.text(R.string.changepassword_button_save))
        host.until { host.texts().contains("The password must be at least 8 characters.") }
    }

    /** From the login screen of the app's start, "Forgot password?". */
    private fun openResetPassword() {
        host.prefs.edit().putBoolean("first_start", false).commit()
        host.start()
        host.until(LoginActivity::class.java)
        host.click(host.text(R.string.login_button_password_forgotten))
        host.until(ResetPasswordActivity::class.java)
    }

    /** The backend's answer to a login with these credentials. */
    private fun login(username: String, password: String): Int {
        // Posts JSON credentials to the authenticate endpoint, outside the app, and returns only
        // the status code; the values are inserted as they are, so they must contain no quotes or
        // backslashes.
        val call = URL(host.backend.url() + "/v2/public/client/authenticate").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{\"username\":\"$username\",\"password\":\"$password\"}".toByteArray()) }
        // responseCode sends the request and returns error statuses such as 401 as numbers instead
        // of throwing.
        return call.responseCode
    }
}
