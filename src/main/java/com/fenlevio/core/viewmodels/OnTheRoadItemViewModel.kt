/*
 * Drives a list item whose switch turns geofencing on and off, keeping the switch state in
 * plotEnabled and its label in text. init seeds both from the geofencing manager and subscribes to
 * plotEnabled, so each switch change flows into enablePlot. enablePlot walks a fixed chain of
 * checks: notifications first, then fine location, then background location on API 29 and up. Each
 * missing grant hands off to a request whose asynchronous result either continues the chain, calls
 * enable or calls disable. onViewAttachedToWindow re-syncs the switch with the manager each time
 * the item is shown.
 */
package com.fenlevio.core.viewmodels

import android.Manifest.permission
import android.content.SharedPreferences
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.DialogConfiguration
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.interfaces.NavigationPerformer
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.managers.interfaces.GeofencingManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Item behind the "on the road" switch. plotEnabled mirrors the switch, and every change to it
 * runs enablePlot, which asks for permissions step by step before turning geofencing on.
 */
class OnTheRoadItemViewModel: ItemViewModel() {
    @Inject
    lateinit var resourceModel: ResourceModel

    /**
     * Its updateUserData runs on every enablePlot call, whichever way the switch moves.
     */
    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var authModel: AuthenticationModel

    /**
     * Each permission request sends its own code, and each result handler ignores a result
     * carrying a different code.
     */
    private val REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE: Int = 10
    private val REQUEST_BACKGROUND_LOCATION_PERMISSIONS_REQUEST_CODE: Int = 11
    private val REQUEST_POST_NOTIFICATIONS_PERMISSIONS_REQUEST_CODE: Int = 12

    /**
     * The plotEnabled stream subscribes on this scheduler and is observed on mainScheduler, so
     * enablePlot runs on mainScheduler.
     */
    @Inject
    @Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    val text: ObservableField<String> = ObservableField("")
    val plotEnabled: ObservableBoolean = ObservableBoolean()
    /**
     * Taken from CoreApp, not injected; every use is null-safe, so a null manager makes enable and
     * disable do nothing and leaves the switch reading off.
     */
    var geofencingManager: GeofencingManager? = null
    /**
     * Holds only pending permission subscriptions, each also added to compositeDisposable; a
     * handler clears it after one result, which disposes the subscription that delivered that
     * result.
     */
    private val permissionDisposables = CompositeDisposable()

