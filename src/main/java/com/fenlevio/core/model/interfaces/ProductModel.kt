/*
 * Declares product and category queries as Observables. The list queries are paged, and page
 * defaults to 1.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategory

import io.reactivex.Observable

interface ProductModel {

    fun getAllProducts(page: Int=1): Observable<List<Product>>

    fun getAllProductsWithCategories(page: Int=1): Observable<List<Product>>

    fun getProductCategories(): Observable<List<ProductCategory>>

    /**
     * Here page comes before the required type. To leave page out, type must be passed by name, as
     * in getProductsForType(type = 3).
     */
    fun getProductsForType(page: Int=1, type: Int): Observable<List<Product>>

    fun getProduct(id: Long): Observable<Product>
}
