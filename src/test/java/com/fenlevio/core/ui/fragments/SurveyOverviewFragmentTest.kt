/*
 * Checks the surveys tab, which lists the same invites as the home list, plus the profile ones and
 * the "Finanzen" offer. The completed and hidden surveys are still left out. Tapping the offer
 * opens a FragmentContainerActivity of type "grl offset survey" at the backend's grl path.
 */
package com.fenlevio.core.ui.fragments

import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.MainSteps.selectTab
import com.fenlevio.core.ui.activities.FragmentContainerActivity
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
class SurveyOverviewFragmentTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun listsEveryInviteAndOfferAndOpensTheOneTapped() {
        host = AppHost()
        val main = host.signIn()
        assertTrue(host.selectTab(main, R.id.menu_surveys) is SurveyOverviewFragment)
        // The offer title is the wait condition, since the offer may arrive after the invites.
        host.until { "Finanzen" in host.texts(main) }
        val shown = host.texts(main)
        assertTrue(shown.containsAll(listOf("Einkaufsgewohnheiten", "Urlaub 2024", "Technik & Gadgets", "Lebensmittel",
            "Haushalt & Medien", "Mobilität", "Freizeit (Web)")))
        assertFalse("Willkommens-Umfrage" in shown || "Interne Testumfrage" in shown)

        host.tap("Finanzen")
        val web = host.until(FragmentContainerActivity::class.java)
        assertEquals("grl offset survey", web.intent.getStringExtra("type"))
        // Only the URL's prefix is checked; its query part is not asserted.
        assertTrue(web.intent.getStringExtra("url")!!.startsWith(host.backend.url() + "/web/grl/b-103"))
    }
}
