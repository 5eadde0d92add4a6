/*
 * A typed BaseResponse whose payload is StatementInvoicesResponseData, which carries statement
 * transactions.
 */
package com.app.api.model

class StatementInvoicesResponse : BaseResponse<StatementInvoicesResponseData>()
