/*
 * Dialog settings with label and action pairs; options start empty and actions do nothing.
 */
package com.fenlevio.core.entity

data class MultiOptionsDialogConfiguration(
        var title: String? = null,
        var message: String? = null,
        var dismissable: Boolean = true,
        var dismissAction: () -> Unit = {},
        var options: List<Pair<String, () -> Unit>> = ArrayList()
)
