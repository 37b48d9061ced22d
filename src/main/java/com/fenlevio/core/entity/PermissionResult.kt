/*
 * Pairs a request code with a granted flag; equality compares both.
 */
package com.fenlevio.core.entity

data class PermissionResult(
        val requestCode: Int,
        val granted: Boolean
)
