package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.FilterQueryParams
import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.entity.domain.ProductCategory
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.ProductModel
import com.fenlevio.core.utils.querybuilders.filters.FilterQueryParamsBuilder

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * All requests go out under CoreApp.CLIENT_UUID and the current panel id. If localePanel
 * returns null, comp is null and the panel argument becomes the text "null". Lists pass
 * Int.MAX_VALUE as the page size, so one page is meant to hold every matching row;
 * getProductCategories always asks for page 1. getAllProducts and getProductsForType add a coowner
 * filter from localUser(), so they return only that co-owner's listed and published products.
 * getAllProductsWithCategories drops that filter, asks the service to include "category", and logs
 * failures before passing them on. Each response's data is mapped one to one into Product or
 * ProductCategory, so an empty data list yields an empty list.
 */
@Singleton
class ProductModelImpl @Inject constructor(
    private val service: TalkOnlineService,
    private val authenticationModel: AuthenticationModel
) : ProductModel {

    // ------ получить все продукты
    override fun getAllProducts(page: Int): Observable<List<Product>> {
        // id панели
        val comp = authenticationModel.localePanel?.id
        // фильтры запроса
        val filter: FilterQueryParams = FilterQueryParamsBuilder.init()
            .setFilter("listed", listOf("1"), 1)
            .setFilter("published", listOf("1"), 1)
            .setFilter("coowner", listOf(authenticationModel.localUser().coowner_id.toString()), 1)
            .build()

        // основной запрос
        return service.productIndex(
            CoreApp.CLIENT_UUID,
            comp.toString(),
            filter.values,
            page,
            Int.MAX_VALUE
        )
            .map { list -> list.data.map { Product(it) } }
    }

    // ------ получить все публичные продукты и их категории
    override fun getAllProductsWithCategories(page: Int): Observable<List<Product>> {
        // id панели
        val comp = authenticationModel.localePanel?.id
        // фильтры запроса
        val filter: FilterQueryParams = FilterQueryParamsBuilder.init()
            .setFilter("listed", listOf("1"), 1)
            .setFilter("published", listOf("1"), 1)
            .build()

        // основной запрос
        return service.productIndex(
            CoreApp.CLIENT_UUID,
            comp.toString(),
            filter.values,
            page,
            Int.MAX_VALUE,
            "category"
        )
            .doOnError { Timber.i("getAllProductsWithCategories error: ${it.localizedMessage}") }
            .map { list -> list.data.map { Product(it) } }
    }

    // ------ получить продукты по типу
    override fun getProductsForType(page: Int, category: Int): Observable<List<Product>> {
        // id панели
        val comp = authenticationModel.localePanel?.id
        // фильтры запроса
        val filter: FilterQueryParams = FilterQueryParamsBuilder.init()
            .setFilter("product_category_id", listOf(category.toString()), 1)
            .setFilter("listed", listOf("1"), 1)
            .setFilter("published", listOf("1"), 1)
            .setFilter("coowner", listOf(authenticationModel.localUser().coowner_id.toString()), 1)
            .build()

        // основной запрос
        return service.productIndex(
            CoreApp.CLIENT_UUID,
            comp.toString(),
            filter.values,
            page,
            Int.MAX_VALUE
        )
            .map { list -> list.data.map { Product(it) } }
    }

    // ------ получить все категории продуктов
    override fun getProductCategories(): Observable<List<ProductCategory>> {
        // id панели
        val comp = authenticationModel.localePanel?.id

        // основной запрос
        return service.productCategoriesIndex(
            CoreApp.CLIENT_UUID,
            comp.toString(),
            emptyMap(),
            1,
            Int.MAX_VALUE
        )
            .map { list -> list.data.map { ProductCategory(it) } }
    }

    // ------ получить продукт по ID
    override fun getProduct(id: Long): Observable<Product> {
        // id панели
        val comp = authenticationModel.localePanel?.id

        // основной запрос
        return service.productShow(
            CoreApp.CLIENT_UUID,
            comp.toString(),
            id.toString(),
            emptyMap()
        )
            .map { Product(it.data) }

    }
}
