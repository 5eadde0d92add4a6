/*
 * Binds BaseResponse to ExpensesResponseData, whose expenses arrive as invoice entities.
 */
package com.app.api.model

class ExpensesResponse : BaseResponse<ExpensesResponseData>()
