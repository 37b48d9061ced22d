/*
 * Turns the API recruitment wrapper into a domain value with no nulls, filling in defaults for
 * missing fields.
 */
package com.fenlevio.core.entity.domain

data class RecruitmentProps(val status: Status, val genericUrl: String) {
    /**
     * A null status becomes recruitment not allowed with an empty reason and code, and a null
     * generic URL becomes empty.
     */
    constructor(recruitmentProps: com.fenlevio.core.entity.api.datawrapper.RecruitmentProps) : this(
            Status(
                    recruitmentProps.status?.recruitment_allowed ?: false,
                    recruitmentProps.status?.reason ?: "",
                    recruitmentProps.status?.reason_code ?: ""
            ),
            recruitmentProps.generic_url ?: ""
    )

    data class Status(val recruitmentAllowed: Boolean, val reason: String, val reasonCode: String)
}
