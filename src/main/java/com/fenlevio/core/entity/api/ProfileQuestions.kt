/*
 * Wraps the list of profile question pages as one value.
 */
package com.fenlevio.core.entity.api

data class ProfileQuestions(
    val pages: List<ProfileQuestion>,
)
