/*
 * Lets the user set a new password and then unlink the "netid" external login. Construction
 * injects the dependencies and watches both password fields to enable the button. The click
 * handler checks that the fields match, then calls unlinkExternalAuth on the io scheduler and
 * handles the result on the main scheduler. Success clears the auth state and closes the activity;
 * failure shows an error snackbar.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.UpdatePasswordResponse
import com.fenlevio.core.managers.AuthStateManager
import com.fenlevio.core.managers.AuthTokenManagerImpl
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.SurveyModel
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Observable
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class DisconnectNetIdSetPasswordViewModel: BaseViewModel(){
    @Inject lateinit var authenticationModel: AuthenticationModel
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var surveyModel: SurveyModel
    @Inject lateinit var resourceModel: ResourceModel
    @Inject @Named("ioScheduler") lateinit var ioScheduler: Scheduler
    @Inject @Named("mainScheduler") lateinit var mainScheduler: Scheduler
    @Inject lateinit var authTokenManager: AuthTokenManagerImpl
    /**
     * Not injected; the caller sets it, and it is only used to clear auth state after a successful
     * unlink.
     */
    var authStateManager: AuthStateManager? = null
    var providerPanelistId : String? = null

    val loading = ObservableField<Boolean>(false)
    val newPassword = ObservableField<String>("")
    val retypeNewPassword = ObservableField<String>("")
    val buttonEnabled = ObservableField<Boolean>(false)

    init {
        // Must run before the subscription below, because reading the lateinit schedulers before
        // injection throws.
        CoreApp.baseComponent.inject(this)
        compositeDisposable.add(
                Observable.combineLatest(Utils.toRx(newPassword), Utils.toRx(retypeNewPassword)
                ) { new, retype -> Pair(new, retype) }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({
                            // combineLatest emits only once both fields have emitted; for example
                            // "abc" with "" disables the button.
                            this.buttonEnabled.set(it.first.isNotEmpty() && it.second.isNotEmpty())
                        })
        )
    }


    fun onConfirmPasswordAndDisconnectNetidButtonClick(){
        Timber.i("onConfirmPasswordAndDisconnectNetidButtonClick")
        // Matching happens on the client before any request; "abc" against "abd" shows the
        // mismatch message.
        if(this.newPassword.get().equals(retypeNewPassword.get())){
            loading.set(true)
            // With no providerPanelistId set, no request is sent.
            providerPanelistId?.let {
                compositeDisposable.add(authenticationModel.unlinkExternalAuth("netid",it,newPassword.get())
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({
                            loading.set(false)
                            // A false result clears loading but keeps the screen open and shows no
                            // message.
                            if(it){
                                this.authStateManager?.replace(null)
                                frameWorkInteractions.onNext {
                                    it.closeActivity()
                                }
                            }
                        },{
                            loading.set(false)

                            try {
                                // The cast throws for errors that are not a RetrofitException, and
                                // the catch below then shows the general message.
                                val errorResponse = (it as RetrofitException).getErrorBodyAs(UpdatePasswordResponse::class.java)
                                frameWorkInteractions.onNext {
                                    it.showErrorSnackbar(
                                            if(errorResponse.error?.let { it.status_code in 400..499 } == true){
                                                errorResponse.error?.errors?.let {
                                                    it.get("password")?.firstOrNull() ?:
                                                    resourceModel.getStringResById(R.string.general_error_label_general)
                                                }?: resourceModel.getStringResById(R.string.general_error_label_general)
                                            }else{
                                                resourceModel.getStringResById(R.string.general_error_label_general)
                                            })
                                }
                            }catch(e: Exception){
                                frameWorkInteractions.onNext {
                                    it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_general))
                                }
                            }
                        }))
            }
        }
        else{
            frameWorkInteractions.onNext {
                it.showErrorSnackbar(resourceModel.getStringResById(R.string.changepassword_error_passwordsmismatch))
            }
        }


    }
}
