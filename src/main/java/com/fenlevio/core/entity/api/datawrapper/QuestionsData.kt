/*
 * Wraps a list of Question values, which may be empty, in data.
 */
package com.fenlevio.core.entity.api.datawrapper

import com.fenlevio.core.entity.api.Question

data class QuestionsData
(
    val data: List<Question>
)
