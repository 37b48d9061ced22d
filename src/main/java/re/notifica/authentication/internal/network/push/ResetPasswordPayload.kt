/*
 * Request body carrying the new password for a password reset.
 */
package re.notifica.authentication.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ResetPasswordPayload(
    val password: String,
)
