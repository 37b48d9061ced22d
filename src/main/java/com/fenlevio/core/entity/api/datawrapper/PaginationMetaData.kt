/*
 * Holds five page counters as plain Ints; nothing here checks how they relate.
 */
package com.fenlevio.core.entity.api.datawrapper

data class PaginationMetaData
(
    val total: Int,
    val count: Int,
    val per_page: Int,
    val current_page: Int,
    val total_pages: Int
)
