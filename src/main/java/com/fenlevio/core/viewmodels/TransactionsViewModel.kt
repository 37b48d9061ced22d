/*
 * Shows the paged transaction history together with the user's point balance. Construction injects
 * dependencies, loads page 1 and subscribes to the user stream. Every request runs on ioScheduler
 * and delivers on mainScheduler. Page results go through onDataFetchingSuccess.
 * generateItemViewModels then builds an optional section header and one row per transaction, or an
 * empty-state text when there are none.
 */
package com.fenlevio.core.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.Transaction
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.model.interfaces.AuthenticationModel
import com.fenlevio.core.model.interfaces.TransactionModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * Transaction tab viewmodel
 */
class TransactionsViewModel : ReloadablePagingCollectionDataViewModel<Transaction>() {

    @Inject
    lateinit var transactionModel: TransactionModel

    @Inject
    lateinit var authModel: AuthenticationModel

    @Inject
    lateinit var resourceModel: ResourceModel

    @Inject
    @field:Named("mainScheduler")
    lateinit var mainScheduler: Scheduler

    @Inject
    @field:Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    /**
     * This placeholder stays until a user with answersShort arrives, and is then replaced by the
     * formatted menu_points string.
     */
    var points = ObservableField<String>("Stav bodu: 0")
    var pointsVisibility = ObservableField<Int>(View.GONE)
    private var pageDisposable: Disposable? = null

    init {
        // Injection must come first, because queryData and the user subscription read lateinit
        // fields that would otherwise throw UninitializedPropertyAccessException.
        CoreApp.baseComponent.inject(this)

        // Only the page request is disposed by queryData(page), never the user subscription below.
        queryData()

        authModel.user()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // Without answersShort the balance is never shown. Even with it, the line stays
                // GONE unless history_tab_points_visibility is true.
                if (it.answersShort != null) {
                    points.set(String.format(resourceModel.getStringResById(R.string.menu_points), it.balance.toString()))

                    pointsVisibility.set(if (resourceModel.getBoolean(R.bool.history_tab_points_visibility, false)) View.VISIBLE else View.GONE)
                }
            }, { logError(it) })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Only this full reload sets loading; calling queryData(page) for later pages does not.
     */
    override fun queryData() {
        loading.set(true)
        queryData(1)
    }

    override fun queryData(page: Int) {
        // Removing disposes any pending page request, so only the latest page's result arrives.
        pageDisposable?.let { compositeDisposable.remove(it) }
        transactionModel.getTransactions(page).subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                onDataFetchingSuccess(it)
            }, {
                onDataFetchingError()
                it.printStackTrace()
            }).let { pageDisposable = it; compositeDisposable.add(it) }
    }

    override fun generateItemViewModels(transactions: List<Transaction>): List<ItemViewModel> {
        val list: MutableList<ItemViewModel> = arrayListOf()

        if (resourceModel.getBoolean(R.bool.history_tab_section_header_visible, false)) {
            list.add(
                SectionHeaderItemViewModel(
                    resourceModel.getStringResById(R.string.menu_history),
                    R.drawable.ic_balance, R.color.black, R.color.brand
                )
            )
        }

        transactions.forEach {
            // A result equal to the key itself is treated as a missing resource and becomes an
            // empty label. The lookup repeats for every transaction and gives the same value each
            // time.
            var validationLabel = resourceModel.getString("history_label_validation")
            if (validationLabel == "history_label_validation") {
                validationLabel = ""
            }
            list.add(TransactionItemViewModel(it, validationLabel))
        }
        // An empty page yields the optional header followed by the empty-data text.
        if (transactions.isEmpty()) {
            list.add(TextItemViewModel(R.string.history_emptydata_label_desc))
        }
        return list
    }
}
