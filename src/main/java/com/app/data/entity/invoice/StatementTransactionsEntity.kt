/*
 * One statement row where type is the only mutable field, so it can change after construction.
 */
package com.app.data.entity.invoice

data class StatementTransactionsEntity(
    val id: String,
    val details: String,
    val date: String,
    val amount: Amount,
    val paid: Boolean,
    val isChecked: Boolean?,
    var type: TransactionType?
)
