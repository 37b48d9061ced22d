/*
 * When invoked, shows an alert with the profile-submitted title and message and a localized yes
 * button.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitProfileConfirmAction(
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertDialog(
            viewModel.resourceModel.getString("survey_success_submit_profile_title"),
            viewModel.resourceModel.getString("survey_success_submit_profile_message"),
            FrameworkInteractor.ButtonAction(
                viewModel.resourceModel.getString("general_label_yes"), {
                    // Pressing yes uses the interactor passed to invoke to go to the main screen
                    // and close the current activity.
                    interactor.navigateAndCloseCurrentActivity("talkonline://screen/main_screen", null)
                }
            ),
            null
        )
    }
}
