package com.fenlevio.core.viewmodels

import com.fenlevio.core.utils.set
import io.reactivex.functions.Function3

abstract class ReloadablePagingCollectionDataViewModel<T> : ReloadableCollectionDataViewModel<T>() {

    // The last page loaded; a reload starts again from page 1.
    private var page = 1
    private var pendingPage = 1

    override fun reloadData() {
        page = 1
        pendingPage = 1
        super.reloadData()
    }

    /**
     * Asks for the page after the last one; the list calls it when it is scrolled to its end.
     */
    fun loadNextPage() {
        pendingPage = page + 1
        queryData(pendingPage)
    }

    fun clearData() {
        dataCollection = mutableListOf()
    }

    open fun appandItems(data: List<T>) {
        // Skips items already held, by equality. Duplicates inside data itself are still added.
        dataCollection.addAll(data.filterNot { oldModel -> dataCollection.contains(oldModel) })
        items.set(generateItemViewModels(dataCollection))
    }

    override fun onDataFetchingSuccess(data: List<T>) {
        if (isReloading) setItems(data) else appandItems(data)
        loading.set(false)
        // Checks the accumulated list, so an empty later page keeps earlier items shown.
        showEmptyView.set(dataCollection.isEmpty())
        isReloading = false
        page = pendingPage
    }

    override fun queryData() {
        clearData()
        pendingPage = 1
        queryData(1)
    }

    open fun queryData(page: Int) {
        loading.set(true)
    }

    override fun isContentVisible(): Function3<Boolean, Boolean, Boolean, Boolean> {
        // Ignores loading, so loaded pages stay visible while the next page loads.
        return (Function3<Boolean, Boolean, Boolean, Boolean> { loading, error, empty -> !error && !empty })
    }
}
