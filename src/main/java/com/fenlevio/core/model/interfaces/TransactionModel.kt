/*
 * Declares one paged query that emits a list of Transaction entries; page has no default.
 */
package com.fenlevio.core.model.interfaces

import com.fenlevio.core.entity.domain.Transaction

import io.reactivex.Observable

interface TransactionModel {

    fun getTransactions(page: Int): Observable<List<Transaction>>
}
