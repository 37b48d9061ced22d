/*
 * Holds one panel record as an immutable value, combining plain scalar settings with nested
 * locale, questions and registration-survey wrapper objects.
 */
package com.fenlevio.core.entity.api

import com.fenlevio.core.entity.api.datawrapper.LocaleData
import com.fenlevio.core.entity.api.datawrapper.QuestionsData
import com.fenlevio.core.entity.api.datawrapper.SurveyData

/**
 * Nullable types mark which fields may hold null, while the rest, such as code and timezone, are
 * declared non-null. Because this is a data class, equals, hashCode and copy use every constructor
 * property, including the nested wrappers.
 */
data class Panel(
    val id: Int,
    val code: String,
    val name: String,
    val public_country_name: String?,
    val url: String,
    val description: String,
    val timezone: String,
    val country_code: String,
    val locale_id: Int,
    val default_registration_survey_id: Int?,
    val default_registration_survey_uuid: String?,
    val default_registration_survey_url: String?,
    val geo_tracking: Boolean?,
    val created_at: String,
    val updated_at: String,
    val locale: LocaleData?,
    val questions: QuestionsData?,
    val default_registration_survey: SurveyData?,
    val audio_listening: Boolean?,
    val friend_invitations_enabled: Boolean?,

    val ixritor_api_key: String?,
    val grl_status: Boolean?,
    val quality_statuses: List<String>?,
    val dashboard_profile_surveys_count: Int?,
    val dashboard_external_surveys_count: Int?
)
