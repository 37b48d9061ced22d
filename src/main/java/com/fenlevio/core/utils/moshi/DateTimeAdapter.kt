/*
 * Moshi adapter for Joda DateTime that writes the value's default toString, the ISO 8601 form, and
 * reads year-month-day hour:minute:second text in the default time zone.
 */
package com.fenlevio.core.utils.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeAdapter {
    @ToJson
    @Synchronized internal fun toJson(d: DateTime): String {
        return d.toString()
    }

    @FromJson
    @Synchronized internal fun fromJson(dateString: String): DateTime {
        // Text not matching the pattern makes parseDateTime throw IllegalArgumentException.
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateString)
    }
}
