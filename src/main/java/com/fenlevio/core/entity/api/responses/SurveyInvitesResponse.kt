/*
 * Lists SurveyInvite items with MetaData that, unlike the product index's, may be null.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.SurveyInvite
import com.fenlevio.core.entity.api.datawrapper.MetaData

data class SurveyInvitesResponse(
    val data: List<SurveyInvite>,
    val meta: MetaData?
)
