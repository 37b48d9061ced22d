/*
 * When invoked, shows an error snackbar with the general error label, looked up through the view
 * model's resource model.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitRegisterGeneralErrorAction(
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showErrorSnackbar(viewModel.resourceModel.getString("general_error_label_general"))
    }
}
