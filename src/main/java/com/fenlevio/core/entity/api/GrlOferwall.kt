/*
 * Wraps an offerwall result: a success flag, an optional id and an optional list of buckets, each
 * with topic, eligibility, loi, payout and uri.
 */
package com.fenlevio.core.entity.api

data class GrlOferwall(
    val data: Data,
) {
    data class Data(
        val success: Boolean,
        val offerwall_id: String?,
        val buckets: List<Bucket>?,
    ) {
        data class Bucket(
            val id: String,
            val topic: String,
            val eligibility: String,
            val loi: Int,
            val payout: Int,
            val uri: String,
        )
    }
}
