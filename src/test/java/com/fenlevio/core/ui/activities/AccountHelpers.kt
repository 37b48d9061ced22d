package com.fenlevio.core.ui.activities

import android.widget.EditText
import com.fenlevio.AppHost
import com.fenlevio.core.CoreApp
import com.fenlevio.core.di.AndroidModule
import com.fenlevio.core.di.ApiModule
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.AuthenticationModelImpl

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

    /** The app's authentication model on a device without network. */
    fun AppHost.offlineModel(): AuthenticationModelImpl {
        val tokens = AuthTokenManagerImpl(AndroidModule().provideAuthClient(), prefs)
        val backend = CoreApp.BASE_URL
        CoreApp.BASE_URL = "http://backend.invalid"
        val service = ApiModule().providesTalkOnlineService(AndroidModule().provideAuthClient(), AndroidModule().provideMoshi(), tokens)
        CoreApp.BASE_URL = backend
        return AuthenticationModelImpl(service, tokens, prefs)
    }
}
