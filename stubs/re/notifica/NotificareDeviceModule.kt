// Stand-in for the device module of the Notificare Android SDK 3 (not served by any reachable
// registry), reached through re.notifica.ktx.device: the registered device (id, user id, user
// name) and its user data, kept in Notificare's SharedPreferences.
package re.notifica

import java.util.UUID

import org.json.JSONObject

import re.notifica.models.NotificareDevice

object NotificareDeviceModule {
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_USER_ID = "device_user_id"
    private const val KEY_USER_NAME = "device_user_name"
    private const val KEY_USER_DATA = "device_user_data"

    /**
     * Null until register() succeeded.
     */
    val currentDevice: NotificareDevice?
        get() {
            val preferences = Notificare.preferences()
            val id = preferences.getString(KEY_DEVICE_ID, null) ?: return null
            return NotificareDevice(
                id,
                preferences.getString(KEY_USER_ID, null),
                preferences.getString(KEY_USER_NAME, null)
            )
        }

    /**
     * Registers this device (its id is made once) under the given user; needs a launched SDK.
     */
    fun register(userId: String?, userName: String?, callback: NotificareCallback<Unit>) {
        if (!Notificare.isReady()) {
            Notificare.runOnMain { callback.onFailure(IllegalStateException("Notificare is not ready")) }
            return
        }
        val preferences = Notificare.preferences()
        val deviceId = preferences.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString()
        preferences.edit()
            .putString(KEY_DEVICE_ID, deviceId)
            .putString(KEY_USER_ID, userId)
            .putString(KEY_USER_NAME, userName)
            .apply()
        Notificare.runOnMain { callback.onSuccess(Unit) }
    }

    /**
     * Merges the fields into the device's user data; a null value removes its field.
     */
    fun updateUserData(userData: Map<String, String?>, callback: NotificareCallback<Unit>) {
        if (!Notificare.isReady() || currentDevice == null) {
            Notificare.runOnMain { callback.onFailure(IllegalStateException("No registered device")) }
            return
        }
        val stored = readUserData()
        userData.forEach { (key, value) ->
            if (value == null) stored.remove(key) else stored[key] = value
        }
        Notificare.preferences().edit().putString(KEY_USER_DATA, JSONObject(stored as Map<*, *>).toString()).apply()
        Notificare.runOnMain { callback.onSuccess(Unit) }
    }

    suspend fun fetchUserData(): Map<String, String> {
        if (!Notificare.isReady()) throw IllegalStateException("Notificare is not ready")
        return readUserData()
    }

    private fun readUserData(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        val json = JSONObject(Notificare.preferences().getString(KEY_USER_DATA, null) ?: "{}")
        json.keys().forEach { map[it] = json.getString(it) }
        return map
    }
}
