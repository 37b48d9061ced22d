/*
 * Moshi adapter that writes and reads Joda DateTime as yyyy-MM-dd HH:mm:ss text in both
 * directions, with no zone in the string, so parsing uses the default time zone.
 */
package com.fenlevio.core.utils.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeUtilsAdapter {
    @ToJson
    @Synchronized
    internal fun toJson(d: DateTime): String {
        return d.toString("yyyy-MM-dd HH:mm:ss")
    }

    @FromJson
    @Synchronized
    internal fun fromJson(dateString: String): DateTime {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dateString)
    }
}
