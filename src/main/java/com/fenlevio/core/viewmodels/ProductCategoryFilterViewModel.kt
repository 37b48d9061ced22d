/*
 * Loads product categories on the io scheduler, sorts them by sequence and turns them into chip
 * items that share one change listener. A BehaviorSubject carries the selected type. Each emission
 * with a selected type tells every chip to update its selection, and outside callers read the same
 * stream through getSelectedProductType. Load errors and an empty list are pushed into the stream
 * as error wrappers instead of categories.
 */
package com.fenlevio.core.viewmodels

import com.myhive.android.app.vm.CollectionDataViewModel
import com.fenlevio.core.CoreApp
import com.fenlevio.core.entity.domain.ProductCategory
import com.fenlevio.core.entity.domain.ProductTypeWrapper
import com.fenlevio.core.ui.repos.interfaces.ProductRepository
import com.fenlevio.core.utils.set

import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class ProductCategoryFilterViewModel : CollectionDataViewModel() {


  @Inject
  lateinit var productRepo: ProductRepository

  @Inject
  @field:Named("ioScheduler")
  lateinit var ioScheduler: Scheduler

  @Inject
  @field:Named("mainScheduler")
  lateinit var mainScheduler: Scheduler

  /**
   * Replays the latest wrapper to new subscribers, so a caller of getSelectedProductType gets the
   * current selection or load error at once.
   */
  private val productTypeSubject: BehaviorSubject<ProductTypeWrapper> = BehaviorSubject.create()

  interface ProductCategoryChangeListener {
    fun onProductCategoryChanged(id: Int)
  }

  object NoItemsException : Exception()


  /**
   * Every chip gets this listener; a tap re-emits the id, which makes all chips recheck their
   * selection, and stores it so later category loads keep it.
   */
  val listener = object : ProductCategoryChangeListener {
    override fun onProductCategoryChanged(id: Int) {
      productTypeSubject.onNext(ProductTypeWrapper(id))
      selectedType = id
    }
  }

  private var selectedType: Int? = null


  init {
    CoreApp.baseComponent.inject(this)

    compositeDisposable.add(
        productTypeSubject.subscribe(
            {
              // Only wrappers with a non-null selectedType reach the chips; others go only to
              // outside subscribers.
              it.selectedType?.let { informChildsAboutCategoryChange(it) }
            },
            { Timber.d("Inform children failed") }
        )
    )

    // Starts in init right after injection, since productRepo is only set once inject has run.
    compositeDisposable.add(
        productRepo
            .getProductCategories()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                {
                  val error = it.error
                  if (error != null) {
                    productTypeSubject.onNext(ProductTypeWrapper(error))
                  } else {
                    // A null items list with no error emits nothing.
                    it.items?.let {
                      if (it.isEmpty()) {
                        productTypeSubject.onNext(ProductTypeWrapper(NoItemsException))
                      } else {
                        setCategories(it.sortedBy { it.sequence })
                      }
                    }
                  }
                },
                { it.printStackTrace() }
            )
    )
  }

  fun setCategories(categories: List<ProductCategory>) {
    // A title containing an image tag is replaced by the category name for the chip label; ids are
    // narrowed with toInt().
    items.set(categories.map { ChipItemViewModel(if (it.title.contains("<img")) it.name else it.title, it.id.toInt(), listener)})
    // Keeps an earlier user choice across reloads, otherwise picks the first category as passed
    // in; first() throws on an empty list, which init avoids by emitting NoItemsException instead.
    productTypeSubject.onNext(ProductTypeWrapper(selectedType ?: categories.first().id.toInt()))
  }

  fun getSelectedProductType() = productTypeSubject.hide()

  private fun informChildsAboutCategoryChange(id: Int) {
    // Every entry in items must be a ChipItemViewModel, since each is cast before being given the
    // new id.
    items.forEach { (it as ChipItemViewModel).selectionChanged(id) }
  }
}
