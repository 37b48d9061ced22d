package com.zalvalix.mtsdk

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.LoginActivity
import com.zalvalix.mtsdk.db.EventContract
import com.zalvalix.mtsdk.task.TrackAsyncTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MindTakeTest {
    private val host = AppHost()
    private val defaultHost = MindTake.HOST

    @After
    fun tearDown() {
        MindTake.HOST = defaultHost
        host.stop()
    }

    @Test
    fun tabsDrawerItemsAndLogoutAreTrackedAndPosted() {
        MindTake.HOST = host.backend.url()
        val main = host.signIn()

        for (tab in listOf(R.id.menu_profile, R.id.menu_surveys, R.id.menu_history)) {
            main.binding.navigationBar.selectedItemId = tab
        }
        main.binding.navView.menu.performIdentifierAction(R.id.menu_sub_general, 0)

        // The fifth stored event sends them all.
        host.until { host.backend.trackedEvents().size == 5 }
        val events = host.backend.trackedEvents()
        assertEquals(listOf("home", "profile", "surveys", "history", "faq"), events.map { it["Category"] })
        val first = events.first()
        assertEquals(listOf("MINDTAKE_ACCOUNT_ID", "PI", "MINDTAKE_PROJECT_ID", "YOUR_MINDTAKE_APP_ID"), listOf(first["Code"], first["E"], first["Service"], first["AppID"]))
        // Robolectric has no Play services: the zero advertising id, signed with the app's secret.
        assertEquals("00000000-0000-0000-0000-000000000000", first["AID"])
        assertEquals(TrackAsyncTask.getMd5Hash("${first["T"]}MINDTAKE_PROJECT_ID00000000-0000-0000-0000-000000000000YOUR_MINDTAKE_SECRET"), first["Sig"])

        main.binding.navView.menu.performIdentifierAction(R.id.menu_sub_logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.until(LoginActivity::class.java)

        // Stored until the next upload.
        host.until { EventContract.EventDbHelper(host.app).use { it.fetchEvents() }.map { it.category } == listOf("logout") }
    }
}
