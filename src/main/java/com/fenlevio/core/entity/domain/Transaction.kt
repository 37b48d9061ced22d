/*
 * Immutable domain record of a points transaction for a panelist, with booked, spent and expired
 * point counts and optional purchase details (product, status, invoice, delivery time). Dates use
 * Joda LocalDate and DateTime, and the class is built directly or copied from its API-layer
 * counterpart.
 */
package com.fenlevio.core.entity.domain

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
) {
    /**
     * Copies each field one-for-one from the API-layer Transaction with no conversion or
     * defaulting, so a field added to either class must also be mapped here.
     */
    constructor(apiTransaction: com.fenlevio.core.entity.api.Transaction) : this(
        id = apiTransaction.id,
        panelist_id = apiTransaction.panelist_id,
        panel_id = apiTransaction.panel_id,
        booked_on = apiTransaction.booked_on,
        description = apiTransaction.description,
        type = apiTransaction.type,
        points = apiTransaction.points,
        points_spent = apiTransaction.points_spent,
        points_expired = apiTransaction.points_expired,
        product_id = apiTransaction.product_id,
        purchase_status = apiTransaction.purchase_status,
        invoice_number = apiTransaction.invoice_number,
        delivered_at = apiTransaction.delivered_at,
        created_at = apiTransaction.created_at,
        updated_at = apiTransaction.updated_at
    )
}
