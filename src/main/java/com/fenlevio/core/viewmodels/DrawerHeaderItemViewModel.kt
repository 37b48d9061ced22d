/*
 * Binds the drawer header to the name, the points (shown both as a formatted label and as the bare
 * number) and a fixed profile image URL. editProfile sends the listener to the profile screen.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField

import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.interfaces.NavigationPerformer
import com.fenlevio.core.model.ResourceModel

import javax.inject.Inject

class DrawerHeaderItemViewModel(name: String, points: Int, val listener: NavigationPerformer) : ItemViewModel(){
    val name = ObservableField<String>(name)
    val points = ObservableField<String>("")
    val pointsOnly = ObservableField<String>("")
    val imgUrl = ObservableField<String>("https://images.example/user/sample_profile_320.jpg")
    @Inject
    lateinit var resourceModel: ResourceModel

    init {
        // Injection must happen before the formatting below, because that step reads the lateinit
        // resourceModel.
        CoreApp.baseComponent.inject(this)
        layoutId = R.layout.drawer_item_header
        // Points are passed as their string form, for example 150 becomes "150", so the localized
        // format has to take a string argument.
        this.points.set(String.format(resourceModel.getString("general_label_yourPoints"),points.toString()))
        this.pointsOnly.set(points.toString())
    }

    fun editProfile() {
        listener.navigate("talkonline://screen/profile_screen")
    }
}
