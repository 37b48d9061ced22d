/*
 * Holds short profile answers for the domain layer; the secondary constructor copies each field
 * from the API model, and isVertoEnabled turns the string verto flag into a boolean.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.AnswersShort as ApiAnswersShort

data class AnswersShort(
    val gender: String?,
    val surname: String?,
    val firstname: String?,
    val city: String?,
    val birthday: String?,
    val country: String?,
    val province: String?,
    val vertoEnabled: String?
) {

    constructor(apiAnswersShort: ApiAnswersShort) :
            this(
                gender = apiAnswersShort.gender,
                surname = apiAnswersShort.surname,
                firstname = apiAnswersShort.firstname,
                city = apiAnswersShort.city,
                birthday = apiAnswersShort.birthday,
                country = apiAnswersShort.country,
                province = apiAnswersShort.province,
                vertoEnabled = apiAnswersShort.verto_enabled
            )

    /**
     * Only the exact strings "1" and "true" count as enabled; null, "0", "TRUE" or any other value
     * gives false.
     */
    fun isVertoEnabled(): Boolean = vertoEnabled == "1" || vertoEnabled == "true"
}
