package com.fenlevio.core.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import org.robolectric.shadows.ShadowDialog

/** Small helpers for the account tests, on top of the lead's AppHost. */
object AccountHelpers {
    /** The text of a string resource as the app shows it (app strings from the backend first). */
    fun AppHost.text(id: Int): String = (app as CoreApp).resourceModel.getStringResById(id)

    /** The app's preferences ("prefs"): authToken, user, loginTimeInMillis, panel, ... */
    val AppHost.prefs get() = app.getSharedPreferences("prefs", 0)

    /** Texts of the dialog shown last, while it shows. */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return listOf()
        return texts(dialog.window!!.decorView).map { it.text.toString() }
    }

    /** Taps the button with this text in the dialog shown last. */
    fun AppHost.clickInDialog(label: String) {
        val view = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .filter { it.text.toString() == label }.sortedBy { if (it.isClickable) 0 else 1 }.firstOrNull()
        check(view?.performClick() == true) { "no \"$label\" in " + dialogTexts() }
        until { true }
    }

    /** Taps the text as a finger would: the click goes to the nearest view that takes clicks. */
    fun AppHost.tap(label: String) {
        var view: View = find(label)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        until { true }
    }

    /** Types into the n-th shown edit text of the current screen (for fields the layouts give no id). */
    fun AppHost.typeInto(index: Int, value: String) {
        views().filterIsInstance<EditText>()[index].setText(value)
        until { true }
    }

    private fun texts(v: View): List<TextView> = when {
        !v.isShown -> listOf()
        v is TextView -> if (v.text.isNotBlank()) listOf(v) else listOf()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }
}
