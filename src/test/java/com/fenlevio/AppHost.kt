package com.fenlevio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.fenlevio.core.CoreApp
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of running the app under Robolectric: it starts the activities that the app
 * asks for, as Android would, and lets the main looper run until a condition holds.
 */
class AppHost(val backend: BackendServer = BackendServer.start(0)) {
    val app = RuntimeEnvironment.getApplication()
    val screens = mutableListOf<Activity>()
    val current: Activity get() = screens.last { !it.isFinishing } 

    init {
        CoreApp.BASE_URL = backend.url()
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    fun start(intent: Intent = launcherIntent()): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        screens.add(activity)
        return activity
    }

    /**
     * Runs the main looper and starts every activity the app asks for until the condition holds.
     */
    fun until(timeoutMs: Long = 10000, condition: () -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = screens.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            if (started != null) {
                start(started)
                continue
            }
            if (condition()) return current
            check(System.currentTimeMillis() < end) { "timed out on " + current.javaClass.simpleName + " " + texts() }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> until(screen: Class<T>, timeoutMs: Long = 10000): T {
        until(timeoutMs) { screens.any { !it.isFinishing && screen.isInstance(it) } && screen.isInstance(current) }
        @Suppress("UNCHECKED_CAST")
        return current as T
    }

    fun texts(activity: Activity = current): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(file: File, activity: Activity = current) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() = backend.stop()
}
