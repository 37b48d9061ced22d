/*
 * Binds a list of ItemViewModel objects to layouts through data binding, using each item's
 * layoutId as the view type so onCreateViewHolder can inflate that layout directly. setItems
 * replaces the list and redraws everything, while updateItems dispatches only the differences. An
 * item whose view is attached inside a BaseActivity gets that activity's view model as performer
 * and loses it on detach.
 */
package com.fenlevio.core.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.core.BR
import com.fenlevio.core.exceptions.NoLayoutException
import com.fenlevio.core.interfaces.NavigationPerformer
import com.fenlevio.core.ui.activities.BaseActivity
import com.fenlevio.core.utils.TalkOnlineDiffUtils
import com.fenlevio.core.viewmodels.ItemViewModel

open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ItemHolder>() {
    protected val items: ArrayList<ItemViewModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    open fun setItems(items: List<ItemViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    open fun updateItems(items: List<ItemViewModel>) {
        // The diff is calculated before this.items is cleared, while the old contents still exist;
        // true asks DiffUtil to detect moved items.
        val diffResult = DiffUtil.calculateDiff(TalkOnlineDiffUtils(items, this.items), true)
        this.items.clear()
        this.items.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // An item without a layout cannot be inflated, so it fails here with NoLayoutException
        // naming the item's class.
        return items[position].layoutId ?: throw NoLayoutException(items[position]::class.java)
    }

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        val context = holder.binding.root.context
        if (context is BaseActivity) {
            // Only a BaseActivity context supplies a performer, and the item's own attach hook
            // runs after it is set.
            holder.viewModel?.performer = context.viewModel as NavigationPerformer?
            holder.viewModel?.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.viewModel?.performer = null
    }

    class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewModel: ItemViewModel? = null

        fun bind(item: ItemViewModel) {
            viewModel = item
            binding.setVariable(BR.vm, item)
            binding.executePendingBindings()
        }
    }
}
