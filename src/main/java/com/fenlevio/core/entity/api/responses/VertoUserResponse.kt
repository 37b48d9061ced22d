/*
 * Describes a JSON response for Moshi to map: a top-level "data" object holding one panelist
 * record of ids, a username and token, status flags and timestamps. Every property is nullable and
 * defaults to null, so a key missing from the JSON leaves its field null. The timestamps stay as
 * raw strings and are not parsed here.
 */
package com.fenlevio.core.entity.api.responses

import com.squareup.moshi.Json

/**
 * Wrapper for the response body; data is null when the "data" key is absent or is JSON null.
 */
data class VertoUserResponse(
    @Json(name = "data")
    var data: Data? = null
) {
    data class Data(
        @Json(name = "panelist_id")
        var panelistId: Int? = null,
        @Json(name = "pid")
        var pid: Int? = null,
        @Json(name = "partner_panelist_id")
        var partnerPanelistId: Int? = null,
        @Json(name = "username")
        var username: String? = null,
        @Json(name = "token")
        var token: String? = null,
        @Json(name = "invalid_email")
        var invalidEmail: Boolean? = null,
        @Json(name = "deleted")
        var deleted: Boolean? = null,
        @Json(name = "deleted_as_fraudster")
        var deletedAsFraudster: Boolean? = null,
        @Json(name = "internal_test")
        var internalTest: Boolean? = null,
        @Json(name = "deleted_timestamp_utc")
        var deletedTimestampUtc: String? = null,
        @Json(name = "created_timestamp_utc")
        var createdTimestampUtc: String? = null,
        @Json(name = "initial_compliance_timestamp_utc")
        var initialComplianceTimestampUtc: String? = null,
        @Json(name = "profile_update_timestamp_utc")
        var profileUpdateTimestampUtc: String? = null,
        @Json(name = "last_panel_change_timestamp_utc")
        var lastPanelChangeTimestampUtc: String? = null,
        @Json(name = "compliant")
        var compliant: Boolean? = null,
        @Json(name = "semicompliant")
        var semicompliant: Boolean? = null,
        @Json(name = "noncompliant")
        var noncompliant: Boolean? = null,
        @Json(name = "device_encryption_validated")
        var deviceEncryptionValidated: Boolean? = null,
        @Json(name = "time_since_last_seen")
        var timeSinceLastSeen: Int? = null,
        @Json(name = "last_seen_utc")
        var lastSeenUtc: String? = null,
        @Json(name = "suspicious")
        var suspicious: Boolean? = null,
        @Json(name = "registration_ip")
        var registrationIp: String? = null,
        @Json(name = "created_at")
        var createdAt: String? = null,
        @Json(name = "updated_at")
        var updatedAt: String? = null
    )
}
