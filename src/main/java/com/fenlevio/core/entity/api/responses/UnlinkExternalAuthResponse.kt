/*
 * Unlink reply whose nested Data holds only a success flag.
 */
package com.fenlevio.core.entity.api.responses

data class UnlinkExternalAuthResponse(
    val data: Data
) {
    data class Data(
        val success: Boolean
    )
}
