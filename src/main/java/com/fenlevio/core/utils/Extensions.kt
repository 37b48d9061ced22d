/*
 * Replaces an observable list's contents, notifying a removal and then an insertion.
 */
package com.fenlevio.core.utils

import androidx.databinding.ObservableList

fun <T> ObservableList<T>.set(items: List<T>) {
    this.clear()
    this.addAll(items)
}
