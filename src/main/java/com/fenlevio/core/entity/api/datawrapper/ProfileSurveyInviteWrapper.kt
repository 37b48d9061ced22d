/*
 * Nests a ProfileSurveyInvite, so the invite is reached via profileSurveyInvite.data.
 */
package com.fenlevio.core.entity.api.datawrapper

data class ProfileSurveyInviteWrapper(val profileSurveyInvite: ProfileSurveyInvite)
