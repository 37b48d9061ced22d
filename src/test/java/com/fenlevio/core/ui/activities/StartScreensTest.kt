/*
 * Tests the app's start: a first start goes from splash to onboarding with the backend's texts in
 * the app font, while a stored sign-in goes straight to the main screen. The pager test steps
 * through every onboarding page and checks that progress and background colour follow, then that
 * Start records the first start as done and opens login. Another test recreates the onboarding
 * screen and checks that the kept view model drives only the new pager. The last one logs out and
 * checks the prefilled address and the local rejection of a malformed one.
 */
package com.fenlevio.core.ui.activities

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.viewmodels.MainViewModel
import com.fenlevio.core.viewmodels.OnboardingViewModel
import com.google.android.material.textfield.TextInputLayout
import io.github.inflationx.calligraphy3.TypefaceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app's start: splash, onboarding and the login screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartScreensTest {
    private val host = AppHost()
    /**
     * A getter, so each use asks the current app for the prefs file; mode 0 is private.
     */
    private val prefs get() = host.app.getSharedPreferences("prefs", 0)

    @After
    fun tearDown() {
        host.stop()
        // Cleared after every test so the visibility setting does not carry over into tests that
        // never set it.
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    @Test
    fun firstStartShowsOnboardingAndAStoredTokenTheMainScreen() {
        host.start()
        host.until(OnboardingActivity::class.java)
        // The splash loaded the app strings: the pages show the backend's texts.
        assertTrue(host.texts().contains("Step 1 of 5 Share your opinion in short surveys."))
        // The splash also keeps its label in prefs under splash_label.
        assertEquals("Welcome to your panel", prefs.getString("splash_label", null))
        // ... in the app's font (Calligraphy's default).
        assertEquals(TypefaceUtils.load(host.app.assets, "fonts/OpenSans-Regular.ttf"),
            host.find("Step 1 of 5 Share your opinion in short surveys.").typeface)

        host.signIn()
        // Counting the screens first limits the check to those of the second start.
        val before = host.screens.size
        host.start()
        host.until(MainActivity::class.java)
        // With a stored sign-in the second start passes from splash straight to the main screen,
        // with no onboarding or login in between.
        assertEquals(listOf("SplashActivity", "MainActivity"), host.screens.drop(before).map { it.javaClass.simpleName })
    }

    @Test
    fun onboardingPagesForwardAndBackThenClosesToLogin() {
        // Without it Robolectric's legacy graphics report the window as gone and lay nothing out
        // after the first pass, so the pager would never move.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        host.start()
        val onboarding = host.until(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<ViewPager>(R.id.viewPager)
        val progress = onboarding.findViewById<ProgressBar>(R.id.onboardingProgress)
        // The first child of the content frame is the layout whose background colour changes per
        // page.
        val background = onboarding.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val colours = listOf(R.color.onboarding_tutorial_1_background, R.color.onboarding_tutorial_2_background,
            R.color.onboarding_tutorial_3_background, R.color.onboarding_tutorial_4_background,
            R.color.onboarding_tutorial_5_background).map { ContextCompat.getColor(onboarding, it) }
        // Five pages, one for each colour listed above.
        assertEquals(5, pager.adapter!!.count)
        // Swiping forward to the last step and back: progress and background follow the page.
        for (page in listOf(0, 1, 2, 3, 4, 3, 2, 1, 2, 3, 4)) {
            pager.currentItem = page
            // Progress is 20 per page counted from one: page 0 gives 20 and page 4 gives 100.
            host.until { progress.progress == 20 * (page + 1) }
            // The background must be a plain ColorDrawable, or the cast fails the test.
            assertEquals(colours[page], (background.background as ColorDrawable).color)
        }

        host.click("Start")
        host.until(LoginActivity::class.java)
        // The default true makes this fail if Start never wrote the key.
        assertFalse(prefs.getBoolean("first_start", true))
    }

    @Test
    fun aTurnedOnboardingLeavesTheOldPagerBehind() {
        host.start()
        host.until(OnboardingActivity::class.java)
        // Turning the device recreates the screen; the view model stays.
        val turned = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // Kept from before recreate to show that the old view no longer follows the view model.
        val oldPager = turned.get().viewPager
        turned.recreate()

        (turned.get().viewModel as OnboardingViewModel).selectedPosition.set(2)
        // Setting the kept view model's position to 2 moves the new pager there while the old one
        // stays on page 0.
        assertEquals(2, turned.get().viewPager.currentItem)
        assertEquals(0, oldPager.currentItem)
    }

    @Test
    fun loginIsPrefilledFromTheLastLoginAndRejectsAnInvalidAddressLocally() {
        // Logging out (the drawer's confirmed "log out") returns to the login screen.
        (host.signIn().viewModel as MainViewModel).logoutUser()
        val login = host.until(LoginActivity::class.java)
        // The address field is filled from the last login.
        assertEquals("anna@example.com", login.findViewById<TextInputLayout>(R.id.usernameLayout).editText!!.text.toString())

        // A dot in place of the at sign makes the address malformed.
        host.type(R.id.usernameLayout, "anna.example.com")
        host.type(R.id.passwordLayout, "Secret123!")
        // The button's label is looked up by key through the screen's resource model.
        host.click(login.resourceModel.getString("login_button_login"))
        val invalid = login.resourceModel.getStringResById(R.string.login_alert_username_is_invalid)
        host.until { host.texts().contains(invalid) }
        // The error appears and the app stays on the login screen.
        assertTrue(host.current is LoginActivity)
    }
}
