package com.fenlevio.core.repos

import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategoriesWrapper
import com.fenlevio.core.entity.domain.ProductsWrapper
import com.fenlevio.core.model.interfaces.ProductModel
import com.fenlevio.core.repos.interfaces.ProductRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * <h1>ProductRepositoryImpl</h1>
 * A temporary data storage
 */
@Singleton
class ProductRepositoryImpl @Inject constructor(
    private val productModel: ProductModel,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainScheduler") private val mainScheduler: Scheduler
) : ProductRepository {

    /**
     * New subscribers get the latest value, and hasValue() shows whether a load has finished.
     */
    private var categoryCache: BehaviorSubject<ProductCategoriesWrapper> = BehaviorSubject.create()
    private var productCache: BehaviorSubject<ProductsWrapper> = BehaviorSubject.create()

    override fun clearRepo() {
        // Subscribers of the old subjects get no further updates; the next get call starts a fresh
        // load.
        categoryCache = BehaviorSubject.create()
        productCache = BehaviorSubject.create()
    }

    private fun initCache() {
        productModel.getAllProductsWithCategories()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ response ->
                productCache.onNext(ProductsWrapper(items = response))
                // One product per category is enough to collect the distinct categories
                var containsCategory = HashSet<Int?>()
                // HashSet.add returns false for a repeated id, so only the first product per id
                // passes: ids 1, 1, 2, null, null keep three products.
                val linesToGetInterests = response!!.filter { containsCategory.add(it.product_category_id) }
                categoryCache.onNext(ProductCategoriesWrapper(linesToGetInterests.mapNotNull { it.category }))

            }, {

            // Errors arrive as values, so the subjects never terminate and a later refresh still
            // reaches the same subscribers.
            categoryCache.onNext(ProductCategoriesWrapper(error = it))
            productCache.onNext(ProductsWrapper(error = it))
        })
    }

    override fun refreshCache() {
        // Unlike clearRepo, this keeps the current subjects, so existing subscribers receive the
        // new data.
        initCache()
    }

    /**
     * Provides a stream of product categories, loading the cache if it is empty.
     *
     * @return {@link Observable} of {@link ProductCategoriesWrapper}
     */
    override fun getProductCategories(): Observable<ProductCategoriesWrapper> {
        if (!categoryCache.hasValue()) {
            initCache()
        }
        return categoryCache.hide()
    }

    /**
     * Provides a stream of a products wrapper for a specified category
     *
     * @param category
     * @return {@link Observable} of {@link ProductsWrapper}
     */
    override fun getProductsForCategory(category: Int): Observable<ProductsWrapper> {
        if (!productCache.hasValue()) {
            initCache()
        }
        return productCache
            .map { pw ->
                ProductsWrapper(
                    items = pw.items?.filter { it.product_category_id == category },
                    error = pw.error
                )
            }
            .hide()
    }

    /**
     * Provides a stream of a product.
     *
     * @param id Product ID
     * @return {@link Observable} of {@link Product}
     */
    override fun getProduct(id: Long): Observable<Product> {
        return productModel.getProduct(id)
    }

}
