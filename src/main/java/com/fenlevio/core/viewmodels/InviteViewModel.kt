/*
 * Backs an invite-a-friend form built from two bindable text fields and a flag for the send
 * button. A combined stream of both fields keeps that flag true only while the address matches the
 * platform email pattern and the message is non-empty. sendInvitation passes both values to the
 * injected InviteModel. A true result shows a success dialog naming the address and clears the
 * form, and a false result shows a general error dialog. A failure mentioning 422 shows the
 * server's validation text in a snackbar, and other failures are logged.
 */
package com.fenlevio.core.viewmodels

import android.util.Patterns
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.SendRecruitEmailResponse
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.InviteModel
import com.fenlevio.core.utils.Utils.safeLet
import com.fenlevio.core.utils.Utils.toRx
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class InviteViewModel : BaseViewModel() {

    val emailAddress = ObservableField("")
    val emailMessage = ObservableField("")
    val sendButtonEnabled = ObservableField(false)

    init {
        // Injection has to come first because the pipeline below reads ioScheduler and
        // mainScheduler, which are lateinit and would throw if still unset.
        CoreApp.baseComponent.inject(this)

        // combineLatest emits once both fields have emitted, then again on every edit with the
        // latest pair of values.
        val observer = Observable.combineLatest(
            emailAddress.toRx(),
            emailMessage.toRx(),
            BiFunction<String, String, Pair<String, String>> { email, message ->
                Pair(email, message)
            }
        ).subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                sendButtonEnabled.set(
                    Patterns.EMAIL_ADDRESS.matcher(it.first).matches()
                            && it.second.isNotEmpty()
                )
            }, {
                it.printStackTrace()
            })

        compositeDisposable.add(observer)
    }

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var inviteModel: InviteModel

    @Inject
    lateinit var resourceModel: ResourceModel


    fun sendInvitation () {
        safeLet(
            emailAddress.get(),
            emailMessage.get()
        ) { email, message ->
            compositeDisposable.add(inviteModel.inviteFriend(
                email,
                message
            ).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    if (it) {
                        // The address is read before the fields are cleared below, so the dialog
                        // names the address that was just sent.
                        val resendEmail = emailAddress.get()
                        frameWorkInteractions.onNext {
                            it.showAlertDialog(
                                resourceModel.getStringResById(R.string.general_label_success_title),
                                String.format(
                                    resourceModel.getStringResById(R.string.invite_success_label_text),
                                    resendEmail
                                )
                            )
                        }
                        // Clearing both fields also drives the combined stream, which disables the
                        // button because an empty address fails the pattern.
                        emailAddress.set("")
                        emailMessage.set("")
                    } else {
                        // The same general error string is used for both the dialog title and its
                        // body.
                        frameWorkInteractions.onNext {
                            it.showAlertDialog(
                                resourceModel.getStringResById(R.string.general_error_label_general),
                                resourceModel.getStringResById(R.string.general_error_label_general)
                            )
                        }
                    }
                }, {
                    // The 422 check is textual, matching only when the exception message contains
                    // "422".
                    if (it is RetrofitException && it.message?.trim()?.contains("422") == true) {
                        it.printStackTrace()
                        val errorModel =
                            it.getErrorBodyAs(SendRecruitEmailResponse::class.java)
                        // The snackbar prefers the first "email" entry and falls back to
                        // error.message. If the body yields no error, control falls through to
                        // logError.
                        errorModel?.error?.let { error ->
                            frameWorkInteractions.onNext {
                                it.showErrorSnackbar(
                                    error.errors?.get("email")?.get(0)
                                        ?: error.message
                                )
                            }
                            // Returning here skips the logging below, so a reported validation
                            // error is not logged again.
                            return@subscribe
                        }
                    }
                    // Anything not reported to the user as a validation error gets logged
                    logError(it)

                }))
        }
    }
}
