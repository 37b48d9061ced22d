/*
 * Wraps answers keyed by string, each value of any type.
 */
package com.fenlevio.core.entity.api

data class UpdateAnswersRequest(
    val answers : Map<String, Any>
)
