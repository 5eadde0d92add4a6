/*
 * Wraps a list of statement transactions with optional permissions; page and totalPage are
 * nullable, but the transaction list is required.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

class StatementTransactionsDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val page: Int?,
    val totalPage: Int?,
    val transactions: List<StatementTransactionsEntity>
)
