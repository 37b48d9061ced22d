/*
 * Backs one satisfaction list item. It sets the item's layout, builds the yes label from a
 * resource string, and forwards yes and no clicks to the callbacks its creator passes in.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField

import com.fenlevio.core.R
import com.fenlevio.core.model.ResourceModel

class PanelistSatisfactionItemViewModel(
    private val onYesButtonClick: () -> Unit,
    private val onNoButtonClick: () -> Unit,
    private val resourceModel: ResourceModel
) : ItemViewModel() {

    init {
        layoutId = R.layout.item_panelist_satisfaction
    }

    /**
     * Read once at construction, with "!" added; for example, Yes becomes Yes!.
     */
    val yesButtonLabel = ObservableField<String>(resourceModel.getString("general_label_yes") + "!")


    fun onYesButtonClick() {
        onYesButtonClick.invoke()
    }

    fun onNoButtonClick() {
        onNoButtonClick.invoke()
    }
}
