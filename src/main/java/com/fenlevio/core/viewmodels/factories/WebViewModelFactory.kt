/*
 * Builds a new WebViewModel from the five stored values on every create call and ignores
 * modelClass. All five are nullable Strings, so only their order ties each value to its parameter.
 */
package com.fenlevio.core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlevio.core.viewmodels.WebViewModel

/**
 * Builds the WebViewModel from the arguments WebFragment was opened with.
 */
class WebViewModelFactory(
    private val path: String?,
    private val url: String?,
    private val type: String?,
    private val netidIdToken: String?,
    private val netidAccessToken: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WebViewModel(path, url, type, netidIdToken, netidAccessToken) as T
}
