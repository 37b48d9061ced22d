/*
 * Opens the app from a Plot notification and passes its data payload to SplashActivity as
 * "push_data". A notification without data starts nothing.
 */
package com.fenlevio.core.plot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.plotprojects.retail.android.FilterableNotification
import com.fenlevio.core.ui.activities.SplashActivity

class PlotNotificationOpenReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val filterableNotification = intent.getParcelableExtra<FilterableNotification>("notification")
        filterableNotification?.data?.also {
            val startIntent = Intent(context, SplashActivity::class.java)
            startIntent.putExtra("push_data", it)
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // drops the existing back stack.
            startIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(startIntent)
        }
    }
}
