/*
 * Holds five nullable String fields, and any of them may be null.
 */
package com.fenlevio.core.entity.api

data class SurveyChoice (
    val at: String?,
    val male: String?,
    val female: String?,
    val none: String?,
    val other: String?
)
