/*
 * Payload of StatementInvoicesResponse: statement transactions, plus a nullable current page and a
 * nullable total page count for paging.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.StatementTransactionsEntity

data class StatementInvoicesResponseData(
    val transactions: List<StatementTransactionsEntity>,
    val page: Int?,
    val totalPage: Int?
) : BaseResponseData
