/*
 * Holds the recruitment status and a generic URL; every field is nullable, including the fields
 * inside Status.
 */
package com.fenlevio.core.entity.api.datawrapper

data class RecruitmentProps(val status: Status?, val generic_url: String?)
{
    data class Status(val recruitment_allowed: Boolean?, val reason: String?, val reason_code: String?)
}
