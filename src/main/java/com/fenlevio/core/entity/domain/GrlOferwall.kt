/*
 * Converts the API offerwall response, read through its data field, into a domain object whose
 * nested buckets are copied field by field.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.GrlOferwall as ApiGrlOferwall

data class GrlOferwall(
    val success: Boolean,
    val oferwall_id: String?,
    val buckets: List<Bucket>?
) {

    constructor(grlOferwall: ApiGrlOferwall) : this(
        success = grlOferwall.data.success,
        oferwall_id = grlOferwall.data.offerwall_id,
        buckets = grlOferwall.data.buckets?.map {
            // Each API bucket maps to exactly one Bucket; a null API list leaves buckets null
            // rather than empty.
            Bucket(
                id = it.id,
                topic = it.topic,
                eligibility = it.eligibility,
                loi = it.loi,
                payout = it.payout,
                uri = it.uri
            )
        }
    )

    data class Bucket(
        val id: String,
        val topic: String,
        val eligibility: String,
        val loi : Int,
        val payout: Int,
        val uri: String,
    )
}
