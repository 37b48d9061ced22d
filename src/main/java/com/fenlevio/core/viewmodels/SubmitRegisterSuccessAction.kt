/*
 * When invoked, passes the localized registration-success title and message to
 * showAlertWithBackDialog, reading both through the view model's resource model.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitRegisterSuccessAction(
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertWithBackDialog(
            viewModel.resourceModel.getString("survey_success_registration_title"),
            viewModel.resourceModel.getString("survey_success_registration_message")
        )
    }
}
