/*
 * Holds the bindable state of a section header row in a list: a title, an icon resource, text and
 * icon colours, and whether the info button shows. Clicks on that button go to a callback supplied
 * by the caller.
 */
package com.fenlevio.core.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import com.fenlevio.core.R

class SectionHeaderItemViewModel(
    sectionTitle: String,
    iconResId: Int,
    textColor: Int,
    iconColor: Int,
    isInfoButtonVisible: Boolean = false,
    val onInfoButtonClick: () -> Unit = {}
) : ItemViewModel() {

    val sectionTitle = ObservableField<String>("")
    val icon: ObservableField<Int> = ObservableField(0)
    val textColor: ObservableField<Int> = ObservableField(0)
    val iconColor: ObservableField<Int> = ObservableField(0)
    val infoButtonVisibility = ObservableField(View.GONE)

    init {
        layoutId = R.layout.item_section_header
        this.sectionTitle.set(sectionTitle)
        icon.set(iconResId) //res_id to int

        this.textColor.set(textColor)
        this.iconColor.set(iconColor)
        // Maps the flag to VISIBLE or GONE, so a hidden button takes no layout space.
        infoButtonVisibility.set(if (isInfoButtonVisible) View.VISIBLE else View.GONE)
    }

    // Forwards to the constructor's callback, which does nothing by default.
    fun onInfoClick() {
        onInfoButtonClick()
    }
}
