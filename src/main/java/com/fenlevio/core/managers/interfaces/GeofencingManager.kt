/*
 * Declares init, delete, enable and disable with a state check, email removal and notification
 * clearing.
 */
package com.fenlevio.core.managers.interfaces

interface GeofencingManager {
    fun init()
    fun delete()
    fun disable()
    fun enable()
    fun removeEmail()
    fun isEnabled(): Boolean
    fun clearNotifications()
}
