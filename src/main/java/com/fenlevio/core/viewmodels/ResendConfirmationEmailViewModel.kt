/*
 * Backs a form that asks the server to resend a confirmation email to a typed address. The email
 * field is bound to the view, and every change passes through a debounced stream that enables the
 * send button only for a valid-looking address. The constructor injects dependencies, starts that
 * stream, then fills in the saved address. sendConfirmationEmail calls the model with the user's
 * language and reports the outcome through frameWorkInteractions dialogs, snackbars or logError.
 */
package com.fenlevio.core.viewmodels

import android.content.SharedPreferences
import android.util.Patterns
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.SendConfirmEmailResponse
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.ResendConfirmationEmailModel
import com.fenlevio.core.utils.Utils.toRx
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class ResendConfirmationEmailViewModel :BaseViewModel() {

    @Inject
    lateinit var resendConfirmationEmailModel: ResendConfirmationEmailModel
    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler
    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val emailAddress = ObservableField("")
    val sendButtonEnabled = ObservableField(false)
    val loading = ObservableField(false)

    init {
        // Must run first: every lateinit field below is read in this block and would throw if
        // still unset.
        CoreApp.baseComponent.inject(this)

        val editTextChangeObservable = emailAddress
            .toRx()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .debounce(500, TimeUnit.MILLISECONDS)

        editTextChangeObservable.subscribe({ t -> sendButtonEnabled.set(Patterns.EMAIL_ADDRESS.matcher(t).matches()) }, {
            t -> t.printStackTrace()
        })

        // Set after subscribing so the stored address is validated like typed input; with no
        // stored value the field stays empty and the button disabled.
        emailAddress.set(sharedPreferences.getString("presaved_email", ""))
    }

    fun sendConfirmationEmail() {
        loading.set(true)
        emailAddress.get()?.let {
            // The second argument sends the current user language along with the address.
            resendConfirmationEmailModel.resend(it, resourceModel.getUserLang())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({ response ->
                        when {
                            response.success -> {
                                val successMessage = response.message ?: String.format(resourceModel.getStringResById(R.string.resend_email_success_label_text), emailAddress.get())
                                frameWorkInteractions.onNext { it.showAlertDialog(resourceModel.getStringResById(R.string.general_label_success_title), successMessage) }
                                // Clearing the field also disables the button once the debounce
                                // fires, since an empty string fails the pattern.
                                emailAddress.set("")
                            }
                            else -> {
                                val errorMessage = response.message ?: resourceModel.getStringResById(R.string.general_error_label_general)
                                frameWorkInteractions.onNext { it.showAlertDialog(resourceModel.getStringResById(R.string.general_error_label_general), errorMessage) }
                            }
                        }
                        loading.set(false)
                    }, {error->
                        when {
                            // Checked before the general RetrofitException branch below, which
                            // would otherwise catch a 401 as well.
                            error is RetrofitException && error.message?.trim()?.contains("401") == true -> {
                                frameWorkInteractions.onNext { it.showErrorSnackbar(resourceModel.getStringResById(R.string.recover_password_error_forgot_username_is_invalid)) }
                            }
                            error is RetrofitException -> {
                                // Network failures carry no response body, so parsing is skipped
                                // for them.
                                if (error.kind != RetrofitException.Kind.NETWORK) {
                                    val errorResponse = error.getErrorBodyAs(SendConfirmEmailResponse::class.java)
                                    // Only this exact server text maps to the invalid-email
                                    // snackbar.
                                    if (errorResponse.error?.message == "Invalid credentials")
                                        frameWorkInteractions.onNext { it.showErrorSnackbar(resourceModel.getStringResById(R.string.general_error_label_invalidEmail)) }
                                    else
                                        logError(resourceModel.getStringResById(R.string.general_error_label_general))
                                } else
                                    logError(resourceModel.getStringResById(R.string.general_error_label_general))
                            }
                            else -> logError(resourceModel.getStringResById(R.string.general_error_label_general))
                        }
                        // Both the success and error paths end the loading state.
                        loading.set(false)
                    })
        }
    }
}
