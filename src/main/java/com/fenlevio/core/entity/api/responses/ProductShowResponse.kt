/*
 * Wraps a single Product in a non-nullable data field.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.Product

data class ProductShowResponse(
    val data: Product
)
