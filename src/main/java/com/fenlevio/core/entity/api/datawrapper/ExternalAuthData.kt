/*
 * Records the linked providers and whether unlinking requires a password.
 */
package com.fenlevio.core.entity.api.datawrapper

data class ExternalAuthData(
        val linked_providers: LinkedProviders,
        val require_password_on_unlink: Boolean
)
{
    /**
     * A null netid list differs from an empty one, so check both.
     */
    data class LinkedProviders(val netid: List<String>?)
}
