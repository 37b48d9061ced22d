/*
 * Fills the observable fields of one transaction row with its points, its description and its
 * booking time, formatted with CoreApp.UI_TIME_FORMAT.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.Transaction

class TransactionItemViewModel(transaction: Transaction, validationLabel: String) :
    ItemViewModel() {

    val points = ObservableField<Int>(0)
    val title = ObservableField<String>("")
    val dateText = ObservableField<String>("")

    init {
        layoutId = R.layout.item_transaction

        points.set(transaction.points)
        title.set(transaction.description)
        // When the purchase status is "validation" and the label is non-empty, the label is added
        // in parentheses after the date, giving "date (label)". Otherwise only the date is shown.
        dateText.set(
            (
                if (transaction.purchase_status == "validation" && validationLabel.isNotEmpty()) transaction.booked_on.toString(
                    CoreApp.UI_TIME_FORMAT
                ) + " (" + validationLabel + ")"
                else transaction.booked_on.toString(
                    CoreApp.UI_TIME_FORMAT
                )
                )
        )
    }
}
