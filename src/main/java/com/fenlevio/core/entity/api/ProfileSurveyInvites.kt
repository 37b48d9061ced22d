/*
 * Wraps a list of LockProfileInvite values in a single data field.
 */
package com.fenlevio.core.entity.api

data class ProfileSurveyInvites(
    val data: List<LockProfileInvite>
)
