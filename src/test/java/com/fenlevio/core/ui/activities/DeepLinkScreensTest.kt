/*
 * Tests of the entry activities that forward to other screens. Each test starts an entry class by
 * explicit intent through open, waits for the target screen, and checks the extras or the selected
 * bottom-navigation tab that the forward produced. When signed in, the entries go straight to
 * their targets. With first_start false and no login, they stop at LoginActivity, carrying a
 * navigateTo flag. On a first start they pass through OnboardingActivity first, and the flag
 * survives both onboarding and login.
 */
package com.fenlevio.core.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.fenlevio.AppHost
import com.fenlevio.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The entry screens other apps and links start by explicit intents. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DeepLinkScreensTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * The extras are strings, so flags here are compared as the string "true". The result is the
     * target screen that host.until hands back, typed as target.
     */
    private fun <T : Activity> open(entry: Class<out Activity>, target: Class<T>, vararg extras: Pair<String, String>): T {
        host.start(Intent(host.app, entry).apply { extras.forEach { putExtra(it.first, it.second) } })
        return host.until(target)
    }

    /**
     * The selected bottom-navigation item id shows which tab MainActivity opened.
     */
    private fun tab(main: MainActivity) = main.binding.navigationBar.selectedItemId

    @Test
    fun entryScreensOpenWhatTheyStandForWhenLoggedIn() {
        // Signing in first makes every entry below forward directly instead of going to
        // LoginActivity.
        host.signIn()
        assertEquals(R.id.menu_redeem, tab(open(RewardsActivity::class.java, MainActivity::class.java)))
        assertEquals(R.id.menu_history, tab(open(MyPointsActivity::class.java, MainActivity::class.java)))
        open(HandleDeepLinkActivity::class.java, ProfileActivity::class.java)
        val delete = open(DeleteProfileActivity::class.java, ProfileActivity::class.java)
        // DeleteProfileActivity reaches the same ProfileActivity as HandleDeepLinkActivity, told
        // apart only by showDeleteProfileOnly being "true".
        assertEquals("true", delete.intent.getStringExtra("showDeleteProfileOnly"))
        // Anna edits her profile in the app: the profile questions.
        val edit = open(EditProfileActivity::class.java, SurveyActivity::class.java)
        assertEquals("PROFILE_QUESTION", edit.intent.getStringExtra("survey_type"))

        // OpenPushActivity takes the page from push_url and opens it in FragmentContainerActivity.
        // Four query parameters are appended, and popToHome is set to "true".
        val page = host.backend.url() + "/web/news"
        val web = open(OpenPushActivity::class.java, FragmentContainerActivity::class.java, "push_url" to page)
        // This page has no query of its own, so the parameters are appended after a "?".
        assertEquals("$page?isApp=1&as=18&m_device=mobile&m_medium=android", web.intent.getStringExtra("url"))
        assertEquals("true", web.intent.getStringExtra("popToHome"))
    }

    @Test
    fun withoutLoginTheFlagIsCarriedThroughLogin() {
        // With first_start turned off there is no onboarding, so the rewards entry lands on
        // LoginActivity. The navigateToRewards flag must then ride in the login intent until logIn
        // reaches MainActivity on the rewards tab.
        host.app.getSharedPreferences("prefs", 0).edit().putBoolean("first_start", false).commit()
        val login = open(RewardsActivity::class.java, LoginActivity::class.java)
        assertEquals("true", login.intent.getStringExtra("navigateToRewards"))
        host.logIn()
        assertEquals(R.id.menu_redeem, tab(host.until(MainActivity::class.java)))
    }

    @Test
    fun onAFirstStartOnboardingCarriesTheEditProfileFlag() {
        throughOnboarding(EditProfileActivity::class.java)
        val edit = host.until(SurveyActivity::class.java)
        assertEquals("PROFILE_QUESTION", edit.intent.getStringExtra("survey_type"))
    }

    @Test
    fun onAFirstStartOnboardingCarriesTheMyPointsFlag() {
        throughOnboarding(MyPointsActivity::class.java)
        assertEquals(R.id.menu_history, tab(host.until(MainActivity::class.java)))
    }

    @Test
    fun onAFirstStartOnboardingCarriesTheProfileFlag() {
        throughOnboarding(HandleDeepLinkActivity::class.java)
        host.until(ProfileActivity::class.java)
    }

    /** A first start from this entry screen: onboarding to its end, then the login. */
    private fun throughOnboarding(entry: Class<out Activity>) {
        // Here first_start is left as it is, so the entry leads to OnboardingActivity instead of
        // login.
        open(entry, OnboardingActivity::class.java)
        // The pager is set directly to item 4 instead of being swiped, and the "Start" button is
        // clicked from there.
        host.current.findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        host.click("Start")
        host.until(LoginActivity::class.java)
        host.logIn()
    }
}
