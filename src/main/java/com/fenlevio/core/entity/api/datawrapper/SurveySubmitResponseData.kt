/*
 * Pairs a nullable SurveyInvite with a nullable ErrorResponse, so callers must null-check both
 * fields.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.SurveyInvite
import com.fenlevio.core.entity.api.responses.ErrorResponse

data class SurveySubmitResponseData(
    val data: SurveyInvite?,
    val error: ErrorResponse?
)
