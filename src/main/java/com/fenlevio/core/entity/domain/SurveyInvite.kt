/*
 * Holds one panelist's survey invitation in domain form and builds it from either of two API
 * response shapes. The primary constructor takes every field. The two secondary constructors map
 * an Ipsos invite or a generic API invite into it, using 0 or empty values where the source gives
 * nothing. A nested survey, when present, is converted from its data through Survey's constructor.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.responses.IpsosSurveyInvite
import org.joda.time.DateTime

/**
 * Invitation and record times are DateTime, while start, pause, completion and termination times
 * stay as raw strings.
 */
data class SurveyInvite(
        val id: Int,
        val uuid: String,
        val panelist_id: Int,
        val surveyPlatformId: Int?,
        val surveyId: Int,
        val survey_uuid: String?,
        val title: String?,
        val participation_url: String?,
        val lengthOfInterview: Int?,
        val rewardPoints: Int?,
        val invited_at: DateTime?,
        val invitationExpiresAt: DateTime?,
        val startedAt: String?,
        val pausedAt: String?,
        val completedAt: String?,
        val completed_percent: Int?,
        val terminatedAt: String?,
        val surveyTerminateTypeId: Int?,
        val transactionId: Int?,
        val createdAt: DateTime?,
        val updatedAt: DateTime?,
        val survey: Survey?,
        val webSurveyUrl: String?
) {

    /**
     * Only title, URL, length, points and web URL come from the Ipsos invite. Ids become 0, uuid
     * and progress times become empty strings, and the DateTimes and survey are null. The fixed
     * suffix is appended to the participation URL as given.
     */
    constructor(ipsosApiSurvey: IpsosSurveyInvite) : this(
            0,
            "",
            0,
            null,
            0,
            "",
            ipsosApiSurvey.title,
            ipsosApiSurvey.participation_url + "&as=18",
            ipsosApiSurvey.length_of_interview,
            ipsosApiSurvey.points_for_complete,
            null,
            null,
            "",
            "",
            "",
            0,
            "",
            0,
            0,
            null,
            null,
            null,
            ipsosApiSurvey.web_survey_url
    )

    /**
     * A missing id, uuid, panelist_id or survey_id defaults to 0 or an empty string. rewardPoints
     * prefers points_for_complete, so 50 points with reward 30 gives 50, and null points falls
     * back to reward_points.
     */
    constructor(apiSurvey: com.fenlevio.core.entity.api.SurveyInvite) : this(apiSurvey.id ?: 0,
            apiSurvey.uuid ?: "",
            apiSurvey.panelist_id ?: 0,
            apiSurvey.survey_platform_id,
            apiSurvey.survey_id ?: 0,
            apiSurvey.survey_uuid,
            apiSurvey.title,
            apiSurvey.participation_url,
            apiSurvey.length_of_interview,
            if (apiSurvey.points_for_complete != null) apiSurvey.points_for_complete else apiSurvey.reward_points,
            apiSurvey.invited_at,
            apiSurvey.invitation_expires_at,
            apiSurvey.started_at,
            apiSurvey.paused_at,
            apiSurvey.completed_at,
            apiSurvey.completed_percent,
            apiSurvey.terminated_at,
            apiSurvey.survey_terminate_type_id,
            apiSurvey.transaction_id,
            apiSurvey.created_at,
            apiSurvey.updated_at,
            apiSurvey.survey?.let { Survey(it.data) },
            apiSurvey.web_survey_url)
}
