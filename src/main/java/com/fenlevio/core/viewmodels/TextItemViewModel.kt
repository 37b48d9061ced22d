/*
 * List item view model that shows one string resource, bound to the text item layout.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.model.ResourceModel
import javax.inject.Inject

class TextItemViewModel(stringId: Int) : ItemViewModel() {

    val text = ObservableField("")

    init {
        // Injection has to come first, because the lateinit resourceModel is read two lines below
        // and would throw if it were unset.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_text
        text.set(resourceModel.getStringResById(stringId))
    }

    @Inject
    lateinit var resourceModel: ResourceModel
}
