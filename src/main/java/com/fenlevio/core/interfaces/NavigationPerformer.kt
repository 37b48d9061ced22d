/*
 * Navigates by path with string parameters, or via a FrameworkInteractor lambda.
 */
package com.fenlevio.core.interfaces

interface NavigationPerformer {
    fun navigate(path: String, params: Map<String, String> = mapOf())
    fun navigate(method: (FrameworkInteractor) -> Unit)
}
