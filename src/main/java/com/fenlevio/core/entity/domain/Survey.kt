/*
 * Holds the domain form of a survey, built from the API survey by copying its scalar fields and
 * converting nested pages and type into their domain classes.
 */
package com.fenlevio.core.entity.domain

data class Survey(
        val uuid: String,
        val title: String?,
        val name: String?,
        val survey_type_id: Int?,
        val points_for_complete: Int?,
        val points_for_overquota: Int?,
        val points_for_screenout: Int?,
        val pages: List<SurveyPage>?,
        val type: SurveyType?,
        val screenout_heading: String?,
        val screenout_text: String?,
        val screenout_expression: String?,
        val screenout_actions: List<Map<String, String>>?,
        val hidden: Boolean?
) {
    /**
     * Only uuid gets a default, the empty string; the other fields stay nullable, and null pages
     * or type remain null rather than becoming empty.
     */
    constructor(apiSurvey: com.fenlevio.core.entity.api.Survey): this(
            apiSurvey.uuid ?: "",
            apiSurvey.title,
            apiSurvey.name,
            apiSurvey.survey_type_id,
            apiSurvey.points_for_complete,
            apiSurvey.points_for_overquota,
            apiSurvey.points_for_screenout,
            apiSurvey.pages?.map { SurveyPage(it) },
            apiSurvey.type?.let{SurveyType(it)},
            apiSurvey.screenout_heading,
            apiSurvey.screenout_text,
            apiSurvey.screenout_expression,
            apiSurvey.screenout_actions,
            apiSurvey.hidden
    )
}
