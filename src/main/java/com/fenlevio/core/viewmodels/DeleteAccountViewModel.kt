/*
 * Backs a delete-account list item that shows a localized title and asks for confirmation in an
 * alert dialog before deleting. Confirming runs the authentication model's delete call on the I/O
 * scheduler and handles the result on the main scheduler. On success, control passes to the
 * callback given to the constructor. On failure, a dialog appears whose submit button calls the
 * delete again. The subscription is added to the inherited disposable container.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.interfaces.FrameworkInteractor
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Delete Account item ViewModel
 */
class DeleteAccountViewModel(
        private val onAccountDeleted: (()->Unit)
) : ItemViewModel(){

    @Inject lateinit var authModel: AuthenticationModel
    @Inject @field:Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @field:Named("mainScheduler") lateinit var mainScheduler: Scheduler
    @Inject lateinit var resourceModel: ResourceModel

    val title = ObservableField<String>("")

    init {
        // Injection must run before the title is set below, because reading the lateinit resource
        // model any earlier would throw.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_delete_account

        title.set(resourceModel.getStringResById(R.string.profile_account_delete))
    }

    /**
     * On delete account click
     */
    fun deleteAccountClick(){
        // With no performer attached the click does nothing; the cancel button's handler is empty.
        performer?.navigate {
            it.showAlertDialog(null, resourceModel.getStringResById(R.string.profile_account_delete_confirm_text),
                    FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_cancel)) { },
                    FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.profile_account_delete_submit)) { deleteAccount() }
            )
        }
    }

    /**
     * Delete account
     */
    fun deleteAccount(): Boolean = compositeDisposable.add(authModel.deleteUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                        {
                            // This runs on the main scheduler because of the observeOn above.
                            onAccountDeleted()
                        },
                        { _ ->
                            performer?.navigate {
                                // The error itself is not used; the dialog pairs an error title
                                // with the confirmation text, so submitting retries the deletion.
                                it.showAlertDialog(resourceModel.getStringResById(R.string.general_error_label_general_title), resourceModel.getStringResById(R.string.profile_account_delete_confirm_text),
                                        FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.general_label_cancel)) { },
                                        FrameworkInteractor.ButtonAction(resourceModel.getStringResById(R.string.profile_account_delete_submit)) { deleteAccount() }
                                )
                            }
                        }
                )
    )
}
