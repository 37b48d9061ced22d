/*
 * Holds the domain-side user record and builds it from the API-layer user, unwrapping nested API
 * wrappers into domain types and filling defaults where the API leaves values out.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.User as ApiUser
import org.joda.time.DateTime

/**
 * Being a data class, equality, hashCode and copy cover every property. Nullable properties carry
 * optional API data, while coowner_id and profileEditSurveyUrl are non-null because the mapping
 * constructor supplies defaults for them.
 */
data class User(
    val id: Int,
    val uuid: String,
    val panel_id: Int,
    val coowner_id: Int,
    val email: String?,
    val facebook_user_id: Int?,
    val registered_at: DateTime,
    val terms_accepted: Boolean,
    val cookies_accepted: Boolean,
    val confirmed_at: DateTime?,
    val profile_completed_at: DateTime?,
    val active: Boolean,
    val last_login_at: DateTime?,
    val completed_first_survey_at: DateTime?,
    val completed_last_survey_at: DateTime?,
    val surveys_invited: Int,
    val surveys_completed: Int,
    val balance: Int,
    val quality: String?,
    val created_at: DateTime?,
    val updated_at: DateTime?,
    val profile_lock: SurveyInvite?,
    val panel: Panel?,
    val answersShort: AnswersShort?,
    val profileEditSurveyUrl: String,
    val recruitAvailable: Boolean?,
    val recruitmentProps: RecruitmentProps?,
    val consentSurveyUrl: String?,
    val netIdLinkedProviders: List<String>?,
    val externalAuthRequirePasswordOnUnlink: Boolean?
) {
    /**
     * Arguments are positional, so reordering the primary constructor must be matched here.
     * Adjacent same-typed values, such as the two Booleans or the DateTimes, would swap silently.
     * A null coowner_id becomes 0 and a null URL becomes "". A null link in any safe-call chain
     * yields null instead of failing. For example, profile_lock without profileSurveyInvite gives
     * profile_lock = null. Only the netid list is taken from the linked providers.
     */
    constructor(apiUser: ApiUser) : this(
        apiUser.id,
        apiUser.uuid,
        apiUser.panel_id,
        apiUser.coowner_id ?: 0,
        apiUser.email,
        apiUser.facebook_user_id,
        apiUser.registered_at,
        apiUser.terms_accepted,
        apiUser.cookies_accepted,
        apiUser.confirmed_at,
        apiUser.profile_completed_at,
        apiUser.active,
        apiUser.last_login_at,
        apiUser.completed_first_survey_at,
        apiUser.completed_last_survey_at,
        apiUser.surveys_invited,
        apiUser.surveys_completed,
        apiUser.balance,
        apiUser.quality,
        apiUser.created_at,
        apiUser.updated_at,
        apiUser.profile_lock?.profileSurveyInvite?.data?.let(::SurveyInvite),
        apiUser.panel?.data?.let(::Panel),
        apiUser.answersShort?.data?.let(::AnswersShort),
        apiUser.profile_edit_survey_url ?: "",
        apiUser.recruit_available,
        apiUser.recruitment_props?.let(::RecruitmentProps),
        apiUser.consent_survey_url,
        apiUser.external_auth?.linked_providers?.netid,
        apiUser.external_auth?.require_password_on_unlink
    )
}
