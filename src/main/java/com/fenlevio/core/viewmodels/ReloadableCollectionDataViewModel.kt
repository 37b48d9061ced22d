/*
 * Tracks loading, error and empty flags for a list screen and derives showData from them. The init
 * block combines the three flags through isContentVisible, so showData follows their latest
 * values. Subclasses fetch in queryData and report back through onDataFetchingSuccess or
 * onDataFetchingError, both of which clear loading and isReloading.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.myhive.android.app.vm.CollectionDataViewModel
import com.fenlevio.core.utils.Utils
import com.fenlevio.core.utils.set
import io.reactivex.Observable
import io.reactivex.functions.Function3

abstract class ReloadableCollectionDataViewModel<T> : CollectionDataViewModel() {
    var isReloading: Boolean = false
    var loading: ObservableField<Boolean> = ObservableField(false)
    var showError: ObservableField<Boolean> = ObservableField(true)
    var showData: ObservableField<Boolean> = ObservableField(false)
    val showEmptyView: ObservableField<Boolean> = ObservableField(true)

    protected var dataCollection: MutableList<T> = mutableListOf()

    init {
        // Keep showData in sync with the loading, error and empty states
        Observable.combineLatest(Utils.toRx(loading), Utils.toRx(showError), Utils.toRx(showEmptyView), isContentVisible())
                .subscribe({ combined -> showData.set(combined) }, { error -> logError(error) })
        // Start in the loading state with error and empty view hidden, replacing the initial
        // values of the fields.
        setDefaultValues()
    }

    private fun setDefaultValues() {
        loading.set(true)
        showError.set(false)
        showEmptyView.set(false)
    }

    open fun reloadData() {
        showError.set(false)
        isReloading = true
        queryData()
    }

    protected abstract fun generateItemViewModels(data: List<T>): List<ItemViewModel>

    fun setItems(data: List<T>) {
        dataCollection = data.toMutableList()
        items.set(generateItemViewModels(data))
    }

    protected fun onDataFetchingError() {
        showError.set(true)
        loading.set(false)
        isReloading = false
    }

    /**
     * An empty result sets showEmptyView, which makes the default isContentVisible hide the
     * content.
     */
    protected open fun onDataFetchingSuccess(data: List<T>) {
        setItems(data)
        loading.set(false)
        showEmptyView.set(data.isEmpty())
        isReloading = false
    }

    open fun queryData() {
        loading.set(true)
    }

    /**
     * With loading, error and empty all false the content shows; any single true flag hides it.
     */
    protected open fun isContentVisible(): Function3<Boolean, Boolean, Boolean, Boolean> {
        return (Function3<Boolean, Boolean, Boolean, Boolean> { loading, error, empty -> !loading && !error && !empty })
    }
}
