/*
 * Declares setup, which reports a panel id or a failure, plus disable, a running check and
 * teardown.
 */
package com.fenlevio.core.managers.interfaces

interface AudiolisteningManager {
    fun setup(onInitializeSuccess: (panelId: String) -> Unit, onFailure: () -> Unit)
    fun disable()
    fun isRunning(): Boolean
    fun destroy()
}
