/*
 * Pairs a list of Transaction records with the MetaData returned beside them.
 */
package com.fenlevio.core.entity.api.responses

import com.fenlevio.core.entity.api.Transaction
import com.fenlevio.core.entity.api.datawrapper.MetaData

data class TransactionResponse(
    val data: List<Transaction>,
    val meta: MetaData
)
