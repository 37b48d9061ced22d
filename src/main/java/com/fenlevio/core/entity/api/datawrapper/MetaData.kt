/*
 * Wraps the pagination details in a non-null pagination field.
 */
package com.fenlevio.core.entity.api.datawrapper

data class MetaData
(
    val pagination: PaginationMetaData
)
