/*
 * Pairs a non-null list of ProductCategory items with MetaData, the same shape as the panel index
 * response.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.ProductCategory
import com.fenlevio.core.entity.api.datawrapper.MetaData

data class ProductCategoryIndexResponse(
    val data: List<ProductCategory>,
    val meta: MetaData
)
