/*
 * Wraps one ProfileQuestions value in a non-nullable data field.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.ProfileQuestions

data class ProfileQuestionsResponse(
    val data: ProfileQuestions
)
