/*
 * Checks pages shown in FragmentContainerActivity's WebView by reading the last URL the WebView
 * was asked to load, without rendering anything. It covers the FAQ page from the drawer and an
 * external survey, which ends at the closeWebview address. It also covers website addresses
 * reached inside a survey, which open the matching place in the app. That last case needs
 * CoreApp.WEB_URL set to a backend path, and tearDown clears it again.
 */
package com.fenlevio.core.ui.fragments

import android.webkit.WebView
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.ui.MainSteps.openDrawer
import com.fenlevio.core.ui.MainSteps.pageLoaded
import com.fenlevio.core.ui.MainSteps.selectTab
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.ui.activities.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp")
class WebFragmentTest {
    private lateinit var host: AppHost

    @After
    fun tearDown() {
        // WEB_URL is shared static state, so it is reset here to keep it out of later tests in the
        // same run.
        CoreApp.WEB_URL = null
        host.stop()
    }

    /**
     * Robolectric's shadow exposes the last URL loaded into the WebView.
     */
    private fun FragmentContainerActivity.loaded() = shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun loadsThePageOfAPathAndEndsASurveyAtCloseWebview() {
        host = AppHost()
        val main = host.signIn()
        host.openDrawer(main)
        host.tap("FAQ")
        val faq = host.until(FragmentContainerActivity::class.java)
        host.until { faq.loaded() == host.backend.url() + "/web/info/1/faq" }
        faq.finish()

        host.until { host.current === main && "Einkaufsgewohnheiten" in host.texts() }
        host.tap("Einkaufsgewohnheiten")
        val survey = host.until(FragmentContainerActivity::class.java)
        assertEquals("external survey", survey.intent.getStringExtra("type"))
        // An external survey loads with the query as=18&isApp=1, in that order, unlike the
        // parameters a web invite gets.
        host.until { survey.loaded() == host.backend.url() + "/web/survey/ext-shopping?as=18&isApp=1" }
        host.pageLoaded(survey, host.backend.url() + "/web/closeWebview")
        assertTrue("Vielen Dank!" in host.dialogTexts())
        host.clickInDialog("OK")
        host.until { survey.isFinishing }
    }

    /**
     * Opens the shopping survey from the home tab of the given activity, reports address as
     * loaded, and waits for the survey to finish; the caller then looks for where the app went.
     */
    private fun surveyLoads(main: MainActivity, address: String) {
        host.selectTab(main, R.id.menu_home)
        host.until { "Einkaufsgewohnheiten" in host.texts(main) }
        host.tap("Einkaufsgewohnheiten")
        val survey = host.until(FragmentContainerActivity::class.java)
        host.pageLoaded(survey, address)
        host.until { survey.isFinishing }
    }

    @Test
    fun pagesOfTheWebsiteInAnExternalSurveyOpenTheirPlaceInTheApp() {
        host = AppHost()
        val main = host.signIn()
        // Addresses under this base count as pages of the website.
        CoreApp.WEB_URL = host.backend.url() + "/web/panels/de"
        surveyLoads(main, CoreApp.WEB_URL + "/my-points")
        // /my-points opens a new MainActivity, other than main, with the history tab selected.
        val points = host.until { host.current.let { it is MainActivity && it !== main } } as MainActivity
        assertEquals(R.id.menu_history, points.binding.navigationBar.selectedItemId)

        // /rewards opens another MainActivity, this time on the redeem tab.
        surveyLoads(points, CoreApp.WEB_URL + "/rewards")
        val rewards = host.until { host.current.let { it is MainActivity && it !== points } } as MainActivity
        assertEquals(R.id.menu_redeem, rewards.binding.navigationBar.selectedItemId)

        // /user/settings opens ProfileActivity instead.
        surveyLoads(rewards, CoreApp.WEB_URL + "/user/settings")
        host.until(ProfileActivity::class.java)
    }
}
