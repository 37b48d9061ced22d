/*
 * Switches audio listening on and off through its home list item and checks three places each
 * time: the backend device record, the SDK's isRunning, and the preferences. A push registration
 * id is set before sign-in and cleared in tearDown. Between the two clicks, the SDK's own stop and
 * start receivers must halt and resume the service without the app's switch being used.
 */
package com.fenlevio.core.viewmodels

import android.content.Intent
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.managers.oneSignalRegistered
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.service.IxritorService
import com.ixritor.sdk.service.StartReceiver
import com.ixritor.sdk.service.StopReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AudiolisteningItemViewModelTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own host.
     */
    private val host = AppHost()

    @After
    fun tearDown() {
        // Clearing the registration keeps it from carrying over into later tests.
        oneSignalRegistered(host.app, null)
        host.stop()
    }

    @Test
    fun homeSwitchTurnsAudioListeningOnAndOff() {
        oneSignalRegistered(host.app, "os-player-4711")
        val prefs = host.app.getSharedPreferences("prefs", 0)
        val ixritor = Ixritor.getInstance(host.app)
        val main = host.signIn()
        // homeItem scrolls the audio item into view and returns its switch and label.
        val (switch, label) = host.homeItem(main, R.layout.item_audiolistening)
        assertEquals("Audio-Erkennung aktivieren", label.text.toString())

        switch.performClick()

        // single() also fails if the account has anything other than exactly one device.
        host.until { host.backend.devices("anna@example.com").single()["audiolistening_enabled"] == true }
        assertEquals("b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", host.backend.devices("anna@example.com").single()["audiolistening_id"])
        assertTrue(ixritor.isRunning)
        // The id sent to the backend is the same one kept in preferences.
        assertEquals("b3f1c1de-6a55-4f0e-9a51-0c1d2e3f4a51", prefs.getString("ixritor_user_id", null))
        // Drains the queue of started services until it returns null, then checks the SDK's
        // service was among them.
        assertTrue(IxritorService::class.java.name in generateSequence { shadowOf(host.app).nextStartedService }.map { it.component?.className })
        host.until { label.text.toString() == "Audio-Erkennung deaktivieren" }

        // The SDK's own receivers stop the service and start it again for the same panelist.
        host.app.sendBroadcast(Intent(host.app, StopReceiver::class.java))
        host.until { !ixritor.isRunning }
        host.app.sendBroadcast(Intent(host.app, StartReceiver::class.java).putExtra(Ixritor.EXTRA_USER_INITIATED, true))
        host.until { ixritor.isRunning }

        switch.performClick()

        host.until { host.backend.devices("anna@example.com").single()["audiolistening_enabled"] == false }
        assertFalse(ixritor.isRunning)
        // Uses a default of true, so the check passes only if false was written.
        assertFalse(prefs.getBoolean("ixritor", true))
        assertEquals(null, prefs.getString("ixritor_user_id", null))
        host.until { label.text.toString() == "Audio-Erkennung aktivieren" }
    }
}
