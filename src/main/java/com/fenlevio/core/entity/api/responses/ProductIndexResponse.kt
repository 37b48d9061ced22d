/*
 * Pairs a list of Product items with the MetaData that goes with them.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.Product
import com.fenlevio.core.entity.api.datawrapper.MetaData

data class ProductIndexResponse(
    val data: List<Product>,
    val meta: MetaData
)
