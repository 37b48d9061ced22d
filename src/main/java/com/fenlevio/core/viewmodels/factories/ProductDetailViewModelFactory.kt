/*
 * Returns a ProductDetailViewModel for the stored id whatever class is asked for. A mismatched
 * request fails only where the caller uses the result.
 */
package com.fenlevio.core.viewmodels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlevio.core.viewmodels.ProductDetailViewModel

/**
 * Builds the ProductDetailViewModel for one product id.
 */
class ProductDetailViewModelFactory(private val productId: Long) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProductDetailViewModel(productId) as T
}
