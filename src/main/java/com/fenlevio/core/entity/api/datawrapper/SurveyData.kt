/*
 * Holds a Survey under a single non-null data property, one level down.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.Survey

data class SurveyData(
    val data: Survey
)
