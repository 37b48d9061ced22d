/*
 * Holds the bindable state of a header row that shows only an icon. Nothing here sets textColor or
 * iconColor, so both stay 0.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.R

class SectionHeaderLogoItemViewModel(
    iconResId: Int
) : ItemViewModel() {

    val icon: ObservableField<Int> = ObservableField(0)
    val textColor: ObservableField<Int> = ObservableField(0)
    val iconColor: ObservableField<Int> = ObservableField(0)

    init {
        layoutId = R.layout.item_section_header_logo
        icon.set(iconResId) //res_id to int

    }

}
