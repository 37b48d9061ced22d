/*
 * Tests the native survey screen for each way the app opens it: a profile-survey invite from the
 * home screen, a login that leads to a profile-lock survey, the profile questions from the edit
 * screen, the registration survey after country selection, and a purchase survey for a reward.
 * Questions are found by their title text views: row climbs to the RecyclerView item holding a
 * title, and answer types into that item's EditTexts in order. Results are checked on screen and
 * by reading the backend's JSON with the token the app stored after sign-in.
 */
package com.fenlevio.core.ui.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.AppHost
import com.fenlevio.core.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The native survey screen from the app's start: profile invite, lock, profile questions, registration, purchase. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h2400dp")
class SurveyActivityTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Depth-first list of a view and all its descendants, the view itself first; a view that is
     * not a ViewGroup yields only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    /** The list row of the question with this title. */
    private fun row(title: String): View {
        // Titles of required questions end in " *", so the suffix is dropped before comparing;
        // first throws if no such title is shown.
        var v: View = host.views().filterIsInstance<TextView>().first { it.text.toString().removeSuffix(" *") == title }
        // Climbs the parents to the view whose parent is the RecyclerView, which is the question's
        // row; the cast fails if the title is not inside the list.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Types into the inputs of the question with this title, in order. */
    private fun answer(title: String, vararg texts: String) {
        val edits = all(row(title)).filterIsInstance<EditText>()
        // The i-th text goes into the i-th input of the row; more texts than inputs throw.
        texts.forEachIndexed { i, t -> edits[i].setText(t) }
        // A wait whose condition already holds, used so the host handles the edits before the next
        // step.
        host.until { true }
    }

    /** The stand-in backend's answer to a GET with the app's token. */
    private fun backend(path: String): String {
        // GETs a path under the app API with the token saved in prefs under authToken, and returns
        // the body as text.
        val c = URL(host.backend.url() + "/v2/public/app" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + host.app.getSharedPreferences("prefs", 0).getString("authToken", null))
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun profileSurveyInviteFromHomeIsAnsweredAndCredited() {
        host.signIn()
        // The invite shows up on the home screen only after loading, so it is waited for before
        // the tap.
        host.until { host.texts().contains("Mobilität") }
        host.tap("Mobilität")
        host.until { host.current is SurveyActivity && host.texts().contains("Absenden") }
        host.tap("Nein")
        host.tap("Bus und Bahn")
        host.click("Absenden")
        host.until { host.dialogTexts().contains("Deine Antworten wurden gespeichert.") }
        // The saved answer appears in the backend's record of this invite.
        assertTrue(backend("/profile_surveys/inv-mobility").contains("\"commute\":\"public\""))
        // The balance the backend reports afterwards includes the credit for the invite.
        assertTrue(backend("/me").contains("\"balance\":1280"))
        host.clickInDialog("OK")
        // After OK, every survey screen is gone or finishing.
        host.until { host.screens.none { it is SurveyActivity && !it.isFinishing } }
    }

    @Test
    fun profileLockSurveyCannotBeLeftWithBack() {
        // carl's login leads to his profile-lock survey instead of the main screen
        val survey = host.signIn("carl@example.com", SurveyActivity::class.java)
        // The trailing asterisk marks the question as required.
        host.until { host.texts().contains("Bist du berufstätig? *") }
        survey.onBackPressed()
        host.until { true }
        // The dialog texts serve as the assertion message, so a failure shows what was displayed
        // instead.
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().contains("Bitte beende diese Umfrage, um fortzufahren."))
        // Back leaves the lock survey open.
        assertFalse(survey.isFinishing)
    }

    @Test
    fun profileQuestionsAreSubmitted() {
        host.signIn()
        host.start(Intent(host.app, EditProfileActivity::class.java))
        // The edit screen hands over to a survey screen whose first page shows the first name.
        host.until { host.current is SurveyActivity && host.texts().contains("Anna") }
        host.click("Weiter")
        // The second page shows the stored city, which answer then replaces.
        host.until { host.texts().contains("München") }
        answer("Ort", "Hamburg")
        host.click("Absenden")
        host.until { host.dialogTexts().contains("Deine Antworten wurden gespeichert.") }
        assertTrue(backend("/me/questions").contains("\"default_value\":\"Hamburg\""))
        // Ja in the dialog leads to the main screen.
        host.clickInDialog("Ja")
        host.until(MainActivity::class.java)
    }

    @Test
    fun registrationSurveyCreatesTheAccount() {
        // first_start false makes the start open the login screen instead of onboarding.
        host.app.getSharedPreferences("prefs", 0).edit().putBoolean("first_start", false).commit()
        host.start()
        host.until { host.texts().contains("Register now") }
        host.click("Register now")
        // The screen counts as ready once it shows more than two texts.
        host.until { host.current is RegistrationCountrySelectionActivity && host.texts().size > 2 }
        host.tap("Deutschland")
        host.click("Next")
        host.until { host.current is SurveyActivity && host.texts().contains("Weiter") }
        answer("E-Mail-Adresse", "fritz@example.com")
        // The password row has two inputs, the password and its repetition; differing values bring
        // up the mismatch text before anything is submitted.
        answer("Passwort", "Geheim123!", "Geheim123")
        host.until { host.texts().contains("Die Passwörter stimmen nicht überein.") }
        answer("Passwort", "Geheim123!", "Geheim123!")
        host.until { !host.texts().contains("Die Passwörter stimmen nicht überein.") }
        host.click("Weiter")
        host.until { host.texts().contains("Vorname *") }
        answer("Vorname", "Fritz")
        host.tap("männlich")
        // The birth-date picker opens from the first view in that row with a click listener.
        all(row("Geburtsdatum")).first { it.hasOnClickListeners() }.performClick()
        host.until { host.dialog() is DatePickerDialog }
        (host.dialog() as DatePickerDialog).updateDate(1995, 2, 14)
        // updateDate takes a zero-based month, so the values above set 14 March 1995; OK confirms
        // the dialog.
        host.clickInDialog("OK")
        host.tap("Ich akzeptiere die AGB")
        host.click("Absenden")
        host.until { host.dialogTexts().contains("Wir haben dir eine E-Mail geschickt. Bitte bestätige deine Adresse.") }
        // Submitting sends the confirmation mail to the address typed on the first page.
        assertEquals("fritz@example.com", host.backend.lastMail()!!["to"])
    }

    @Test
    fun purchaseSurveyBuysTheProduct() {
        host.signIn()
        host.start(Intent(host.app, SurveyActivity::class.java).putExtra("survey_type", "PURCHASE")
            .putExtra("survey_uuid", "purchase-shipping").putExtra("product_id", "prod-mug"))
        host.until { host.texts().contains("Absenden") }
        answer("Straße und Hausnummer", "Hauptstraße 1")
        host.click("Absenden")
        host.until { host.dialogTexts().contains("Deine Prämie ist unterwegs.") }
        // The balance the backend reports afterwards shows that the purchase was charged.
        assertTrue(backend("/me").contains("\"balance\":650"))
    }
}
