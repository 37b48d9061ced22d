/*
 * Wraps one ProductCategory value in a non-null field named data.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.ProductCategory

data class ProductCategoryData(val data: ProductCategory)
