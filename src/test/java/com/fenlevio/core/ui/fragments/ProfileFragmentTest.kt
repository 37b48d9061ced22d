/*
 * Checks the profile tab, which selectTab shows and returns as a fragment. Each test waits for
 * "Konto löschen" as the sign that the list is complete, then checks what is listed and where
 * "Profilfragen" leads. The destination depends on the panelist record: without
 * profile_edit_survey_url the native questions open in SurveyActivity, and with it a web page
 * opens in FragmentContainerActivity. That page is closed through the closeWebview address and a
 * thank-you dialog.
 */
package com.fenlevio.core.ui.fragments

import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.MainSteps.pageLoaded
import com.fenlevio.core.ui.MainSteps.record
import com.fenlevio.core.ui.MainSteps.seededHost
import com.fenlevio.core.ui.MainSteps.selectTab
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.SurveyActivity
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp")
class ProfileFragmentTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun listsProfileSurveysAndAccountItemsAndOpensTheProfileQuestions() {
        host = AppHost()
        val main = host.signIn()
        // selectTab returns the fragment now shown, so its type proves that the profile tab was
        // selected.
        assertTrue(host.selectTab(main, R.id.menu_profile) is ProfileFragment)
        host.until { "Konto löschen" in host.texts(main) }
        val shown = host.texts(main)
        assertTrue(shown.containsAll(listOf("Profilumfragen", "Haushalt & Medien", "Mobilität", "Freizeit (Web)",
            "Willkommens-Umfrage", "100%", "Konto", "Profilfragen", "Benachrichtigungseinstellungen")))
        // Unlike the home list, this list shows the completed welcome survey with "100%", but the
        // hidden test survey stays out here too.
        assertFalse("Interne Testumfrage" in shown)

        // Anna has no web address for her profile: the native profile questions open.
        host.tap("Profilfragen")
        // until with a class waits for an activity of that class and returns it.
        assertEquals("PROFILE_QUESTION", host.until(SurveyActivity::class.java).intent.getStringExtra("survey_type"))
    }

    @Test
    fun aProfileWebAddressOpensInTheWebViewAndClosesWhenDone() {
        // The {base} placeholder ends up as the backend URL, as the expected address on the
        // opening test line shows; consent_survey_url is removed from the record.
        host = seededHost { seed ->
            seed.record("panelists", "email", "anna@example.com")
                .put("profile_edit_survey_url", "{base}/web/profile/anna").remove("consent_survey_url")
        }
        val main = host.signIn()
        host.selectTab(main, R.id.menu_profile)
        host.until { "Konto löschen" in host.texts(main) }
        // With this record, the notification settings entry is not listed.
        assertFalse("Benachrichtigungseinstellungen" in host.texts(main))

        host.tap("Profilfragen")
        val page = host.until(FragmentContainerActivity::class.java)
        assertEquals("edit profile", page.intent.getStringExtra("type"))
        assertEquals(host.backend.url() + "/web/profile/anna?isApp=1&as=18&m_device=mobile&m_medium=android", page.intent.getStringExtra("url"))
        // Reporting the closeWebview address as loaded is what brings up the thank-you dialog, and
        // its OK button finishes the page.
        host.pageLoaded(page, host.backend.url() + "/web/closeWebview")
        assertTrue("Vielen Dank!" in host.dialogTexts())
        host.clickInDialog("OK")
        host.until { page.isFinishing }
    }
}
