/*
 * Wraps one Locale value in a non-null field named data.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.Locale

data class LocaleData
(
    val data: Locale
)
