/*
 * Implements the AudiolisteningManager contract with no behaviour: setup never calls either
 * callback, isRunning always returns false, and destroy and disable do nothing.
 */
package com.fenlevio.core.managers

import android.content.Context
import com.fenlevio.core.managers.interfaces.AudiolisteningManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel

class AudiolisteningManagerImpl(
    val context: Context,
    val authenticationModel: AuthenticationModel,
    val resourceModel: ResourceModel
) : AudiolisteningManager {
    override fun setup(onInitializeSuccess: (String) -> Unit, onFailure: () -> Unit) {
    }

    override fun isRunning(): Boolean {
        return false
    }

    override fun destroy() {
    }

    override fun disable() {
    }
}
