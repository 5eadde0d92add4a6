/*
 * Carries a CustomerEntity with start and end dates, kept as plain strings, as a data-class
 * Actions value.
 */
package com.dradarex.base.app.base

import com.app.data.entity.customer.CustomerEntity

data class OpenStatementsTransactions(
    val customer: CustomerEntity,
    val startDate: String,
    val endDate: String
) : Actions()
