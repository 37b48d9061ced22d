/*
 * Binds a profile list row with a title and forwards clicks to the supplied callback. Injection
 * runs before the layout and title are set.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel

import javax.inject.Inject

class ProfileItemViewModel(title: String, private val onItemClick: () -> Unit) : ItemViewModel() {
    @Inject
    lateinit var authModel: AuthenticationModel
    @Inject
    lateinit var resourceModel: ResourceModel
    val title = ObservableField<String>("")
    val date = ObservableField<String>("")

    fun click() {
        onItemClick()
    }

    init {
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.item_profile

        // this.title is the observable field, and the plain title is the constructor parameter it
        // shadows.
        this.title.set(title)
    }
}
