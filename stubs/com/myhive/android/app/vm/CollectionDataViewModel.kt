// Stand-in for the private com.myhive view-model library: the list base class the app's view
// models extend, with the members they use.
package com.myhive.android.app.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.fenlevio.core.viewmodels.BaseViewModel
import com.fenlevio.core.viewmodels.ItemViewModel

abstract class CollectionDataViewModel : BaseViewModel() {
    val items: ObservableList<ItemViewModel> = ObservableArrayList()

    open fun getData() {
    }
}
