/*
 * DiffUtil callback over two ItemViewModel lists: items are the same entry when getId matches, and
 * their contents are unchanged only when equals holds, so a same-id item that differs is reported
 * as a change.
 */
package com.fenlevio.core.utils

import androidx.recyclerview.widget.DiffUtil
import com.fenlevio.core.viewmodels.ItemViewModel

/**
 * The new list comes first and the old list second.
 */
internal class TalkOnlineDiffUtils(internal var newItems: List<ItemViewModel>, internal var oldItems: List<ItemViewModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].getId() == newItems[newItemPosition].getId()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }


}
