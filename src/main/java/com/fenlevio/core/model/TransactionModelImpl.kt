/*
 * Fetches one page of the client's transaction history, newest first with 50 entries per page, and
 * turns each entry of the response's data list into a Transaction.
 */
package com.fenlevio.core.model

import com.fenlevio.core.CoreApp
import com.fenlevio.core.api.services.TalkOnlineService
import com.fenlevio.core.entity.domain.Transaction
import com.fenlevio.core.model.interfaces.TransactionModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionModelImpl @Inject constructor(private val service: TalkOnlineService) :
    TransactionModel {

    /**
     * The page number goes to the service as a string filter value, next to the created_at
     * ordering and the limit.
     */
    override fun getTransactions(page: Int): Observable<List<Transaction>> =
        service.transactionHistory(
            clientUuid = CoreApp.CLIENT_UUID,
            filterMap = mapOf(
                "order_by[created_at]" to "desc",
                "limit" to "50",
                "page" to page.toString()
            )
        ).map { response -> response.data.map { Transaction(it) } }

}
