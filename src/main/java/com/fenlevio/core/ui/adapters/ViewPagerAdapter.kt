/*
 * Shows one data-bound page per ItemViewModel. setItems replaces the adapter's list.
 * instantiateItem inflates and binds a page and returns that page's root view. destroyItem and
 * isViewFromObject then treat the same view as the page key.
 */
package com.fenlevio.core.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.fenlevio.core.BR
import com.fenlevio.core.exceptions.NoLayoutException
import com.fenlevio.core.viewmodels.ItemViewModel

/**
 * Pager counterpart of RecyclerViewAdapter: each page inflates its item's layoutId and binds the
 * item as vm.
 */
open class ViewPagerAdapter : PagerAdapter() {
    protected val items: ArrayList<ItemViewModel> = ArrayList()

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the pager. This class leaves getItemPosition at PagerAdapter's default of
     * POSITION_UNCHANGED, so pages already built keep their views after this call.
     */
    open fun setItems(items: List<ItemViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        // An item without a layout fails here with its class in NoLayoutException instead of
        // inflating nothing.
        val layoutId = item.layoutId ?: throw NoLayoutException(item::class.java)
        // attachToRoot is false, so the view is added only once, by the addView call below.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(container.context), layoutId, container, false)
        binding.setVariable(BR.vm, item)
        binding.executePendingBindings()
        container.addView(binding.root)
        // The root view is the key that ViewPager hands back to destroyItem and isViewFromObject;
        // the cast and the identity check there depend on it being this View.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
