/*
 * Enum of three authentication methods: email, phone, or both together.
 */
package com.fenlevio.core.utils

enum class AuthenticationMethod
{
    Email,
    Phone,
    EmailAndPhone
}
