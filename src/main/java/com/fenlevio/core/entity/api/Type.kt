/*
 * Immutable record of a named type per client; timestamps stay plain strings.
 */
package com.fenlevio.core.entity.api

data class Type(
    val id: Int,
    val client_id: Int,
    val name: String,
    val description: String,
    val invoice_code: String,
    val created_at: String,
    val updated_at: String
)
