/*
 * Statement request with customer id, date and required notes; both transaction id lists default
 * to null.
 */
package com.app.data.entity.statement

open class StatementEntityRequest(
    val customerId: String?,
    val date: String?,
    val transactionsIds: List<String>? = null,
    val notTransactionsIds: List<String>? = null,
    val notes: String
)
