/*
 * Drives the home tab end to end through AppHost. Each test builds a host, signs in, waits with
 * until for shown texts or view-model state, then taps or pulls and checks which activity opens
 * and with which intent extras. The HomeViewModel is reached with tab() and vm() so its items list
 * and loading flag can be read directly. The tests share only the lateinit host field, which each
 * test must assign before tearDown stops it. The satisfaction test writes shared preferences first
 * and then pulls, so the list is rebuilt with the new values.
 */
package com.fenlevio.core.ui.fragments

import com.fenlevio.AppHost
import com.fenlevio.core.ui.MainSteps.record
import com.fenlevio.core.ui.MainSteps.pull
import com.fenlevio.core.ui.MainSteps.seededHost
import com.fenlevio.core.ui.MainSteps.tab
import com.fenlevio.core.ui.MainSteps.vm
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.SurveyActivity
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel
import com.fenlevio.core.viewmodels.HomeViewModel
import com.fenlevio.core.viewmodels.OferwallItemViewModel
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel
import com.google.android.play.core.review.testing.FakeReviewManager
import org.json.JSONArray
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
class HomeFragmentTest {
    /**
     * Assigned at the start of every test; if a test throws before assigning it, tearDown throws
     * UninitializedPropertyAccessException as well.
     */
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun listsOpenInvitesAndOpensTheSurveyTapped() {
        host = AppHost()
        val main = host.signIn()
        // One invite title serves as the sign that the list has loaded; the snapshot on the next
        // line then must hold all the others too.
        host.until { "Haushalt & Medien" in host.texts(main) }
        val shown = host.texts(main)
        assertTrue(shown.containsAll(listOf("Einkaufsgewohnheiten", "Urlaub 2024", "Technik & Gadgets", "Lebensmittel", "Mobilität", "Freizeit (Web)")))
        // The completed and the hidden profile survey are left out.
        assertFalse("Willkommens-Umfrage" in shown || "Interne Testumfrage" in shown)

        host.tap("Haushalt & Medien")
        val survey = host.until(SurveyActivity::class.java)
        // A profile invite opens natively in SurveyActivity, with its uuid and type passed as
        // extras.
        assertEquals("prof-household", survey.intent.getStringExtra("survey_uuid"))
        assertEquals("PROFILE", survey.intent.getStringExtra("survey_type"))
        survey.finish()

        // Waiting for main to be current again keeps the next tap from landing on the finishing
        // survey screen.
        host.until { host.current === main }
        host.tap("Freizeit (Web)")
        val web = host.until(FragmentContainerActivity::class.java)
        // A web invite opens in FragmentContainerActivity instead, at the backend's survey path
        // with the fixed query isApp, as, m_device and m_medium appended.
        assertEquals(host.backend.url() + "/web/survey/inv-web-profile?isApp=1&as=18&m_device=mobile&m_medium=android", web.intent.getStringExtra("url"))
    }

    @Test
    fun aPullReloadsTheListAndStopsTheSpinner() {
        host = AppHost()
        val main = host.signIn()
        // tab() may return null; the !! makes the test fail at once if no tab fragment is shown.
        val home = main.tab()!!.vm<HomeViewModel>()
        // Both conditions are needed: items can already be present while a load is still running.
        host.until { home.items.isNotEmpty() && home.loading.get() == false }
        // toList takes a copy, so later changes to the live list do not change this snapshot.
        val before = home.items.toList()
        val spinner = host.pull(main)
        // Passes only once no old item remains in the list and the spinner returned by pull has
        // stopped.
        host.until { home.items.none { it in before } && !spinner.isRefreshing }
    }

    @Test
    fun theSatisfactionItemLeadsToFeedbackOrToTheStoreReview() {
        host = AppHost()
        val main = host.signIn()
        val prefs = host.app.getSharedPreferences("prefs", 0)
        // The item is offered 72 hours after the login.
        prefs.edit().putLong("loginTimeInMillis", System.currentTimeMillis() - 73 * 3600_000L).commit()
        host.pull(main)
        host.until { "Ja!" in host.texts(main) }
        // The "Nein" path asks for feedback in a dialog, and "Feedback geben" opens the contact
        // page.
        host.tap("Nein")
        assertTrue("Verrätst du uns, was wir besser machen können?" in host.dialogTexts())
        host.clickInDialog("Feedback geben")
        val contact = host.until(FragmentContainerActivity::class.java)
        assertEquals("contact", contact.intent.getStringExtra("path"))
        contact.finish()
        // After coming back from the contact page, the item must be gone from the list.
        host.until { host.current === main && "Ja!" !in host.texts(main) }

        // Clearing the shown flag makes the item appear again for the second pass.
        prefs.edit().putBoolean("isDoYouLikeAppDialogShown", false).commit()
        // The library's stand-in for the Play Store's review flow.
        main.tab()!!.vm<HomeViewModel>().reviewManager = FakeReviewManager(host.app)
        // Both the view model and the activity hold a reviewManager, so both are replaced before
        // the tap.
        main.reviewManager = FakeReviewManager(host.app)
        host.pull(main)
        host.until { "Ja!" in host.texts(main) }
        host.tap("Ja!")
        host.until { prefs.getBoolean("isDoYouLikeAppDialogShown", false) && "Ja!" !in host.texts(main) }
        // The default of true means a missing key fails this check, so the flag must have been
        // written as false.
        assertFalse(prefs.getBoolean("shouldDoYouLikeAppDialogBeShownAgain", true))
    }

    @Test
    fun thePanelDecidesOnTheRoadAndAudioListeningAndTheQualityTheOfferwall() {
        // Seeds panel 1 with geo_tracking and audio_listening on and a single quality status,
        // "new".
        host = seededHost { seed ->
            seed.record("panels", "id", 1).put("geo_tracking", true).put("audio_listening", true)
                .put("quality_statuses", JSONArray(listOf("new")))
        }
        val main = host.signIn()
        val home = main.tab()!!.vm<HomeViewModel>()
        host.until { home.loading.get() == false && home.items.isNotEmpty() }
        // Items are compared by their runtime class, which is what decides the row each one shows.
        val kinds: List<Class<*>> = home.items.map { it.javaClass }
        assertTrue(OnTheRoadItemViewModel::class.java in kinds && AudiolisteningItemViewModel::class.java in kinds)
        // With the quality status "new", the list holds no offerwall item.
        assertFalse(OferwallItemViewModel::class.java in kinds)
    }
}
