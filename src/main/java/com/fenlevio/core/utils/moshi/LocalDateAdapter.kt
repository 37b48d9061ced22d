/*
 * Moshi adapter for Joda LocalDate: writing uses LocalDate.toString, the ISO yyyy-MM-dd form, and
 * reading parses that same pattern, so values round-trip.
 */
package com.fenlevio.core.utils.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LocalDateAdapter {
    @ToJson
    @Synchronized internal fun toJson(d: LocalDate): String {
        return d.toString()
    }

    @FromJson
    @Synchronized internal fun fromJson(dateString: String): LocalDate {
        // Malformed text makes parseLocalDate throw IllegalArgumentException.
        return DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(dateString)
    }
}