    init {
        geofencingManager = CoreApp.geofencingManager
        Timber.i("init")
        // The lateinit fields are set here, and resourceModel is read on the next lines, so this
        // call must stay before the first text.set or that read throws.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_on_the_road
        if (geofencingManager?.isEnabled() == true) {
            text.set(resourceModel.getStringResById(R.string.home_label_deactivate_on_the_road))
        } else {
            text.set(resourceModel.getStringResById(R.string.home_label_activate_on_the_road))
        }

        // Seeds the switch without going through enablePlot, so a switch that starts on asks for
        // no permission.
        plotEnabled.set(geofencingManager?.isEnabled() ?: false)

        // ObservableBoolean notifies only when the value changes, so setting it to its current
        // value never reaches enablePlot.
        val disposable = Utils.toRx(plotEnabled)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                Timber.i("plotEnabled changed: $it")
                enablePlot(it)
            }, Throwable::printStackTrace)
        compositeDisposable.add(disposable)
    }

    override fun onViewAttachedToWindow() {
        Timber.i("onViewAttachedToWindow")
        super.onViewAttachedToWindow()

        // On API 29 and up, if background location was revoked while geofencing is still on, the
        // feature and the switch are both turned off and the block returns before the resync
        // below.
        performer?.navigate {
            if (Build.VERSION.SDK_INT >= 29) {
                if (!it.isPermissionGranted(permission.ACCESS_BACKGROUND_LOCATION) && geofencingManager?.isEnabled() == true) {
                    geofencingManager?.disable()
                    plotEnabled.set(false)
                    enablePlot(false)
                    return@navigate
                }
            }
            plotEnabled.set(geofencingManager?.isEnabled() == true)
        }

        // Runs even when performer is null and the block above is skipped, so the switch still
        // matches the manager's state.
        if (plotEnabled.get() != (geofencingManager?.isEnabled() == true)) {
            plotEnabled.set(geofencingManager?.isEnabled() == true)
        }
    }

    /**
     * Unlike disable, this leaves plotEnabled as it is and only switches the manager and the
     * label.
     */
    private fun enable() {
        Timber.i("enable")
        geofencingManager?.enable()
        text.set(resourceModel.getStringResById(R.string.home_label_deactivate_on_the_road))
    }

    /**
     * If the switch was on, setting it false notifies the stream, which calls enablePlot(false)
     * and so disable once more; that second set changes nothing, so the chain stops there.
     */
    private fun disable() {
        Timber.i("disable")
        geofencingManager?.disable()
        plotEnabled.set(false)
        text.set(resourceModel.getStringResById(R.string.home_label_activate_on_the_road))
    }

    /**
     * Defaults to the current performer; the fine-location flow passes the one it captured before
     * its request.
     */
    private fun requestBackgroundLocationPermission(performer: NavigationPerformer? = this.performer) {
        performer?.navigate {
            val shouldShowRationale = it.shouldShowPermissionRationale(permission.ACCESS_BACKGROUND_LOCATION)
            Timber.i("should show background location permission rationale: $shouldShowRationale")
            Timber.i("request background location permission")
            // On API above 29 with no rationale to show, no request is made; the dialog's yes
            // button opens the settings screen route instead.
            if (!shouldShowRationale && Build.VERSION.SDK_INT > 29) {
                it.showAlertDialog(
                    resourceModel.getStringResById(R.string.general_label_location_permission),
                    resourceModel.getString("geo_status_on_warning"),
                    FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_yes), {
                        it.navigate("talkonline://screen/location_permission_settings_screen")
                        // Turns the feature off at once, so after granting the permission in
                        // settings the user must flip the switch again.
                        disable()
                    }),
                    null
                )
            } else {
                it.requestPermission(arrayOf(permission.ACCESS_BACKGROUND_LOCATION), REQUEST_BACKGROUND_LOCATION_PERMISSIONS_REQUEST_CODE, resourceModel.getStringResById(R.string.general_label_location_permission), resourceModel.getString("geo_status_on_warning"))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        Timber.i("request permission finished")
                        if (result.requestCode == REQUEST_BACKGROUND_LOCATION_PERMISSIONS_REQUEST_CODE) {
                            // Reads the live grant state, not the result's contents, to choose
                            // between enable and disable.
                            if (it.isPermissionGranted(permission.ACCESS_BACKGROUND_LOCATION)) {
                                Timber.i("background location has been granted")
                                enable()
                            } else {
                                Timber.i("background location has not been granted")
                                disable()
                            }
                        } else {
                            Timber.i("different result request code: ${result.requestCode}")
                        }
                        // Runs after a mismatched code too, so any result ends this subscription.
                        permissionDisposables.clear()
                    }, { error ->
                        Timber.i("granting background location permission error: $error")
                        // A failed request turns the feature off rather than leaving the switch on
                        // with geofencing disabled.
                        disable()
                    }).apply { compositeDisposable.add(this); permissionDisposables.add(this) }
            }
        }
    }
    private fun requestFineLocationPermission() {
        // Captured before navigate so the chained background request uses this same performer
        // instead of reading the field again later.
        val p = performer
        performer?.navigate {
            Timber.i("request fine location permission")
            it.requestPermission(arrayOf(permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.requestCode == REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE) {
                        it.shouldShowPermissionRationale(permission.ACCESS_FINE_LOCATION)
                        // Granted fine location continues with the same background check as
                        // enablePlot, then enables.
                        if (it.isPermissionGranted(permission.ACCESS_FINE_LOCATION)) {
                            Timber.i("fine location has been granted")
                            if (Build.VERSION.SDK_INT >= 29) {
                                if (it.isPermissionGranted(permission.ACCESS_BACKGROUND_LOCATION)) {
                                    Timber.i("background location is granted")
                                    enable()
                                } else {
                                    requestBackgroundLocationPermission(p)
                                }
                            } else {
                                enable()
                            }
                        } else {
                            Timber.i("fine location has not been granted")
                            // With a rationale available the denial is taken quietly and the
                            // feature goes off; without one, a dialog offers the settings screen,
                            // whose yes button also turns the feature off.
                            if (it.shouldShowPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
                                disable()
                            } else {
                                it.showAlertDialog(
                                    resourceModel.getStringResById(R.string.general_label_location_permission),
                                    resourceModel.getString("geo_status_on_warning"),
                                    FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_yes), {
                                        it.navigate("talkonline://screen/location_permission_settings_screen")
                                        disable()
                                    }),
                                    null
                                )
                            }
                        }
                    } else {
                        Timber.i("different result request code: ${result.requestCode}")
                    }
                    permissionDisposables.clear()
                }, { error ->
                    Timber.i("granting fine location permission error: $error")
                    error.printStackTrace()
                    disable()
                }).apply { compositeDisposable.add(this); permissionDisposables.add(this) }
        }
    }

    /**
     * Checks run in order: notifications, fine location, then background location only on API 29
     * and up; the first missing grant starts its request and stops the chain, and all granted
     * calls enable. Passing false skips every check and calls disable.
     */
    fun enablePlot(isChecked: Boolean) {
        adManager.updateUserData()

        if (isChecked) {
            performer?.navigate {
                if (it.isPermissionGranted(permission.POST_NOTIFICATIONS)) {
                    if (it.isPermissionGranted(permission.ACCESS_FINE_LOCATION)) {
                        Timber.i("fine location is granted")
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (it.isPermissionGranted(permission.ACCESS_BACKGROUND_LOCATION)) {
                                Timber.i("background location is granted")
                                enable()
                            } else {
                                requestBackgroundLocationPermission()
                            }
                        } else {
                            enable()
                        }
                    } else {
                        Timber.i("fine location is not granted")
                        requestFineLocationPermission()
                    }
                } else {
                    // Only when a rationale can be shown is the notification permission requested;
                    // otherwise the dialog below is shown and no request is made.
                    if (it.shouldShowPermissionRationale(permission.POST_NOTIFICATIONS)) {
                        it.requestPermission(arrayOf(permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS_PERMISSIONS_REQUEST_CODE)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                if (result.requestCode == REQUEST_POST_NOTIFICATIONS_PERMISSIONS_REQUEST_CODE) {
                                    if (it.isPermissionGranted(permission.POST_NOTIFICATIONS)) {
                                        // Re-runs the whole chain, so the location checks now run
                                        // with notifications granted.
                                        enablePlot(isChecked)
                                    } else {
                                        disable()
                                    }
                                } else {
                                    Timber.i("different result request code: ${result.requestCode}")
                                }
                                permissionDisposables.clear()
                            }, { error ->
                                Timber.i("granting fine location permission error: $error")
                                error.printStackTrace()
                                disable()
                            }).apply { compositeDisposable.add(this); permissionDisposables.add(this) }
                    } else {
                        // Its yes button routes to the location settings screen and turns the
                        // feature off, so the switch has to be flipped again afterwards.
                        it.showAlertDialog(
                            resourceModel.getStringResById(R.string.surveys_error_label_notifications_disabled_title),
                            resourceModel.getStringResById(R.string.surveys_error_label_notifications_disabled_description),
                            FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_yes), {
                                it.navigate("talkonline://screen/location_permission_settings_screen")
                                disable()
                            }),
                            null
                        )
                    }
                }
            }
        } else {
            disable()
        }
    }

    fun onInfoClick() {
        // A boolean resource picks the path: true opens the web view on the geo page with the info
        // title, false shows a local dialog with a single dismiss button.
        if (resourceModel.getBoolean(R.bool.should_open_web_when_on_the_road_info_button_is_clicked)) {
            performer?.navigate("talkonline://screen/web_view_screen", mapOf(
                "path" to "geo",
                "toolbar_title" to resourceModel.getStringResById(R.string.surveys_button_info)
            ))
        } else {
            performer?.navigate {
                it.showDialog(DialogConfiguration().apply {
                    title = resourceModel.getStringResById(R.string.on_the_road_info_button_info_title)
                    message = resourceModel.getStringResById(R.string.on_the_road_info_button_info_description)
                    negBtnText = "OK"
                    negBtnAction = { }
                })
            }
        }
    }
}
