// Stand-in for the Notificare authentication SDK's user segments response (not served by any
// reachable registry): Segment is the class the in-tree
// FetchUserSegmentsResponse_SegmentJsonAdapter reads and writes.
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonClass

internal data class FetchUserSegmentsResponse(
    val segments: List<Segment>,
) {
    @JsonClass(generateAdapter = true)
    internal data class Segment(
        val _id: String,
        val name: String,
        val description: String?,
    )
}
