/*
 * Chooses the list layout manager and the pager adapter for data-bound views from the runtime type
 * of the bound view model. Each call builds a new component, so no instance is shared between
 * views.
 */
package com.fenlevio.core.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.fenlevio.core.ui.adapters.ViewPagerAdapter
import com.fenlevio.core.viewmodels.BaseViewModel
import com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel

/**
 * Factory object which decides which arrangement & adapter components are attached to elements in the binding adapter.
 */
object BindingLayoutComponentFactory
{
    // The parameter is typed Any, so any object can be passed. Only ProductCategoryFilterViewModel
    // gets a horizontal list; everything else gets the default vertical LinearLayoutManager.
    fun getRecyclerViewLayoutManagerFromViewModel(context: Context, viewModel: Any): RecyclerView.LayoutManager
    {
        return when(viewModel) {
            is ProductCategoryFilterViewModel -> LinearLayoutManager(context).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            else -> LinearLayoutManager(context)
        }
    }

    fun getViewPagerComponentsFromViewModel(viewModel: BaseViewModel): PagerAdapter
    {
        // The when has only an else branch, so every view model currently gets a plain
        // ViewPagerAdapter.
        return when(viewModel) {
            else -> ViewPagerAdapter()
        }
    }
}
