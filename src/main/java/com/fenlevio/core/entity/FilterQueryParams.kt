/*
 * Wraps string key/value pairs; data class equality compares the map contents.
 */
package com.fenlevio.core.entity

data class FilterQueryParams(val values: Map<String, String>)
