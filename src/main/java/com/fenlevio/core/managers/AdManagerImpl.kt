/*
 * Looks up the device advertising ID off the main thread and reports it, with flags read from
 * shared preferences, to the authentication model. updateUserData reads the preferences first and
 * then subscribes to getAdInfo. The result or failure comes back on the main scheduler, and
 * sendUserData adds the OneSignal user ID, notification permission and tracking device ID before
 * calling sendDeviceData. Each send is fire-and-forget, and its outcome is only logged.
 */
package com.fenlevio.core.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.onesignal.OneSignal
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AdManagerImpl @Inject constructor(
    val context: Context,
    @Named("ioScheduler") var ioScheduler: Scheduler,
    @Named("mainScheduler") var mainScheduler: Scheduler,
    val authModel: AuthenticationModel,
    val resourceModel: ResourceModel,
    val sharedPreferences: SharedPreferences
) : AdManager {

    override fun getAdInfo(): Observable<AdvertisingIdClient.Info> {
        Timber.d("getAdInfo")
        // getAdvertisingIdInfo blocks, so the call is deferred until subscription, and
        // updateUserData subscribes on ioScheduler. Each kind of failure is passed to onError so
        // the subscriber handles it instead of the app crashing.
        return Observable.create { emitter ->
            Timber.d("getAdInfo Observable")
            try {
                Timber.i("GoogleAd before request")
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                Timber.i("GoogleAd request success")
                emitter.onNext(adInfo)
            } catch (e: IOException) {
                Timber.w("getAdvertisingIdInfo IOException: ${e.message}")
                emitter.onError(e)
            } catch (e: GooglePlayServicesNotAvailableException) {
                Timber.w("GooglePlayServicesNotAvailableException: ${e.message}")
                emitter.onError(e)
            } catch (e: Exception) {
                Timber.w("GooglePlayServicesException: ${e.message}")
                emitter.onError(e)
            }
        }
    }

    override fun updateUserData() {
        Timber.d("updateUserData")
        // Values are read once, before the asynchronous lookup, so later preference changes don't
        // affect this send; userId falls back to "" when the key is missing.
        val isTalkRoadActive = sharedPreferences.getBoolean("talk_on_the_road", false)
        val isIxritorActive = sharedPreferences.getBoolean("ixritor", false)
        val userId = sharedPreferences.getString("ixritor_user_id", "")
        getAdInfo()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ adInfo ->
                if (resourceModel.getBoolean(R.bool.is_onesignal_enabled)) {
                    // When the user limits ad tracking, null is sent instead of the ID; for
                    // example, isLimitAdTrackingEnabled true gives sendUserData(null, ...). The
                    // stored user ID goes out only when the ixritor flag is set, so flag false
                    // with "abc" stored sends null.
                    if (!adInfo.isLimitAdTrackingEnabled) {
                        sendUserData(adInfo.id, isTalkRoadActive, if(isIxritorActive) userId else null, isIxritorActive)
                    }
                    else {
                        sendUserData(null, isTalkRoadActive, if(isIxritorActive) userId else null, isIxritorActive)
                    }
                }
            }, {
                // If the lookup fails, for example without Play Services, the other fields are
                // still sent with a null ad ID.
                sendUserData(null, isTalkRoadActive, if(isIxritorActive) userId else null, isIxritorActive)
            })
    }

    private fun sendUserData(adId: String?, talkOnRoad: Boolean, ixritorUserId: String?, ixritor: Boolean) {
        // getDeviceState can be null before OneSignal is ready, in which case an empty driver ID
        // is sent.
        val oneSignalDriverId = OneSignal.getDeviceState().let { if (it == null) "" else it.userId }
        Timber.i("sendUserData: $oneSignalDriverId")
        Timber.i("NotificationManagerCompat.from(context).areNotificationsEnabled(): ${NotificationManagerCompat.from(context).areNotificationsEnabled()}")
        Timber.i("OneSignal.getDeviceState()?.areNotificationsEnabled(): ${OneSignal.getDeviceState()?.areNotificationsEnabled()}")
        Timber.i("OneSignal isPushDisabled: ${OneSignal.getDeviceState()?.isPushDisabled}")
        Timber.i("OneSignal isSubscribed: ${OneSignal.getDeviceState()?.isSubscribed}")

        try {
            // A null CoreApp.trackingManager yields a null device ID. A NullPointerException while
            // building or subscribing the request is printed and swallowed.
            authModel.sendDeviceData(adId, oneSignalDriverId, NotificationManagerCompat.from(context).areNotificationsEnabled(), talkOnRoad ,ixritorUserId, ixritor, CoreApp.trackingManager?.fetchDeviceId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    Timber.d("send DeviceData success")
                }, {
                    it.printStackTrace()
                })
        } catch (e : NullPointerException) {
            e.printStackTrace()
        }
    }
}
