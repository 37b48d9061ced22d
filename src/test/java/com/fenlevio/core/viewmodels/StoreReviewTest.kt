package com.fenlevio.core.viewmodels

import android.app.Activity
import android.content.Context
import android.view.View
import com.fenlevio.AppHost
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.MainActivity
import com.fenlevio.core.ui.activities.OnboardingActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Play's store is not here: its own fake review manager stands in for it, one for the app. */
@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    companion object {
        lateinit var store: ReviewManager

        @Implementation
        @JvmStatic
        fun create(context: Context): ReviewManager = store
    }
}

/** The home list's "do you like the app?" item asks for a store review. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
// A tall screen, so that the home list lays out down to the item.
@Config(shadows = [ShadowReviewManagerFactory::class], qualifiers = "h1600dp")
class StoreReviewTest {
    private val host = AppHost()
    private val launched = mutableListOf<Task<Void>>()

    init {
        ShadowReviewManagerFactory.store = object : FakeReviewManager(host.app) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
                super.launchReviewFlow(activity, info).also { launched.add(it) }
        }
    }

    @After
    fun tearDown() = host.stop()

    /** This class's shadows give it a sandbox of its own, whose first start loads every class anew. */
    private fun signIn() {
        host.start()
        host.until(60000) { host.screens.any { it is OnboardingActivity } }
        host.signIn()
    }

    @Test
    fun yesOnTheSatisfactionItemLaunchesTheReviewFlow() {
        signIn()
        // Three days after the login the home list offers the item.
        val prefs = host.app.getSharedPreferences("prefs", 0)
        prefs.edit().putLong("loginTimeInMillis", System.currentTimeMillis() - 73 * 3600 * 1000L).commit()
        host.start()
        host.until { host.current is MainActivity && host.current.findViewById<View>(R.id.yesButton)?.isShown == true }

        host.current.findViewById<View>(R.id.yesButton).performClick()
        host.until { launched.isNotEmpty() && launched[0].isComplete }
        assertTrue(launched.single().isSuccessful)
        host.until { prefs.getBoolean("isDoYouLikeAppDialogShown", false) && host.current.findViewById<View>(R.id.yesButton) == null }
    }
}
