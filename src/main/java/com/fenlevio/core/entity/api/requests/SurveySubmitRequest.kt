/*
 * Survey answers keyed by string, plus comments as nested string-to-string maps.
 */
package com.fenlevio.core.entity.api.requests

data class SurveySubmitRequest(
    val answers : Map<String, Any>,
    val comments : Map<String, Map<String,String>>

)
