/*
 * Backs the password-reset code screen. The input callback stores the typed code and enables
 * continue only at six characters, and the continue click sends the token plus code to the
 * authentication model on the io scheduler. Results are observed on the main scheduler and turned
 * into frame interactions: moving on to the update-password screen with the returned token, an
 * invalid-code snackbar, or a no-network dialog.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.ui.widget.CodeInputView

import io.reactivex.Scheduler

import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

class PasswordResetCodeViewModel : BaseViewModel() {

  @Inject
  lateinit var authenticationModel: AuthenticationModel

  @Inject
  @field:Named("ioScheduler")
  lateinit var ioScheduler: Scheduler

  @Inject
  @field:Named("mainScheduler")
  lateinit var mainScheduler: Scheduler

  @Inject
  lateinit var resourceModel: ResourceModel

  val loading = ObservableBoolean(false)

  val continueButtonEnabled = ObservableField<Boolean>(false)

  val codeInputViewState = ObservableField<CodeInputView.State.Normal>(CodeInputView.State.Normal)

  /**
   * Last text reported by codeInputViewChange, sent unchanged when continue is clicked.
   */
  var codeInputViewValue = ""

  /**
   * Sent with the code on verification; it stays empty unless a caller assigns it before the
   * continue click.
   */
  var token = ""

  // The continue button is only enabled once a full 6-character code is entered
  val codeInputViewChange: (String) -> Unit = {
    codeInputViewValue = it
    continueButtonEnabled.set(it.length == 6)
  }

  init {
    // Fills the lateinit fields above; reading any of them before this runs throws
    // UninitializedPropertyAccessException.
    CoreApp.baseComponent.inject(this)
  }

  fun onContinueButtonClick() {

    // Cleared in both the success and error branches, so the indicator stops however the request
    // ends.
    loading.set(true)

    // Kept in compositeDisposable alongside the view model's other subscriptions.
    compositeDisposable.add(
        authenticationModel.resetPasswordCodeVerification(token, codeInputViewValue)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { response ->
                  loading.set(false)
                  frameWorkInteractions.onNext {
                    // A response can arrive normally yet report failure; that case gets the same
                    // invalid-code snackbar as a non-network error.
                    if (response.success) {
                      it.navigateAndCloseCurrentActivity(
                          "talkonline://screen/update_password_screen",
                          mapOf("update_password_token" to response.token)
                      )
                    } else it.showErrorSnackbar(
                        resourceModel.getString("verifycode_error_invalidcode")
                    )
                  }
                },
                {
                  loading.set(false)
                  // Only the error's cause is checked: an error wrapping an UnknownHostException
                  // shows the no-network dialog, while any other throwable, including a bare
                  // UnknownHostException with no cause, falls to the invalid-code snackbar.
                  if (it.cause is UnknownHostException) {
                    frameWorkInteractions.onNext {
                      it.showAlertDialog(
                          resourceModel.getStringResById(
                              R.string.general_error_label_general_title
                          ),
                          resourceModel.getStringResById(
                              R.string.general_error_label_no_network_connection
                          )
                      )
                    }
                  } else {
                    frameWorkInteractions.onNext {
                      it.showErrorSnackbar(
                          resourceModel.getString("verifycode_error_invalidcode")
                      )
                    }
                  }
                }
            )
    )
  }
}
