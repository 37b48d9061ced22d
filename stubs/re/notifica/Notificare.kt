// Stand-in for the Notificare Android SDK 3 core (re.notifica:notificare), which no reachable
// registry serves. Written from the app's calls (com.fenlevio.android.notificare): launch state,
// listeners, the app's intent receiver and the context. State lives in SharedPreferences.
package re.notifica

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import java.util.concurrent.CopyOnWriteArrayList

import re.notifica.geo.NotificareGeo
import re.notifica.models.NotificareApplication

object Notificare {
    const val ACTION_READY = "re.notifica.intent.action.Ready"

    /**
     * Callbacks run on the main thread; both have empty defaults.
     */
    interface Listener {
        fun onReady(application: NotificareApplication) {}

        fun onUnlaunched() {}
    }

    private const val PREFERENCES_NAME = "re.notifica.preferences"

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    private var context: Context? = null
    @Volatile
    private var application: NotificareApplication? = null
    @Volatile
    private var ready = false
    @Volatile
    private var launching = false
    private var intentReceiver: Class<out NotificareIntentReceiver> = NotificareIntentReceiver::class.java

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setIntentReceiver(receiver: Class<out NotificareIntentReceiver>) {
        intentReceiver = receiver
    }

    fun isReady(): Boolean {
        val app = currentApplication()
        return ready && (app == null || app === context)
    }

    fun getApplication(): NotificareApplication? = application

    /**
     * The context is the running Application (there is no init provider). A different Application
     * than the one seen before means a new process, which starts unlaunched.
     */
    fun requireContext(): Context {
        val app = currentApplication() ?: context
            ?: throw IllegalStateException("Notificare has no context: no application is running")
        if (app !== context) {
            context = app
            ready = false
            launching = false
            application = null
        }
        return app
    }

    /**
     * Becomes ready on the main thread: listeners get onReady, then the intent receiver gets
     * ACTION_READY. The application is this app (package name, label).
     */
    fun launch() {
        val context = requireContext()
        if (ready || launching) return
        launching = true
        val app = NotificareApplication(
            context.packageName,
            context.applicationInfo.loadLabel(context.packageManager).toString()
        )
        handler.post {
            launching = false
            application = app
            ready = true
            listeners.forEach { it.onReady(app) }
            broadcast(intentReceiver, ACTION_READY, app.toBundle())
        }
    }

    /**
     * Stops location updates, forgets the device, its user data and the push and location
     * settings, then reports onUnlaunched.
     */
    fun unlaunch() {
        NotificareGeo.stopLocationUpdates()
        preferences().edit().clear().apply()
        handler.post {
            ready = false
            application = null
            listeners.forEach { it.onUnlaunched() }
        }
    }

    internal fun preferences(): SharedPreferences =
        requireContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    internal fun runOnMain(block: () -> Unit) {
        handler.post(block)
    }

    /**
     * Explicit broadcast to one of the app's receiver classes (they are declared in its manifest).
     */
    internal fun broadcast(receiver: Class<out BroadcastReceiver>, action: String, extras: Bundle) {
        val context = requireContext()
        context.sendBroadcast(Intent(context, receiver).setAction(action).putExtras(extras))
    }

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}
