/*
 * Purchase payload holding answers keyed by string, with values of any type.
 */
package com.fenlevio.core.entity.api.requests

data class PurchaseProductRequest(
    val answers : Map<String, Any>
)
