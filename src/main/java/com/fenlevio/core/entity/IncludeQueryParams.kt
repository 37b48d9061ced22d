/*
 * Immutable pair of key and value strings, compared by both fields.
 */
package com.fenlevio.core.entity

data class IncludeQueryParams(val key: String, val value: String)
