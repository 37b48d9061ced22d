/*
 * Wraps a non-null list of survey invites in a single data field.
 */
package com.fenlevio.core.entity.api.responses

data class IpsosSurveyInvitesResponse(
    val data: List<IpsosSurveyInvite>,
)
