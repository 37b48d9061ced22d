/*
 * Converts an API survey page into the domain page, mapping each question through SurveyQuestion's
 * constructor.
 */
package com.fenlevio.core.entity.domain

data class SurveyPage(
        val name: String,
        val title: String,
        val sequence: Int,
        val questions: List<SurveyQuestion>
) {
    /**
     * A null title becomes an empty string, and an empty question list yields a new empty list.
     */
    constructor(surveyPage: com.fenlevio.core.entity.api.SurveyPage) : this(
            surveyPage.name,
            surveyPage.title ?: "",
            surveyPage.sequence,
            if (surveyPage.questions.isNotEmpty()) surveyPage.questions.map { SurveyQuestion(it) }
            else listOf()
    )
}
