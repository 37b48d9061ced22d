// Stand-in for re.notifica.NotificareIntentReceiver of the Notificare Android SDK 3 (not served by
// any reachable registry): the app subclasses it and names it in Notificare.setIntentReceiver;
// Notificare sends it ACTION_READY after launch().
package re.notifica

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import re.notifica.models.NotificareApplication

open class NotificareIntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Notificare.ACTION_READY -> {
                val extras = intent.extras ?: return
                onReady(context, NotificareApplication.fromBundle(extras))
            }
        }
    }

    open fun onReady(context: Context, application: NotificareApplication) {
        Log.d("Notificare", "ready: ${application.name}")
    }
}
