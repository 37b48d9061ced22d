/*
 * Drives the password-reset screen. On construction it injects its dependencies and asks the
 * client config which sign-in methods exist, which sets both the input hint and
 * authenticationMethod. recoverPassword then checks the trimmed credential against that method and
 * sends the reset request. On success it shows a message and navigates to the code screen with the
 * returned token; failures become a dialog or a snackbar. Because the config arrives
 * asynchronously, authenticationMethod may still be null when recoverPassword runs.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.api.ErrorResponse
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.utils.AuthenticationMethod
import com.fenlevio.core.utils.isCredentialValidEmail
import com.fenlevio.core.utils.isCredentialValidPhone
import com.fenlevio.core.utils.retrofit.RetrofitException

import io.reactivex.Scheduler

import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

class ResetPasswordViewModel : BaseViewModel() {

    @Inject
    lateinit var resourceModel: ResourceModel
    @Inject
    lateinit var authenticationModel: AuthenticationModel
    @Inject@Named("ioScheduler")
    lateinit var ioScheduler: Scheduler
    @Inject@Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    /**
     * Stays null until the config call succeeds, and also stays null if the response carries no
     * authentication_methods list, because the let block is then skipped.
     */
    var authenticationMethod: AuthenticationMethod? = null

    val loading = ObservableBoolean(false)
    val credentialValue = ObservableField<String>("")
    val usernameHintLabel = ObservableField<String>("")

    init {
        // Injection must happen before setupAuth, which reads the lateinit fields and would
        // otherwise throw.
        CoreApp.baseComponent.inject(this)
        setupAuth()
    }

    private fun setupAuth() {
        // Default hint shown while the config request is still in flight.
        usernameHintLabel.set(resourceModel.getString("login_placeholder_email"))

        compositeDisposable.add(authenticationModel.clientConfig()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ clientConfigResponse ->
                    clientConfigResponse.authentication_methods?.let { authenticationMethods ->
                        when {
                            // The combined check must come first, because the phone-only branch
                            // would also match a list holding both. For example, ["email","phone"]
                            // gives EmailAndPhone, ["phone"] gives Phone, and [] or ["sms"] gives
                            // Email.
                            authenticationMethods.contains("email")
                                    && authenticationMethods.contains("phone") -> {
                                usernameHintLabel.set(resourceModel.getString("login_placeholder_email_phone"))
                                authenticationMethod = AuthenticationMethod.EmailAndPhone
                            }

                            authenticationMethods.contains("phone") -> {
                                usernameHintLabel.set(resourceModel.getString("login_placeholder_phone"))
                                authenticationMethod = AuthenticationMethod.Phone
                            }

                            else -> {
                                usernameHintLabel.set(resourceModel.getString("login_placeholder_email"))
                                authenticationMethod = AuthenticationMethod.Email
                            }
                        }
                    }
                }, {
                    // If the config request fails, the screen falls back to e-mail only.
                    authenticationMethod = AuthenticationMethod.Email
                    usernameHintLabel.set(resourceModel.getString("login_placeholder_email"))
                })
        )
    }

    fun recoverPassword() {
        // Surrounding spaces are trimmed, so the cleaned value is what gets validated and sent.
        val forgotUsername = credentialValue.get()?.trim()

        // A null field value ends the call silently, with no request and no message.
        if (forgotUsername != null) {
            // Without a known method, either an e-mail or a phone number is accepted
            val isValid = when (authenticationMethod) {
                // EmailAndPhone falls through to the else branch, just like null.
                AuthenticationMethod.Email -> isCredentialValidEmail(forgotUsername)
                AuthenticationMethod.Phone -> isCredentialValidPhone(forgotUsername)
                else -> isCredentialValidEmail(forgotUsername) || isCredentialValidPhone(forgotUsername)
            }

            if (isValid) {
                // The loading flag is cleared in both the success and the error callbacks.
                loading.set(true)

                compositeDisposable.add(authenticationModel.resetPassword(forgotUsername, resourceModel.getUserLang())
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe({ result ->
                            frameWorkInteractions.onNext { navigation ->
                                navigation.showErrorSnackbar(result.message ?: resourceModel.getStringResById(R.string.recover_password_alert_success_message))
                            }
                            // A second emission moves to the code screen and closes this one,
                            // passing the server's code_token under "verification_code_token".
                            frameWorkInteractions.onNext { navigation ->
                                navigation.navigateAndCloseCurrentActivity("talkonline://screen/password_reset_code_screen", mapOf("verification_code_token" to result.code_token!!))
                            }

                            loading.set(false)
                        }, { e ->
                            loading.set(false)

                            // Only the cause is checked, so a DNS failure wrapped in another
                            // exception produces the no-network dialog.
                            if (e.cause is UnknownHostException) {
                                frameWorkInteractions.onNext { navigation ->
                                    (navigation.showAlertDialog(resourceModel.getStringResById(R.string.general_error_label_general_title), resourceModel.getStringResById(R.string.general_error_label_no_network_connection)))
                                }
                            } else if (e is RetrofitException) {
                                // The server's error body is parsed into ErrorResponse, and its
                                // inner message is shown.
                                val errorResponse = e.getErrorBodyAs(ErrorResponse::class.java)

                                frameWorkInteractions.onNext { navigation ->
                                    navigation.showErrorSnackbar(errorResponse.error.message)
                                }
                            } else {
                                // Any other failure shows the throwable's message, or an empty
                                // string if it has none.
                                frameWorkInteractions.onNext { navigation ->
                                    navigation.showErrorSnackbar(e.message ?: "")
                                }
                            }
                        }))
            } else {
                // A credential that fails validation is rejected locally, without a request, and
                // loading is never set.
                frameWorkInteractions.onNext { navigation ->
                    navigation.showErrorSnackbar(R.string.recover_password_error_forgot_username_is_invalid)
                }
            }
        }
    }

}
