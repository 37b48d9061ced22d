/*
 * Robolectric tests of the profile screen, each creating its own AppHost, signing in and driving
 * the screen through the host's tap, start and until helpers, with tearDown stopping that host.
 * One test reaches the screen by tapping the signed-in member's name in the drawer and checks its
 * section headings. The other starts the screen with the delete-only extra, waits for the deletion
 * question and checks that back finishes it and brings up a new main screen.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import com.fenlevio.AppHost
import com.fenlevio.core.ui.MainSteps.openDrawer
import org.junit.After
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
class ProfileActivityTest {
    /**
     * Assigned first thing in every test, since tearDown reads it after each one.
     */
    private lateinit var host: AppHost

    @After
    fun tearDown() = host.stop()

    @Test
    fun theDrawerHeaderOpensTheProfileScreen() {
        host = AppHost()
        val main = host.signIn()
        host.openDrawer(main)
        host.tap("Anna Schmidt")
        val profile = host.until(ProfileActivity::class.java)
        // Waits until the account-deletion entry is shown, so the list is filled before all the
        // headings are checked in one assertion.
        host.until { "Konto löschen" in host.texts(profile) }
        assertTrue(host.texts(profile).containsAll(listOf("Profil", "Haushalt & Medien", "Profilfragen", "Benachrichtigungseinstellungen")))
    }

    @Test
    fun deleteOnlyAsksToDeleteAndBackGoesToTheMainScreen() {
        host = AppHost()
        val main = host.signIn()
        // The extra is the string "true", not a boolean; start may return null, and the !! fails
        // the test at this point if it does.
        val profile = host.start(Intent(host.app, ProfileActivity::class.java).putExtra("showDeleteProfileOnly", "true"))!!
        host.until { "Möchtest du dein Konto wirklich löschen? Deine Punkte verfallen." in host.dialogTexts() }
        profile.onBackPressed()
        // Back from the delete-only screen opens a new main screen rather than returning to the
        // one from sign-in, so the wait requires a different instance.
        host.until { host.current is MainActivity && host.current !== main }
        assertTrue(profile.isFinishing)
    }
}
