/*
 * Wraps string key/value pairs; equality compares the map contents.
 */
package com.fenlevio.core.entity

data class OrderQueryParams(val values: Map<String, String>)
