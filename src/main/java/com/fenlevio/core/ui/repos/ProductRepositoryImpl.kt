/*
 * Caches the full product list and the categories derived from it in two BehaviorSubjects. One
 * load from ProductModel fills both; it runs on the io scheduler and delivers on the main
 * scheduler. Category reads and per-category product reads start that load when their cache holds
 * nothing yet, and otherwise replay the latest wrapper. Single products skip the cache.
 */
package com.fenlevio.core.ui.repos

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategoriesWrapper
import com.fenlevio.core.entity.domain.ProductsWrapper
import com.fenlevio.core.model.interfaces.ProductModel
import com.fenlevio.core.ui.repos.interfaces.ProductRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ProductRepositoryImpl @Inject constructor(
    private val productModel: ProductModel,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainScheduler") private val mainScheduler: Scheduler
) : ProductRepository {

    /**
     * Each cache replays its latest wrapper to every new subscriber; the fields are var so
     * clearRepo can swap in empty subjects.
     */
    private var categoryCache = BehaviorSubject.create<ProductCategoriesWrapper>()
    private var productCache = BehaviorSubject.create<ProductsWrapper>()

    override fun clearRepo() {
        categoryCache = BehaviorSubject.create()
        productCache = BehaviorSubject.create()
    }

    private fun initCache() {
        productModel.getAllProductsWithCategories()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                productCache.onNext(ProductsWrapper(it))
                // Categories are taken from the first product of each distinct category id
                categoryCache.onNext(ProductCategoriesWrapper(it.distinctBy { it.product_category_id }.mapNotNull { it.category }))
            }, {
                // Failures are pushed as values rather than through onError, so both subjects stay
                // open and a later refreshCache can still emit into them.
                categoryCache.onNext(ProductCategoriesWrapper(it))
                productCache.onNext(ProductsWrapper(it))
            })
    }

    override fun refreshCache() {
        initCache()
    }

    override fun getProductCategories(): Observable<ProductCategoriesWrapper> {
        if (!categoryCache.hasValue()) initCache()

        return categoryCache.hide()
    }

    override fun getProductsForCategory(category: Int): Observable<ProductsWrapper> {
        if (!productCache.hasValue()) initCache()

        // Filters on every emission. For example, category 3 keeps only products whose
        // product_category_id is 3; null items and the error pass through unchanged.
        return productCache.map {
            ProductsWrapper(it.items?.filter { p -> p.product_category_id == category }, it.error)
        }.hide()
    }

    override fun getProduct(id: Long): Observable<Product> {
        return productModel.getProduct(id)
    }

}
