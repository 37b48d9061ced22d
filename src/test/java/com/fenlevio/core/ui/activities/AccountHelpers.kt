package com.fenlevio.core.ui.activities

import android.widget.EditText
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp

/** Small helpers for the account tests, on top of the lead's AppHost. */
object AccountHelpers {
    /** The text of a string resource as the app shows it (app strings from the backend first). */
    fun AppHost.text(id: Int): String = (app as CoreApp).resourceModel.getStringResById(id)

    /** The app's preferences ("prefs"): authToken, user, loginTimeInMillis, panel, ... */
    val AppHost.prefs get() = app.getSharedPreferences("prefs", 0)

    /** Types into the n-th shown edit text of the current screen (for fields the layouts give no id). */
    fun AppHost.typeInto(index: Int, value: String) {
        views().filterIsInstance<EditText>()[index].setText(value)
        until { true }
    }
}
