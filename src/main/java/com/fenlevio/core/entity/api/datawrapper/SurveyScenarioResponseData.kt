/*
 * Holds a SurveyScenarioResponse under a single non-null data property, one level down.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.responses.SurveyScenarioResponse

data class SurveyScenarioResponseData(
    val data: SurveyScenarioResponse
)
