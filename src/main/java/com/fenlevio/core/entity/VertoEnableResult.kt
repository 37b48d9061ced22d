/*
 * Sealed type whose only case is ShouldEnable, a singleton object.
 */
package com.fenlevio.core.entity

sealed class VertoEnableResult {
    object ShouldEnable : VertoEnableResult()
}
