package com.fenlevio.core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlevio.core.viewmodels.ProfileViewModel

/**
 * Builds the ProfileViewModel; the flag asks it to open the delete-account confirmation.
 */
class ProfileViewModelFactory(private val showConfirmDeleteDialog: Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfileViewModel(showConfirmDeleteDialog) as T
}
