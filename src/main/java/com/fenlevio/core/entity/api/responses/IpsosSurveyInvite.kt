/*
 * Describes one survey invite; all five fields are nullable, so check each before use.
 */
package com.fenlevio.core.entity.api.responses

data class IpsosSurveyInvite(
    val title: String?,
    val participation_url: String?,
    val length_of_interview: Int?,
    val points_for_complete: Int?,
    val web_survey_url: String?,
)
