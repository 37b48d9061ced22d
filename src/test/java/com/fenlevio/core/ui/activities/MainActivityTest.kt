/*
 * Tests of MainActivity after sign-in: the home screen's balance, the drawer's header and pages,
 * the bottom tabs and their fragments, and the invite screen the drawer opens. They also cover the
 * profile-lock redirect when the app is opened again, and the no-network alert for a stored token.
 * Each test creates its AppHost as its first step, and tearDown stops it. The class-wide h1600dp
 * qualifier gives a tall screen, as the drawer tests in LoginActivityTest also use.
 */
package com.fenlevio.core.ui.activities

import android.view.View
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.di.AndroidModule
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.ui.activities.AccountHelpers.offlineModel
import com.fenlevio.core.ui.activities.AccountHelpers.prefs
import com.fenlevio.core.ui.activities.AccountHelpers.text
import com.fenlevio.core.ui.MainSteps.openDrawer
import com.fenlevio.core.ui.MainSteps.selectTab
import com.fenlevio.core.ui.MainSteps.tab
import com.fenlevio.core.ui.fragments.HomeFragment
import com.fenlevio.core.ui.fragments.ProfileFragment
import com.fenlevio.core.ui.fragments.RedeemFragment
import com.fenlevio.core.ui.fragments.SurveyOverviewFragment
import com.fenlevio.core.ui.fragments.TransactionsFragment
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
class MainActivityTest {
    /**
     * Assigned at the start of each test; tearDown reads it, which throws if a test never set it.
     */
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun showsThePanelistSwitchesTabsAndOpensDrawerPages() {
        host = AppHost()
        val main = host.signIn()
        // The same balance of 1250 appears as "Deine Punkte: 1250" on the home tab and as "1250
        // Punkte" in the drawer header.
        host.until { "Deine Punkte: 1250" in host.texts(main) }
        assertTrue(main.tab() is HomeFragment)
        host.openDrawer(main)
        assertTrue(host.texts(main).containsAll(listOf("Anna Schmidt", "1250 Punkte")))

        host.tap("FAQ")
        val faq = host.until(FragmentContainerActivity::class.java)
        assertEquals("faq", faq.intent.getStringExtra("path"))
        // The FAQ page is finished so that MainActivity is on top again for the tab checks.
        faq.finish()

        // Each selectTab result must be an instance of the fragment class paired with its menu id.
        // Home comes last, so the loop ends on the tab it started from.
        mapOf(R.id.menu_profile to ProfileFragment::class.java, R.id.menu_surveys to SurveyOverviewFragment::class.java,
            R.id.menu_history to TransactionsFragment::class.java, R.id.menu_redeem to RedeemFragment::class.java,
            R.id.menu_home to HomeFragment::class.java
        ).forEach { (id, tab) -> assertTrue(tab.isInstance(host.selectTab(main, id))) }
    }

    @Test
    fun drawerOpensInfoPagesByPathAndTheInviteScreenOfTheMode() {
        host = AppHost()
        val main = host.signIn()
        // Each label opens FragmentContainerActivity with its path extra and the label itself as
        // toolbar_title. The page is finished and the drawer reopened for the next label.
        for ((label, path) in listOf("Kontakt" to "contact", "AGB" to "terms", "Datenschutz" to "privacy")) {
            host.openDrawer(main)
            host.tap(label)
            val page = host.until(FragmentContainerActivity::class.java)
            assertEquals(path, page.intent.getStringExtra("path"))
            assertEquals(label, page.intent.getStringExtra("toolbar_title"))
            page.finish()
        }
        // is_refer_a_friend_with_link is true and refer_a_friend_with_link_mode is 1.
        host.openDrawer(main)
        host.tap("Freunde einladen")
        host.until(InviteWithLinkAndEmailFormActivity::class.java)
    }

    @Test
    fun aBlockingProfileLockOpensOnResumeAndHidesInvites() {
        host = AppHost()
        // This account's sign-in ends on a SurveyActivity, which is finished before the app is
        // started again.
        val first = host.signIn("carl@example.com", SurveyActivity::class.java)
        first.finish()

        // Carl opens the app again: the main screen sends him back to his lock survey.
        host.start()
        // The lock must be a new SurveyActivity, so the identity check rules out the finished
        // first one.
        val lock = host.until { host.current.let { it is SurveyActivity && it !== first } }
        val main = host.screens.filterIsInstance<MainActivity>().single()
        // The lock survey opens over MainActivity: main comes before it in host.screens.
        assertTrue(host.screens.indexOf(main) < host.screens.indexOf(lock))
        assertEquals("prof-lock", lock.intent.getStringExtra("survey_uuid"))
        assertEquals("inv-lock", lock.intent.getStringExtra("survey_invite_uuid"))
        assertEquals("true", lock.intent.getStringExtra("survey_locked"))
        // For this account the drawer's invite item stays hidden.
        assertFalse(main.binding.navView.menu.findItem(R.id.menu_sub_invite_friends).isVisible)
    }

    @Test
    fun withoutNetworkAStoredTokenGetsTheNoNetworkAlert() {
        host = AppHost()
        val main = host.signIn()
        // Both the model and the token manager are replaced on the live activity before it
        // resumes, so the resume finds a stored token but no network.
        main.authenticationModel = host.offlineModel()
        // A JWT's payload is base64url; this one, valid until 2100, holds a '-'.
        main.tokenManager = AuthTokenManagerImpl(AndroidModule().provideAuthClient(), host.prefs).apply {
            setToken("e30.eyJzdWIiOjEsImlzcyI6IngiLCJpYXQiOjEsImV4cCI6NDEwMjQ0NDgwMCwibmJmIjoxLCJqdGkiOiJ-fn5-fiJ9.x")
        }
        // host.resume runs the activity's resume path again, and with this setup the no-network
        // dialog must appear.
        host.resume(main)
        host.until { host.dialogTexts().contains(host.text(R.string.general_error_label_no_network_connection)) }
    }
}
