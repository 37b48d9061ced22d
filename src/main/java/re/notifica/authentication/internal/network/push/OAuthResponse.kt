/*
 * Holds the token pair and lifetime parsed from an OAuth token response.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OAuthResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long,
)
