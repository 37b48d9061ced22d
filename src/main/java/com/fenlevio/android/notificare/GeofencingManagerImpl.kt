/*
 * Connects the app's geofencing interface to the Notificare SDK. init registers this object as a
 * listener, sets the intent receivers and launches the SDK. enable registers the device under the
 * local user's uuid and, on success, sends segmentation data and turns on remote notifications and
 * location updates. A shared-preferences boolean tracks whether geofencing is on: enable sets it
 * before registering, while a failed registration or disable clears it, and isEnabled reads it. If
 * the SDK is not ready when enable runs, the call is stored and replayed from onReady.
 */
package com.fenlevio.android.notificare

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat

import com.fenlevio.core.entity.domain.User
import com.fenlevio.core.managers.interfaces.GeofencingManager
import com.fenlevio.core.model.interfaces.AuthenticationModel

import io.reactivex.Scheduler

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.joda.time.format.DateTimeFormat

import re.notifica.Notificare
import re.notifica.Notificare.Listener
import re.notifica.NotificareCallback
import re.notifica.geo.ktx.geo
import re.notifica.ktx.device
import re.notifica.models.NotificareApplication
import re.notifica.push.ktx.push

import timber.log.Timber

class GeofencingManagerImpl(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val authenticationModel: AuthenticationModel,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : GeofencingManager, Listener {

    /**
     * Holds at most one deferred action. A second enable() before readiness replaces the first,
     * and onReady runs the stored action and then drops it, so it fires once.
     */
    private var onReady: (() -> Unit)? = null

    override fun onUnlaunched() {
        super<Listener>.onUnlaunched()
    }

    override fun onReady(application: NotificareApplication) {
        super<Listener>.onReady(application)
        // The stored action is enable(), which now sees the SDK ready and takes the registration
        // path instead of storing itself again.
        onReady?.invoke()
        onReady = null
    }

    override fun init() {
        Timber.d("init: ${Notificare.getApplication()?.name}")
        Notificare.addListener(this)
        Notificare.setIntentReceiver(CustomIntentReceiver::class.java)
        Notificare.geo().setIntentReceiver(CustomGeoIntentReceiver::class.java)
        // The listener is added before launch, so the readiness callback can reach this object.
        Notificare.launch()
    }

    private fun setSegmentationProperties(user: User) {
        // Only panelistID is always present; each other key is added only when its answer is
        // non-null, so missing answers are left out of the map rather than sent as null.
        val userData = mutableMapOf<String, String?>("panelistID" to user.uuid)
        user.answersShort?.country?.let { userData["country"] = it }
        user.answersShort?.gender?.let { userData["gender"] = it }
        user.answersShort?.birthday?.let {
            // For example, "1990-04-23" becomes "19900423". A value that does not match yyyy-MM-dd
            // makes parseDateTime throw.
            userData["birthday"] = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(it)
                .toString("yyyyMMdd")
        }
        user.answersShort?.province?.let { userData["province"] = it }
        // The update runs in a coroutine, and its result is only logged.
        GlobalScope.launch {
            Notificare.device().updateUserData(userData, object : NotificareCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    Timber.i("updateUserData: success")
                }

                override fun onFailure(e: Exception) {
                    Timber.i("updateUserData: failure")
                }
            })
        }
    }

    override fun enable() {
        Timber.d("enable")
        if (Notificare.isReady()) {
            GlobalScope.async {
                // The flag is written before registering, so further calls skip registration until
                // disable() or a failed registration clears it.
                if (sharedPreferences.getBoolean("talk_on_the_road", false).not()) {
                    sharedPreferences.edit().putBoolean("talk_on_the_road", true).apply()
                    Timber.i(
                        "register device: ${authenticationModel.localUser().email}\ncurrent user: ${Notificare.device().currentDevice?.userName}"
                    )
                    Notificare.device().register(
                        authenticationModel.localUser().uuid,
                        null,
                        object : NotificareCallback<Unit> {
                            override fun onSuccess(result: Unit) {
                                Timber.i("device register success")
                                // Segmentation data is sent only after a successful registration,
                                // so it applies to the registered device.
                                setSegmentationProperties(authenticationModel.localUser())
                                Timber.i("hasLocationServicesEnabled: ${Notificare.geo().hasLocationServicesEnabled}")
                                Notificare.push().enableRemoteNotifications()
                                Notificare.geo().enableLocationUpdates()
                            }

                            override fun onFailure(e: Exception) {
                                Timber.i("device register failure")
                                // Clearing the flag lets the next enable() attempt registration
                                // again.
                                sharedPreferences.edit().putBoolean("talk_on_the_road", false).apply()
                            }
                        })
                }
            }
        } else {
            // Retry once Notificare reports it is ready
            onReady = {
                enable()
            }
        }
    }

    override fun disable() {
        Timber.d("disable")
        // After this, readiness callbacks no longer reach this object, so any deferred enable
        // stays stored until init adds the listener again.
        Notificare.removeListener(this)
        Notificare.geo().disableLocationUpdates()
        Notificare.push().disableRemoteNotifications()
        sharedPreferences.edit().putBoolean("talk_on_the_road", false).apply()
    }

    override fun clearNotifications() {
        Timber.d("clear notification")
        // cancelAll removes every notification this app has posted, not just Notificare ones.
        NotificationManagerCompat.from(Notificare.requireContext()).cancelAll()
    }

    override fun isEnabled(): Boolean {
        // Reports the stored flag, not the SDK's state. It becomes true as soon as enable() begins
        // registering, before registration succeeds.
        return sharedPreferences.getBoolean("talk_on_the_road", false)
    }

    override fun delete() {
        // Only unlaunches the SDK; the preference flag is left as it is.
        Notificare.unlaunch()
    }

    override fun removeEmail() {
        // Nothing happens unless the current device has a user name. The user is fetched on
        // ioScheduler and the device re-registered on mainScheduler, and the empty error handler
        // discards fetch failures.
        val user = Notificare.device().currentDevice?.userName
        if (user != null) {
            authenticationModel.fetchUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // fetchUserData runs in its own coroutine; registration does not wait for it
                    // or use its result.
                    GlobalScope.launch { Notificare.device().fetchUserData() }
                    Notificare.device().register(
                        authenticationModel.localUser().uuid,
                        null,
                        object : NotificareCallback<Unit> {
                            override fun onSuccess(result: Unit) {
                                Timber.i("device register success")
                            }

                            override fun onFailure(e: Exception) {
                                Timber.i("device register failure")
                            }
                        })
                }, {})
        }
    }
}
