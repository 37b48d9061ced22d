/*
 * Wraps ExistingAnswers under a single non-null data property.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.ExistingAnswers

data class ExistingAnswersResponse(
    val data: ExistingAnswers,
)
