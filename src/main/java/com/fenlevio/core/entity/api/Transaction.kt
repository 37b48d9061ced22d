/*
 * Immutable record of a transaction's points, booking date, optional purchase details and
 * Joda-Time timestamps; nullable fields may be absent.
 */
package com.fenlevio.core.entity.api

import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Transaction(
    val id: Int,
    val panelist_id: Int,
    val panel_id: Int,
    val booked_on: LocalDate,
    val description: String,
    val type: String?,
    val points: Int,
    val points_spent: Int,
    val points_expired: Int,
    val product_id: Int?,
    val purchase_status: String?,
    val invoice_number: String?,
    val delivered_at: DateTime?,
    val created_at: DateTime,
    val updated_at: DateTime
)
