package com.fenlevio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.fenlevio.core.R
import com.fenlevio.core.ui.activities.MainActivity
import com.google.android.material.textfield.TextInputLayout
import backend.BackendServer
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of running the app under Robolectric: it starts the activities that the app
 * asks for, as Android would, and lets the main looper run until a condition holds.
 */
class AppHost(val backend: BackendServer = BackendServer.start(0)) {
    val app = createApp()
    val screens = mutableListOf<Activity>()
    val current: Activity get() = screens.last { !it.isFinishing }

    /**
     * The test class runs with @LazyApplication(ON), so the application is created here, pointed
     * at the backend by the setting CoreApp reads.
     */
    private fun createApp(): android.app.Application {
        System.setProperty("backend.url", backend.url())
        return RuntimeEnvironment.getApplication()
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Intents for activities outside the app (system screens, browser, store), in order. */
    val outside = mutableListOf<Intent>()

    fun start(intent: Intent = launcherIntent()): Activity? {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null || intent.component?.packageName?.let { it != app.packageName } == true) {
            outside.add(intent)
            return null
        }
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        screens.add(activity)
        return activity
    }

    /**
     * Runs the main looper and starts every activity the app asks for until the condition holds.
     */
    fun until(timeoutMs: Long = 30000, condition: () -> Boolean): Activity {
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

    fun <T : Activity> until(screen: Class<T>, timeoutMs: Long = 30000): T {
        until(timeoutMs) { screens.any { !it.isFinishing && screen.isInstance(it) } && screen.isInstance(current) }
        @Suppress("UNCHECKED_CAST")
        return current as T
    }

    fun views(activity: Activity = current): List<View> = views(activity.window.decorView)

    /** The shown views under root: a screen's window, a dialog's or a list row. */
    fun views(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity = current): List<String> =
        views(activity).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** The shown view with this text, preferring one that takes clicks. */
    fun find(text: String): TextView =
        views().filterIsInstance<TextView>().filter { it.text.toString() == text }
            .sortedBy { if (it.isClickable) 0 else 1 }.firstOrNull()
            ?: throw AssertionError("no \"$text\" on " + current.javaClass.simpleName + " " + texts())

    fun click(text: String) {
        check(find(text).performClick())
        until { true }
    }

    /**
     * Taps the text as a finger would: the click goes to the nearest view that takes clicks. A
     * radio button or check box acts on the click itself, without a listener.
     */
    fun tap(text: String) {
        var view: View = find(text)
        while (!view.isClickable) view = view.parent as View
        check(view.performClick() || view is CompoundButton) { "\"$text\" takes no click" }
        until { true }
    }

    /** The dialog shown last, while it shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> =
        dialog()?.let { views(it.window!!.decorView) }.orEmpty().filterIsInstance<TextView>()
            .filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** Taps the button with this text in the dialog shown last. */
    fun clickInDialog(label: String) {
        val view = dialog()?.let { views(it.window!!.decorView) }.orEmpty().filterIsInstance<TextView>()
            .filter { it.text.toString() == label }.sortedBy { if (it.isClickable) 0 else 1 }.firstOrNull()
        check(view?.performClick() == true) { "no \"$label\" in " + dialogTexts() }
        until { true }
    }

    /** The screen comes to the front again (back from a dialog or another screen). */
    fun resume(activity: Activity) {
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnResume(activity)
        }
    }

    /** Types into the edit text of a TextInputLayout, or an EditText, with this id. */
    fun type(id: Int, text: String) {
        val view = current.findViewById<View>(id)
        (if (view is TextInputLayout) view.editText!! else view as EditText).setText(text)
        until { true }
    }

    /** Logs in through the login screen from the app's start, as a returning panelist would. */
    fun signIn(): MainActivity = signIn("anna@example.com", MainActivity::class.java)

    /** The same with another panelist, whose login leads to [screen]. */
    fun <T : Activity> signIn(email: String, screen: Class<T>): T {
        app.getSharedPreferences("prefs", 0).edit().putBoolean("first_start", false).commit()
        start()
        until { current.findViewById<View>(R.id.usernameLayout) != null }
        logIn(email)
        return until(screen)
    }

    /** Fills in the login screen shown and taps its button. */
    fun logIn(email: String = "anna@example.com", password: String = "Secret123!") {
        type(R.id.usernameLayout, email)
        type(R.id.passwordLayout, password)
        click("Log in")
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
