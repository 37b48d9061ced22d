/*
 * Request body carrying the email address that should receive the reset.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SendPasswordResetPayload(
    val email: String,
)
