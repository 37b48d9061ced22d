/*
 * When invoked, passes the profile-submitted title and message to showAlertWithBackDialog, reading
 * both strings from the view model's resource model at call time.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitProfileSuccessAction(
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertWithBackDialog(
            viewModel.resourceModel.getString("survey_success_submit_profile_title"),
            viewModel.resourceModel.getString("survey_success_submit_profile_message")
        )
    }
}
