/*
 * When invoked, shows an error snackbar with the purchase response's error message.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.entity.api.responses.PurchaseProductResponse
import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitPurchaseErrorAction(
    private val response: PurchaseProductResponse,
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        // If the error or its message is null, it falls back to the localized general error title.
        interactor.showErrorSnackbar(
            response.error?.message ?: viewModel.resourceModel.getString("general_error_label_general_title")
        )
    }
}
