package com.fenlevio.core.viewmodels

import com.fenlevio.core.entity.api.datawrapper.SurveySubmitResponseData
import com.fenlevio.core.interfaces.FrameworkInteractor

/**
 * Joins the title from the caller to one server-side field error and shows it.
 */
internal class SubmitRegisterErrorAction(
    private val errorTitle: String,
    private val response: SurveySubmitResponseData
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        // Title followed by the first message of the first field error
        interactor.showErrorSnackbar(errorTitle + (response.error?.errors?.values?.firstOrNull()?.firstOrNull() ?: ""))
    }
}
