/*
 * View model of the list item for the audio listening switch. init injects the dependencies, seeds
 * the switch from the manager and subscribes to its changes. Each change reaches
 * enableAudiolistening on the main scheduler. That method starts or stops listening through the
 * manager, keeps the label text in step and asks the ad manager to update user data.
 * onViewAttachedToWindow reads the manager's state again each time the item's view is attached.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.managers.interfaces.AdManager
import com.fenlevio.core.managers.interfaces.AudiolisteningManager
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.Utils
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Item behind the audio listening switch. audiolisteningEnabled mirrors the switch; a change that
 * differs from the manager's state starts or stops listening, and the device data are sent again
 * so the server learns the new state.
 */
class AudiolisteningItemViewModel : ItemViewModel() {
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    val text: ObservableField<String> = ObservableField("")
    val audiolisteningEnabled: ObservableBoolean = ObservableBoolean()
    /**
     * Read from CoreApp once in init. While it is null, enableAudiolistening holds the switch off.
     */
    var audiolisteningManager: AudiolisteningManager? = null

    init {
        audiolisteningManager = CoreApp.audiolisteningManager
        // Injection must come before updateText and the subscription below, which read the
        // lateinit resourceModel and schedulers. Reading them earlier throws
        // UninitializedPropertyAccessException.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_audiolistening

        // Seeded before subscribing, so the first emission matches the manager and changes nothing.
        audiolisteningEnabled.set(audiolisteningManager?.isRunning() == true)
        updateText(audiolisteningEnabled.get())

        // subscribeOn only moves the callback registration to the io scheduler. Values are emitted
        // on whatever thread sets the field and are then handed to the main scheduler, so
        // enableAudiolistening runs later and not inside the set call.
        val disposable = Utils.toRx(audiolisteningEnabled)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                Timber.i("audiolisteningEnabled changed: $it")
                enableAudiolistening(it)
            }, Throwable::printStackTrace)
        // Held in the inherited compositeDisposable, so clearing that container also removes the
        // field callback.
        compositeDisposable.add(disposable)
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // Listening may have been stopped elsewhere (logout, the SDK's own stop).
        audiolisteningEnabled.set(audiolisteningManager?.isRunning() == true)
    }

    /**
     * Reconciles the switch value with the manager's state. For example, turning the switch on
     * while listening is stopped calls setup, and the label changes only once setup reports
     * success.
     */
    fun enableAudiolistening(isChecked: Boolean) {
        val manager = audiolisteningManager
        if (manager == null) {
            // With no manager the switch is forced off. If it was on, this set emits false and
            // comes back here to the same branch, where the second set changes nothing and emits
            // nothing.
            audiolisteningEnabled.set(false)
            return
        }
        // There is nothing to start or stop, as after onViewAttachedToWindow copies the running
        // state into the switch, so only the label is refreshed.
        if (isChecked == manager.isRunning()) {
            updateText(isChecked)
            return
        }
        if (isChecked) {
            // Starting is asynchronous: the first callback reports success with a value that is
            // only logged, and the second reports failure.
            manager.setup({
                Timber.i("audiolistening started: $it")
                updateText(true)
                adManager.updateUserData()
            }, {
                Timber.i("audiolistening could not be started")
                // Turning the switch back off emits false, which re-enters enableAudiolistening
                // with isChecked false.
                audiolisteningEnabled.set(false)
                updateText(false)
            })
        } else {
            // Stopping is treated as immediate: the label and the user data update without waiting
            // for a callback.
            manager.disable()
            updateText(false)
            adManager.updateUserData()
        }
    }

    /**
     * The label names the next action, so while listening is enabled it shows the deactivate
     * string.
     */
    private fun updateText(enabled: Boolean) {
        text.set(
            resourceModel.getString(
                if (enabled) "home_label_deactivate_audiolistening" else "home_label_activate_audiolistening"
            )
        )
    }
}
