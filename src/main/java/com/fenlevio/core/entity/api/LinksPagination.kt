/*
 * Holds optional next and previous paging links, either of which may be null.
 */
package com.fenlevio.core.entity.api

data class LinksPagination(
    val next: String?,
    val previous: String?
)
