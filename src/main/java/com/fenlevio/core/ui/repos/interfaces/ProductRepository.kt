/*
 * Declares the product data operations screens use: cached category and per-category product
 * streams, a single-product lookup, and calls to reload or reset the cache.
 */
package com.fenlevio.core.ui.repos.interfaces

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategoriesWrapper
import com.fenlevio.core.entity.domain.ProductsWrapper

import io.reactivex.Observable

interface ProductRepository {
    fun clearRepo()
    fun refreshCache()
    fun getProductCategories(): Observable<ProductCategoriesWrapper>
    fun getProductsForCategory(category: Int): Observable<ProductsWrapper>
    fun getProduct(id: Long): Observable<Product>
}
