/*
 * Backs the main screen by wiring injected models into observable UI state and one-off UI actions.
 * On construction it subscribes to the authenticated user stream and, for each distinct user,
 * fills the drawer header and toolbar with name and balance, may ask for notification permission,
 * and calls showPanel for the user's panel. UI work is pushed through frameWorkInteractions as
 * lambdas run against the attached performer. onResume records a first login time once per
 * process, and logoutUser tears down managers before routing to login.
 */
package com.fenlevio.core.viewmodels

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.databinding.ObservableField
import com.google.android.play.core.review.ReviewManager
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.interfaces.NavigationPerformer
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class MainViewModel : BaseViewModel() {

    companion object {
        const val REQUEST_POST_NOTIFICATIONS_PERMISSION_CODE = 123123
        /**
         * Lives in the companion, so one flag is shared by every MainViewModel in the process; it
         * resets only when the process restarts.
         */
        var isAppReviewDialogShown = false
    }

    val text = ObservableField<String>("Talk Online")
    /**
     * Starts with an empty name and 0; the user subscription fills its observable fields later.
     */
    val drawerHeaderVm = DrawerHeaderItemViewModel("", 0, this)
    init {
        Timber.d("init MainViewModel")
        // Must run before the subscription below, because the lateinit fields it reads are only
        // set by injection and would throw if accessed first.
        CoreApp.baseComponent.inject(this)
        // distinctUntilChanged drops a user equal to the previous one, so header updates, the
        // permission check and showPanel run again only when the user value changes.
        getCompositeDisposable().add(
                authModel.user()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .distinctUntilChanged()
                    .subscribe({ user ->

                        user.answersShort?.let { answersShort ->
                            drawerHeaderVm.name.set(answersShort.firstname + " " + answersShort.surname)
                            // The resource string gets the balance as its single format argument;
                            // a balance of 120 is passed as "120".
                            drawerHeaderVm.points.set(String.format(
                                resourceModel.getStringResById(R.string.menu_points),
                                user.balance.toString()
                            ))
                            drawerHeaderVm.pointsOnly.set(user.balance.toString())
                            // Sent only when answersShort is non-null, so a user without it leaves
                            // the toolbar untouched.
                            frameWorkInteractions.onNext {
                                it.setToolbarTitle(
                                    String.format(
                                        resourceModel.getStringResById(R.string.general_label_your_points),
                                        user.balance.toString()
                                    )
                                )
                                it.setToolbarPoints(user.balance.toString())
                            }
                        }

                        // The boolean resource gates the whole permission step; when false, no
                        // permission check or request is sent.
                        if (resourceModel.getBoolean(
                                R.bool.is_onesignal_enabled
                            )
                        ) {
                            Timber.i("ask for notification permissions")
                            frameWorkInteractions.onNext { performer ->
                                val permission = Manifest.permission.POST_NOTIFICATIONS
                                // Skips the request when already granted, so repeated distinct
                                // users do not prompt again.
                                if (!performer.isPermissionGranted(permission)) {
                                    // Tied to the same composite disposable as the user stream; on
                                    // failure it logs and then queries the rationale.
                                    getCompositeDisposable().add(
                                        performer.requestPermission(
                                            arrayOf(permission),
                                            REQUEST_POST_NOTIFICATIONS_PERMISSION_CODE
                                        )
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                Timber.i("onResume request permission success")
                                            }) {
                                                it.printStackTrace()
                                                Timber.i("onResume request permission error: " + it.message)
                                                performer.shouldShowPermissionRationale(permission)
                                            }
                                    )
                                }
                            }
                        }
                        // A null panel or panel id skips the showPanel call, and the user
                        // subscription stays active for later users.
                        user.panel?.id?.let { panelId ->
                        getCompositeDisposable().add(
                            authModel.showPanel(panelId.toString())
                                .subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                                .subscribe({
                                }, {
                                    Log.i("MainViewModel", "error: $it")
                                })
                        )
                        }
                    }, { thr ->
                        logError(thr)
                    }))
    }

    fun onResume() {
        // The flag is set before the call, so later resumes and new instances skip it even if the
        // step fails.
        if (!isAppReviewDialogShown) {
            isAppReviewDialogShown = true
            showDoYouLikeAppDialog()
        }
    }

    private fun showDoYouLikeAppDialog() {
        fun showReviewApp() {
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { requestReviewTask ->
                if (requestReviewTask.isSuccessful) {
                    val result = requestReviewTask.result
                    frameWorkInteractions.onNext {
                        it.showStoreReview(result,
                            {
                            }, {
                            }, {
                            })
                    }
                }
            }
        }

        // An absent key reads as 0, so the current time is stored only the first time and later
        // runs keep that timestamp across restarts.
        if (sharedPreferences.getLong("loginTimeInMillis", 0L) == 0L) {
            sharedPreferences.edit().putLong("loginTimeInMillis", System.currentTimeMillis()).apply()
        }
    }

    fun updateDeviceData() {
        // Delegates entirely to adManager.
        adManager.updateUserData()
    }

    fun logoutUser() {
        // Audio listening is stopped before the session is dropped; a null manager is skipped.
        CoreApp.audiolisteningManager?.disable()
        authModel.logoutUser()
        frameWorkInteractions.onNext {
            // The two intent flags are OR-ed into one int and passed as its decimal string, so the
            // login screen starts a fresh task that clears the back stack.
            it.navigate(
                "talkonline://screen/login_screen",
                mapOf("extra_flags" to (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).toString())
            )
        }
        // Geofencing is disabled and its notifications cleared after navigation is queued.
        CoreApp.geofencingManager?.disable()
        CoreApp.geofencingManager?.clearNotifications()
    }

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var authModel: AuthenticationModel

    /**
     * The names pick between two Scheduler bindings: work subscribes on ioScheduler and results
     * are observed on mainScheduler, so the ObservableField updates happen on the main thread.
     */
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var adManager: AdManager

    /**
     * Used only by the review-flow request inside showDoYouLikeAppDialog.
     */
    @Inject
    lateinit var reviewManager: ReviewManager
}
