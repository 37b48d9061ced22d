/*
 * Tests sign-up from the login screen's register button through the country selection to each
 * panel's registration, plus the signup screen's routing. openCountrySelection marks the first
 * start as done so the app skips onboarding, then waits until the selection lists its countries.
 * next taps the button and reads, through the activity's shadow, the intent it asked to start,
 * without running it. The German panel leads to the native survey with its registration uuid, the
 * Austrian one to a web registration page. tearDown stops the host and restores the locale the
 * first test changes.
 */
package com.fenlevio.core.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Sign-up: the country selection and the panel's registration (the survey screen has tests of its own). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RegistrationCountrySelectionActivityTest {
    private val host = AppHost()
    /**
     * Captured when the test instance is built, before any test sets a locale, so tearDown can put
     * it back.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun tearDown() {
        host.stop()
        Locale.setDefault(deviceLocale)
    }

    @Test
    fun signsUpWithThePanelsRegistrationSurvey() {
        // A device in Germany: the German panel is preselected.
        Locale.setDefault(Locale.GERMANY)
        val selection = openCountrySelection()
        assertTrue((host.find("Deutschland") as RadioButton).isChecked)

        val registration = next(selection)
        // The intent targets the survey screen, with the panel's registration survey uuid and the
        // REGISTER type compared in the enum's string form.
        assertEquals(SurveyActivity::class.java.name, registration.component!!.className)
        assertEquals("reg-de-2024", registration.getStringExtra("survey_uuid"))
        assertEquals(SurveyActivity.Type.REGISTER.toString(), registration.getStringExtra("survey_type"))
        // The chosen panel is also kept on the app's authentication model.
        assertEquals("DE", (host.app as CoreApp).authenticationModel.localePanel?.code)
    }

    @Test
    fun panelWithARegistrationUrlRegistersOnTheWeb() {
        val selection = openCountrySelection()
        // Tapping the Austrian entry overrides whatever was preselected; this test leaves the
        // locale at the device default.
        host.tap("Österreich")

        val registration = next(selection)
        assertEquals(FragmentContainerActivity::class.java.name, registration.component!!.className)
        assertEquals("registration", registration.getStringExtra("type"))
        // Only the prefix is checked, so anything after isApp=1 may vary.
        assertTrue(registration.getStringExtra("url")!!.startsWith(host.backend.url() + "/web/register/2?isApp=1"))
    }

    @Test
    fun signupScreenSendsPanelistsToMainAndOthersToRegistration() {
        // Without a sign-in the signup screen forwards to the country selection.
        host.start(Intent(host.app, SignupActivity::class.java))
        host.until(RegistrationCountrySelectionActivity::class.java)

        host.signIn()
        host.start(Intent(host.app, SignupActivity::class.java))
        // Once signed in, the signup screen finishes itself and the main screen comes up; both
        // conditions must hold in the same check.
        host.until { host.current is MainActivity && host.screens.any { it is SignupActivity && it.isFinishing } }
    }

    /** From the login screen of the app's start, "Register". */
    private fun openCountrySelection(): Activity {
        // commit writes the flag synchronously, before the app reads it on start; with first_start
        // false the start leads to login rather than onboarding.
        host.prefs.edit().putBoolean("first_start", false).commit()
        host.start()
        host.until(LoginActivity::class.java)
        host.tap(host.text(R.string.login_button_register))
        // The countries appear after the screen opens, so the wait also requires the German entry
        // to be listed.
        return host.until { host.current is RegistrationCountrySelectionActivity && host.texts().contains("Deutschland") }
    }

    /** Taps "Next"; the registration screen it asks for (not started: it belongs to other jobs). */
    private fun next(selection: Activity): Intent {
        // check fails the test if performClick reports that no click listener ran.
        check(host.find(host.text(R.string.panel_selection_button_next)).performClick())
        // nextStartedActivity removes the recorded intent from the shadow's queue, so each call
        // returns a different one or null.
        return shadowOf(selection).nextStartedActivity
    }
}
