/*
 * Checks whether a whole string matches Android's email or phone pattern, both as String
 * extensions and as plain functions that Java can call.
 */
package com.fenlevio.core.utils

import android.util.Patterns

fun String.isCredentialValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isCredentialValidPhone(): Boolean = Patterns.PHONE.matcher(this).matches()

/**
 * JvmName avoids a clash with the extension above, which compiles to the same static signature.
 */
@JvmName("isEmail")
fun isCredentialValidEmail(credential: String): Boolean = credential.isCredentialValidEmail()

@JvmName("isPhone")
fun isCredentialValidPhone(credential: String): Boolean = credential.isCredentialValidPhone()
