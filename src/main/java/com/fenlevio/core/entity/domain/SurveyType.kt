/*
 * Copies an API survey type's code and name into the domain survey type.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.SurveyType as ApiSurveyType

data class SurveyType(
	val code: String,
	val name: String
) {
	constructor(apiSurveyType: ApiSurveyType) : this(
		apiSurveyType.code,
		apiSurveyType.name
	)
}
