/*
 * One titled page of profile survey questions, with its sequence number.
 */
package com.fenlevio.core.entity.api

data class ProfileQuestion(
    val name: String,
    val title: String,
    val sequence: Int,
    val questions: List<SurveyQuestion>,
)
