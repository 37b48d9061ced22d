/*
 * Implements GeofencingManager as a no-op: each method returns at once, isEnabled always reports
 * false, and no state is kept whatever the call order.
 */
package com.fenlevio.core.managers

import com.fenlevio.core.entity.domain.User
import com.fenlevio.core.managers.interfaces.GeofencingManager

class GeofencingManagerImpl : GeofencingManager {
    override fun enable() {
    }

    override fun disable() {
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun init() {
    }

    override fun delete() {
    }

    override fun removeEmail() {
    }

    override fun clearNotifications() {
    }

    private fun setSegmentationProperties(user: User) {
    }
}
