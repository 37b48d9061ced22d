/*
 * Asks the user to confirm, then unlinks the external "netid" login from the account identified by
 * providerPanelistId. The click handler sets loading and asks the framework to show a yes/no
 * dialog. On "Yes" it runs unlinkExternalAuth on the io scheduler and handles the result on the
 * main scheduler. A true result clears the shared auth state and closes the activity. A false
 * result or an error only clears loading. The caller must set providerPanelistId, and optionally
 * authStateManager, before the click.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences

import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.SurveyModel

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class DisconnectNetIdViewModel : BaseViewModel(){

    @Inject
    lateinit var surveyModel: SurveyModel
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var authenticationModel: AuthenticationModel
    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var authTokenManager: AuthTokenManagerImpl

    /**
     * Starts as true, so the view shows as busy until an unlink attempt ends or the user declines
     * the dialog.
     */
    val loading = ObservableField<Boolean>(true)
    var providerPanelistId : String? = null
    var authStateManager : AuthStateManager? = null

    init {
        CoreApp.baseComponent.inject(this)
    }

    fun onRemoveConnectionButtonClick() {
        loading.set(true)

        // With no id the method returns after loading was set to true, so the busy state stays on
        // and no dialog appears.
        if(providerPanelistId == null){
            return
        }

        // Nothing is unlinked until the user confirms; the "No" button only clears loading.
        frameWorkInteractions.onNext {
            it.showAlertDialog(
                    null,
                    resourceModel.getStringResById(R.string.disconnect_netid_dialog_title),
                    FrameworkInteractor.ButtonAction(
                            resourceModel.getStringResById(R.string.general_label_no),
                            { loading.set(false) }
                    ),
                    FrameworkInteractor.ButtonAction(
                            resourceModel.getStringResById(R.string.general_label_yes),
                            {
                                // The subscription is kept in compositeDisposable, inherited from
                                // BaseViewModel.
                                compositeDisposable.add(
                                        authenticationModel.unlinkExternalAuth("netid", providerPanelistId!!)
                                                .subscribeOn(ioScheduler)
                                                .observeOn(mainScheduler)
                                                .subscribe({
                                                    loading.set(false)
                                                    // Only a true result counts as success; false leaves
                                                    // the screen open with loading cleared.
                                                    if(it){
                                                        // authStateManager is optional: when it is null the
                                                        // state reset is skipped but the activity still
                                                        // closes.
                                                        authStateManager?.replace(null)
                                                        frameWorkInteractions.onNext {
                                                            it.closeActivity()
                                                        }
                                                    } }, {
                                                    loading.set(false)
                                                }
                                                ))
                            }
                    )
            )
        }
    }
}
