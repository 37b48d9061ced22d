/*
 * Sync request whose Int property Moshi reads and writes under the key verto_panelist_id.
 */
package com.fenlevio.core.entity.api.requests

import com.squareup.moshi.Json

class SyncVertoRequest(
    @Json(name = "verto_panelist_id")
    val vertoPanelistId: Int
)
