package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.Locale

data class Panel(
  val id: Int,
  val code: String,
  val name: String,
  val public_country_name: String,
  val url: String,
  val description: String,
  val timezone: String,
  val countryCode: String,
  val localeId: Int,
  val defaultRegistrationSurveyId: Int,
  val defaultRegistrationSurveyUuid: String,
  val defaultRegistrationSurveyUrl: String?,
  val geo_tracking: Boolean,
  val createdAt: String,
  val updatedAt: String,
  val locale: Locale?,
  val audiolisteningEnabled: Boolean?,
  val friendInvitationsEnabled: Boolean,
  val ixritorApiKey: String?,
  val grlStatus: Boolean,
  val quality_statuses: List<String>,
  val dashboardProfileSurveysCount: Int,
  val dashboardExternalSurveysCount: Int
) {

  /**
   * Absent API fields fall back to 0, "", false or an empty list, and the dashboard survey counts
   * fall back to 2, so these stay non-null. The registration survey URL becomes "" rather than
   * null, while audio listening, the Ixritor key and locale can still be null.
   */
  constructor(apiPanel: com.fenlevio.core.entity.api.Panel) : this(
    apiPanel.id,
    apiPanel.code,
    apiPanel.name,
    apiPanel.public_country_name ?: "",
    apiPanel.url,
    apiPanel.description,
    apiPanel.timezone,
    apiPanel.country_code,
    apiPanel.locale_id,
    apiPanel.default_registration_survey_id ?: 0,
    apiPanel.default_registration_survey_uuid ?: "",
    apiPanel.default_registration_survey_url ?: "",
    apiPanel.geo_tracking ?: false,
    apiPanel.created_at,
    apiPanel.updated_at,
    apiPanel.locale?.data,
    apiPanel.audio_listening,
    apiPanel.friend_invitations_enabled ?: false,
    apiPanel.ixritor_api_key,
    apiPanel.grl_status ?: false,
    apiPanel.quality_statuses ?: listOf(),
    apiPanel.dashboard_profile_surveys_count ?: 2,
    apiPanel.dashboard_external_surveys_count ?: 2
  )
}
