/*
 * Backs an invite screen that offers a shareable recruitment link and an email invitation form. At
 * construction the view model injects its models and schedulers, seeds the link and copy-button
 * state from the local user's recruitment properties, and watches both email fields so the send
 * button follows their validity. sendInvitation sends the current field values through the invite
 * model and reports success, a false result or a 422 field error to the view via
 * frameWorkInteractions. Each subscription is added to the inherited compositeDisposable.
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

class InviteWithLinkAndEmailFormViewModel : BaseViewModel() {

    @Inject
    lateinit var inviteModel: InviteModel

    @Inject
    lateinit var authenticationModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    val invitationUrl = ObservableField<String>("")
    val copyButtonEnabled = ObservableField<Boolean>(false)

    val emailAddress = ObservableField<String>("")
    val emailMessage = ObservableField<String>("")
    val sendButtonEnabled = ObservableField<Boolean>(false)


    init {
        // Injection must run first, because the lateinit models read in the next lines would
        // otherwise throw on access.
        CoreApp.baseComponent.inject(this)
        invitationUrl.set(authenticationModel.localUser().recruitmentProps?.genericUrl ?: "")

        // Elvis binds tighter than && here, so a missing recruitmentProps, status or URL counts as
        // false. Copy is enabled only when recruitment is allowed and the generic URL is
        // non-empty.
        copyButtonEnabled.set(
            authenticationModel.localUser().recruitmentProps?.status?.recruitmentAllowed ?: false
                    && authenticationModel.localUser().recruitmentProps?.genericUrl?.isNotEmpty() ?: false
        )


        // After both field streams have emitted, every change to either field re-evaluates the
        // send button from the latest pair.
        compositeDisposable.add(
            Observable.combineLatest(
                Utils.toRx(emailAddress),
                Utils.toRx(emailMessage),
                BiFunction<String, String, Pair<String, String>> { emailAddress, message -> Pair(emailAddress, message) })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    {
                        val (email, content) = it
                        sendButtonEnabled.set(
                            Patterns.EMAIL_ADDRESS.matcher(email).matches() && content.isNotEmpty()
                        )
                    },
                    { error -> error.printStackTrace() }
                )
        )


    }


    fun sendInvitation() {
        Utils.safeLet(emailAddress.get(), emailMessage.get()) { email, message ->

            compositeDisposable.add(inviteModel
                .inviteFriend(email, message)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { emailSentSuccessfully ->
                        if (emailSentSuccessfully) {
                            // The address is captured before the fields are cleared below, so the
                            // success dialog names the address the invite was sent to.
                            val bindEmail: String? = emailAddress.get()
                            frameWorkInteractions.onNext {
                                it.showAlertDialog(
                                    resourceModel.getStringResById(R.string.general_label_success_title),
                                    String.format(
                                        resourceModel.getStringResById(
                                            R.string.invite_success_label_text
                                        ), bindEmail
                                    )
                                )
                            }
                            // Clearing both fields feeds the combined stream again, which disables
                            // the send button until new input arrives.
                            emailAddress.set("")
                            emailMessage.set("")
                        } else {
                            // A false result from the server shows the same general error label as
                            // both the title and the body.
                            frameWorkInteractions.onNext {
                                it.showAlertDialog(
                                    resourceModel.getStringResById(R.string.general_error_label_general),
                                    resourceModel.getStringResById(R.string.general_error_label_general)
                                )
                            }
                        }
                    },
                    { error ->

                        if (error is RetrofitException) {
                            // The HTTP status is detected only by looking for "422" in the
                            // exception message.
                            val errorContainer =
                                error.message?.trim()?.toString() ?: error.message

                            // A 422 response carries field errors; show the one for the email if present
                            if (errorContainer?.contains("422") == true) {

                                error.printStackTrace()

                                // The error body is parsed as SendRecruitEmailResponse. The first
                                // error listed under "email" is shown, and when there is none the
                                // error's own message is used.
                                error.getErrorBodyAs(SendRecruitEmailResponse::class.java)
                                    ?.let { errorResponse ->

                                        errorResponse.error?.let { error ->

                                            frameWorkInteractions.onNext {

                                                it.showErrorSnackbar(
                                                    error.errors?.get(
                                                        "email"
                                                    )?.let { errors ->
                                                        errors[0]
                                                    } ?: error.message
                                                )

                                            }

                                            // A handled 422 returns here, so it shows a snackbar
                                            // and skips logError.
                                            return@subscribe

                                        }

                                    }

                            }

                        }

                        // Any other failure, or a 422 whose body or error object is missing, falls
                        // through to here.
                        logError(error)
                    }
                ))
        }
    }
}
