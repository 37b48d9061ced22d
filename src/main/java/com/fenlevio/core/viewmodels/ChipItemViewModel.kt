/*
 * Shows one product category as a chip: a click passes the chip's id to the listener, and
 * selectionChanged gives it the brand background when the given id is its own and the gray one
 * otherwise.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.R

class ChipItemViewModel : ItemViewModel {

    var text = ObservableField("")
    /**
     * Every chip starts with the brand background until the first selectionChanged call.
     */
    var background = ObservableField(R.drawable.brand_color_chip)
    val id: Int
    val listener: ProductCategoryFilterViewModel.ProductCategoryChangeListener

    constructor(name: String,
                id: Int,
                listener: ProductCategoryFilterViewModel.ProductCategoryChangeListener) {
        layoutId = R.layout.item_chip
        this.text.set(name)
        this.id = id
        this.listener = listener
    }

    fun onClicked() {
        listener.onProductCategoryChanged(id)
    }

    fun selectionChanged(id: Int) {
        if (this.id == id) {
            background.set(R.drawable.brand_color_chip)
        } else {
            background.set(R.drawable.gray_chip)
        }
    }

}
