/*
 * Holds profile answers as nullable strings, plus one derived boolean flag.
 */
package com.fenlevio.core.entity.api

data class AnswersShort(
    val gender: String?,
    val surname: String?,
    val firstname: String?,
    val city: String?,
    val birthday: String?,
    val country: String?,
    val province: String?,
    val verto_enabled: String?
) {
    /**
     * True only for exactly "1" or "true"; null, "0" or "TRUE" give false.
     */
    val isVertoEnabled: Boolean
        get() = verto_enabled == "1" || verto_enabled == "true"
}
