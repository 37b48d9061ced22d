package com.fenlevio.android

import android.content.Context

import com.fenlevio.core.managers.interfaces.AudiolisteningManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.ixritor.sdk.Ixritor

import timber.log.Timber

/**
 * Audio listening through the Ixritor SDK. The prefs "ixritor" and "ixritor_user_id" (the app's
 * "prefs" file) tell the device heartbeat whether it runs and under which id.
 */
class AudiolisteningManagerImpl(
    val context: Context,
    val authenticationModel: AuthenticationModel,
    val resourceModel: ResourceModel
) : AudiolisteningManager {

    private val ixritor = Ixritor.getInstance(context)
    private val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /**
     * Starts Ixritor for the local panelist under the panel's Ixritor key. Fails when there is no
     * local user, the panel has no key, or the SDK refuses to start.
     */
    override fun setup(onInitializeSuccess: (String) -> Unit, onFailure: () -> Unit) {
        try {
            val user = authenticationModel.localUser()
            ixritor.startService(user.panel?.ixritorApiKey, user.uuid)
            val userId = ixritor.userId
            sharedPreferences.edit().putBoolean("ixritor", true).putString("ixritor_user_id", userId).apply()
            onInitializeSuccess(userId)
        } catch (e: Exception) {
            Timber.e(e, "audiolistening setup failed")
            onFailure()
        }
    }

    override fun disable() {
        ixritor.stopService(true)
        sharedPreferences.edit().putBoolean("ixritor", false).putString("ixritor_user_id", null).apply()
    }

    override fun isRunning(): Boolean {
        return ixritor.isRunning
    }

    /**
     * Listening belongs to the Ixritor service and goes on after the screen that owns this
     * manager is gone, so there is nothing to release here.
     */
    override fun destroy() {
        Timber.d("destroy")
    }
}
