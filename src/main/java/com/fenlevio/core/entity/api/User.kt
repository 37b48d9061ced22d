/*
 * Holds one user account record as an immutable Kotlin data class, with timestamps as Joda
 * DateTime values and nested wrapper objects for panel, profile lock, answers, recruitment and
 * external authentication details. It has no behaviour of its own; equality, hashCode, copy and
 * component functions come from the data class.
 */
package com.fenlevio.core.entity.api

import com.fenlevio.core.entity.api.datawrapper.AnswersShortData
import com.fenlevio.core.entity.api.datawrapper.ExternalAuthData
import com.fenlevio.core.entity.api.datawrapper.PanelData
import com.fenlevio.core.entity.api.datawrapper.ProfileSurveyInviteWrapper
import com.fenlevio.core.entity.api.datawrapper.RecruitmentProps

import org.joda.time.DateTime

/**
 * Nullable properties such as email or confirmed_at may be null, while the non-null ones must be
 * given at construction; counters like balance and surveys_completed are plain Int with no range
 * check.
 */
data class User(
val id: Int,

val uuid: String,

val panel_id: Int,

val coowner_id: Int?,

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

//Extra data
val profile_lock: ProfileSurveyInviteWrapper?,

val panel: PanelData?,

val answersShort: AnswersShortData?,

val profile_edit_survey_url:String?,

val recruit_available: Boolean?,

val recruitment_props: RecruitmentProps?,

val consent_survey_url: String?,

val external_auth: ExternalAuthData?
)
