/*
 * Declares a product data source that emits categories, per-category product lists and single
 * products as RxJava Observables, with calls to refresh or clear it.
 */
package com.fenlevio.core.repos.interfaces

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategoriesWrapper
import com.fenlevio.core.entity.domain.ProductsWrapper
import io.reactivex.Observable

interface ProductRepository {

    fun refreshCache()

    fun getProductCategories(): Observable<ProductCategoriesWrapper>

    /**
     * Categories are keyed by an Int, whereas single products are looked up by a Long id.
     */
    fun getProductsForCategory(category: Int): Observable<ProductsWrapper>

    fun getProduct(id: Long): Observable<Product>

    fun clearRepo()
}
