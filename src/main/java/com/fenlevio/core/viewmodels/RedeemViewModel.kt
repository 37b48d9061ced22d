/*
 * Shows the redeemable products for the category picked in a ProductCategoryFilterViewModel. Init
 * injects dependencies, clears the product repository, creates the filter and subscribes to its
 * selected type. Each selection cancels the pending query and starts queryData, which fetches that
 * category on the io scheduler, delivers on the main scheduler, sorts the items and hands them to
 * onDataFetchingSuccess. A filter error switches to the error view or, for NoItemsException, the
 * empty view. reloadData does not query by itself; it only sets the reload flags and asks the
 * repository to refresh its cache.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.Product
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.ui.repos.interfaces.ProductRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class RedeemViewModel : ReloadableCollectionDataViewModel<Product>() {

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var productRepo: ProductRepository
    @Inject
    lateinit var resourceModel: ResourceModel

    val productCategoryFilterVm : ObservableField<ProductCategoryFilterViewModel> = ObservableField()
    /**
     * Stays -1 until the filter emits a selected type.
     */
    private var selectedType : Int = -1
    /**
     * Kept apart from compositeDisposable so that a new selection can cancel only the pending
     * product query.
     */
    private var lastDisposable: Disposable? = null
    init {
        Timber.d("init redeemViewModel")
        // Injection must come before the productRepo call on the next line, because reading an
        // unset lateinit property throws.
        CoreApp.baseComponent.inject(this)
        productRepo.clearRepo()
        initCategoryFilter()
        // Must follow initCategoryFilter: the listener reads productCategoryFilterVm and
        // subscribes to nothing if it is still empty.
        initCategoryChangeListener()
    }

    private fun initCategoryChangeListener() {
        productCategoryFilterVm.get()?.let { categoryFilter ->
            compositeDisposable.add(categoryFilter.getSelectedProductType().subscribe({ selected ->
               selected.error?.let {error ->
                   if (error is ProductCategoryFilterViewModel.NoItemsException) {
                       // An empty catalogue shows the empty view instead of the data or the error view.
                       showError.set(false)
                       showEmptyView.set(true)
                   } else {
                       showError.set(true)
                   }
                   showData.set(false)
                   loading.set(false)
                   isReloading = false
               } ?: run {
                   selected.selectedType?.let {
                       selectedType = it
                       // Cancelling first stops results for an earlier category from arriving
                       // after those of the new one.
                       lastDisposable?.dispose()
                       queryData()
                   }
               }

            }, Throwable::printStackTrace))

        }
    }

    override fun onCleared() {
        super.onCleared()
        // This disposable is not held in compositeDisposable, so it has to be disposed here
        // separately.
        lastDisposable?.dispose()
    }

    private fun initCategoryFilter()  {
        val categoryFilterVm = ProductCategoryFilterViewModel()
        productCategoryFilterVm.set(categoryFilterVm)
    }
    override fun queryData() {
        super.queryData()
        val observable = productRepo.getProductsForCategory(selectedType).subscribeOn(ioScheduler).observeOn(mainScheduler)
        lastDisposable = observable.subscribe({ data ->
            data.error?.let {
                onDataFetchingError()
            } ?: run {
                // With neither an error nor items, no callback runs and the loading state stays as
                // it is.
                data.items?.let { items ->
                    onDataFetchingSuccess(items.sortedWith(compareBy({
                        it.product_category_id
                    }, {
                        it.sequence
                    }))
                    )
                }
            }
        }, {
            it.printStackTrace()
            onDataFetchingError()
        })
    }

    override fun reloadData() {
        this.showError.set(false)
        isReloading = true
        loading.set(true)
        productRepo.refreshCache()
    }

    override fun generateItemViewModels(data: List<Product>): List<ItemViewModel> {
        // The same layout is used for all items, picked by the redeem_grid_layout resource flag:
        // grid when it is true, list otherwise.
        return data.map { ProductItemViewModel(it, this,  if(resourceModel.getBoolean(R.bool.redeem_grid_layout)) R.layout.item_product else  R.layout.item_product_list) }
    }
}
