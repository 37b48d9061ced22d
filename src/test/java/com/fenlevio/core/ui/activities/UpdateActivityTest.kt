/*
 * Tests the update screen, opened through the navigator with an update_version_screen link whose
 * query carries the version and whether the update is immediate. A Robolectric shadow makes the
 * Play update factory return the test's FakeAppUpdateManager, set in the companion before any
 * screen asks for it. This lets the test drive the store: an available flexible update, the user's
 * acceptance and the start of the download. The second test checks that Continue opens the push
 * page with {ID} filled in and that Skip stores the version in prefs.
 */
package com.fenlevio.core.ui.activities

import android.content.Context
import android.net.Uri
import com.fenlevio.AppHost
import com.fenlevio.core.utils.Navigator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Play's store is not here: its own fake update manager stands in for it. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /**
         * Set by each test instance's field initializer; create throws if it runs before that.
         */
        lateinit var store: FakeAppUpdateManager

        @Implementation
        @JvmStatic
        fun create(context: Context): AppUpdateManager = store
    }
}

/** The update screen, as the app's update_version_screen address opens it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class UpdateActivityTest {
    private val host = AppHost()
    /**
     * also hands the manager to the shadow while the test instance is built, before signIn starts
     * any screen.
     */
    private val store = FakeAppUpdateManager(host.app).also { ShadowAppUpdateManagerFactory.store = it }

    @After
    fun tearDown() = host.stop()

    /** This class's shadows give it a sandbox of its own, whose first start loads every class anew. */
    private fun signIn() {
        host.start()
        // An explicit limit of 60000 covers the slow first start; signIn needs the app to have
        // reached onboarding first.
        host.until(60000) { host.screens.any { it is OnboardingActivity } }
        host.signIn()
    }

    private fun openUpdateScreen(vararg params: Pair<String, String>): UpdateActivity {
        // Defaults come first and extra pairs follow; appendQueryParameter adds a repeated key as
        // a second value instead of replacing it.
        val address = Uri.parse("talkonline://screen/update_version_screen").buildUpon()
        (listOf("update is immediate" to "false", "update version" to "1.2.3") + params)
            .forEach { address.appendQueryParameter(it.first, it.second) }
        Navigator.navigate(host.current, address.build())
        return host.until(UpdateActivity::class.java)
    }

    @Test
    fun updateNowStartsPlaysFlexibleUpdateAndTheAppGoesOnWhileItDownloads() {
        signIn()
        // Version code 2 with a flexible update type makes the store report an update the screen
        // can start.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        openUpdateScreen()
        host.until { "1.2.3" in host.texts() }
        host.click("Update now")
        // Update now makes the store show its confirmation dialog.
        host.until { store.isConfirmationDialogVisible }

        store.userAcceptsUpdate()
        store.downloadStarts()
        // Once the download starts, the app moves on to the main screen without waiting for it to
        // finish.
        host.until(MainActivity::class.java)
    }

    @Test
    fun continueGoesOnAsTheSplashWouldAndSkipStoresTheVersion() {
        signIn()
        // pushUrl carries a page with the {ID} placeholder.
        openUpdateScreen("pushUrl" to host.backend.url() + "/web/news/{ID}")
        host.click("Continue")
        val web = host.until(FragmentContainerActivity::class.java)
        // Continue fills {ID} with the signed-in member's id and opens the web screen.
        assertEquals(host.backend.url() + "/web/news/b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", web.intent.getStringExtra("url"))

        openUpdateScreen()
        host.click("Skip")
        host.until(MainActivity::class.java)
        // Skip stores the shown version in prefs under a key spelled like the link's query
        // parameter.
        assertEquals("1.2.3", host.app.getSharedPreferences("prefs", 0).getString("update version", null))
    }
}
