/*
 * When invoked, shows an error snackbar with the server's error message from the submit response.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitOtherErrorAction(
    private val response: SurveySubmitResponseData?,
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        // A null response, a null error or a null message each fall back to the localized general
        // error title.
        interactor.showErrorSnackbar(
            response?.error?.message ?: viewModel.resourceModel.getString("general_error_label_general_title")
        )
    }
}
