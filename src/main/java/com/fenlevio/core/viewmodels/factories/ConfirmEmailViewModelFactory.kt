package com.fenlevio.core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlevio.core.viewmodels.ConfirmEmailViewModel

/**
 * Builds the ConfirmEmailViewModel with the token from the confirmation link, which may be null.
 */
class ConfirmEmailViewModelFactory(private val confirmEmailToken: String?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ConfirmEmailViewModel(confirmEmailToken) as T
}
