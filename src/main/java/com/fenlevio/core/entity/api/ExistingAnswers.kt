/*
 * Holds answers keyed by string with untyped values, plus nested comment maps.
 */
package com.fenlevio.core.entity.api

data class ExistingAnswers(
    val answers: Map<String, Any>,
    val comments: Map<String, Map<String, String>>
)
