/*
 * Wraps existing answers for the domain layer; the API-based constructor copies the answers map
 * and always starts with an empty comments map.
 */
package com.fenlevio.core.entity.domain

import com.fenlevio.core.entity.api.ExistingAnswers as ApiExistingAnswers

data class ExistingAnswers(
    val answers: Map<String, Any>,
    val comments: Map<String, Map<String, String>>,
) {

    constructor(apiExistingAnswers: ApiExistingAnswers) :
            this(
                answers = apiExistingAnswers.answers,
                comments = emptyMap()
            )
}
