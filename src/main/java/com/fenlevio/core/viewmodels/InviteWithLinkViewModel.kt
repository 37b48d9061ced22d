/*
 * Backs an invite screen: it shows the user's generic recruitment link and enables copying only
 * when recruitment is allowed and the link is non-empty. It enables sending only once the email
 * field holds a valid address and the message is non-empty. Sending subscribes to the invite
 * request on the io scheduler and observes it on the main one. The result is reported as a success
 * dialog, a generic error dialog or a server validation snackbar, and the form is cleared after a
 * success.
 */
package com.fenlevio.core.viewmodels

import android.util.Patterns
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.responses.SendRecruitEmailResponse
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.InviteModel
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.retrofit.RetrofitException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class InviteWithLinkViewModel : BaseViewModel() {

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    lateinit var inviteModel: InviteModel

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler


    val invitationUrl = ObservableField("")
    val copyButtonEnabled = ObservableField(false)
    val emailAddress = ObservableField("")
    val emailMessage = ObservableField("")
    val sendButtonEnabled = ObservableField(false)

    init {
        // Injection must run first, because the lateinit models and schedulers are read later in
        // this same init block.
        CoreApp.baseComponent.inject(this)

        invitationUrl.set(authenticationModel.localUser().recruitmentProps?.genericUrl.orEmpty())
        // Null recruitment props or a null URL count as disallowed: with genericUrl null the
        // length falls back to 0, so the button stays disabled even if recruitment is allowed.
        copyButtonEnabled.set(
            authenticationModel.localUser().recruitmentProps?.status?.recruitmentAllowed == true &&
                    (authenticationModel.localUser().recruitmentProps?.genericUrl?.length ?: 0) > 0
        )

        val firstFormObservable = Utils.toRx(emailAddress)
        val secondFormObservable = Utils.toRx(emailMessage)

        // combineLatest emits nothing until both fields have produced a value, then pairs the
        // latest of each on every later change.
        Observable.combineLatest(firstFormObservable, secondFormObservable, BiFunction { first: String, second: String ->
            return@BiFunction first to second
        })
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ pair ->
                val (email, message) = pair
                sendButtonEnabled.set(Patterns.EMAIL_ADDRESS.matcher(email).matches() && message.length > 0)
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    fun sendInvitation() {
        // The current email and message values are handed to the block, which starts the invite
        // request.
        Utils.safeLet(emailAddress.get(), emailMessage.get()) { email, message ->
            inviteModel.inviteFriend(email, message)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    // A false result means the request completed but the invite was not sent, so
                    // the generic error dialog below is shown instead.
                    if (it) {
                        // read before the form fields are cleared below
                        val sentEmail = emailAddress.get()
                        frameWorkInteractions.onNext { interactions ->
                            interactions.showAlertDialog(
                                resourceModel.getStringResById(R.string.general_label_success_title),
                                String.format(
                                    resourceModel.getStringResById(R.string.invite_success_label_text),
                                    sentEmail
                                )
                            )
                        }

                        // Clearing the fields resets the form, and with an empty email the
                        // send-button check evaluates to false again.
                        emailAddress.set("")
                        emailMessage.set("")
                    } else {
                        frameWorkInteractions.onNext { interactions ->
                            interactions.showAlertDialog(
                                resourceModel.getStringResById(R.string.general_error_label_general),
                                resourceModel.getStringResById(R.string.general_error_label_general)
                            )
                        }
                    }
                }, {
                    if (it is RetrofitException) {
                        // Only errors whose message text contains "422" are parsed for a
                        // validation body; the match is on the message string, not on a separate
                        // status value.
                        if (it.message?.trim()?.contains("422") == true) {
                            it.printStackTrace()
                            val error =
                                it.getErrorBodyAs(SendRecruitEmailResponse::class.java)?.error
                            if (error != null) {
                                frameWorkInteractions.onNext { interactions ->
                                    interactions.showErrorSnackbar(
                                        error.errors?.get("email")?.get(0) ?: error.message
                                    )
                                }
                                // Returning here skips logError, so a handled validation error is
                                // only shown and not logged.
                                return@subscribe
                            }
                        }
                    }
                    // This is reached for non-Retrofit errors, for messages without "422", and for
                    // bodies that yield no error object.
                    logError(it)
                })
                .also { compositeDisposable.add(it) }
        }
    }
}
