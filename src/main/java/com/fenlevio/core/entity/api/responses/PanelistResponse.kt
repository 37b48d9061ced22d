package com.fenlevio.core.entity.api.responses

import com.squareup.moshi.Json

/**
 * Класс для представления данных - только те основные данные, которые нужны для проверки флага verto_enabled.
 */
class PanelistResponse(
    @Json(name = "data") val data: Data
) {

    data class Data(
        @Json(name = "answersShort") val answersShort: AnswersShort
    ) {

        /**
         * The flag sits at data.answersShort.data.verto_enabled.
         */
        data class AnswersShort(
            @Json(name = "data") val data: Data
        ) {

            /**
             * The flag arrives as a string, not a JSON boolean, and is declared non-null.
             */
            data class Data(@Json(name = "verto_enabled") val vertoEnabled: String) {
                val isVertoEnabled: Boolean
                    get() {
                        // Only the exact strings "1" or "true" count as enabled, so "TRUE", "yes"
                        // or "0" all give false.
                        return vertoEnabled == "1" || vertoEnabled == "true"
                    }
            }
        }
    }
}
