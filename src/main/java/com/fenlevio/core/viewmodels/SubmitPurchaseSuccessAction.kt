/*
 * When invoked, passes the localized purchase-success title and description to
 * showAlertWithBackDialog, reading both through the view model's resource model.
 */
package com.fenlevio.core.viewmodels

import com.fenlevio.core.interfaces.FrameworkInteractor

internal class SubmitPurchaseSuccessAction(
    private val viewModel: SurveyViewModel
) : (FrameworkInteractor) -> Unit {

    override fun invoke(interactor: FrameworkInteractor) {
        interactor.showAlertWithBackDialog(
            viewModel.resourceModel.getString("product_purchase_alert_success_title"),
            viewModel.resourceModel.getString("product_purchase_alert_success_description")
        )
    }
}
