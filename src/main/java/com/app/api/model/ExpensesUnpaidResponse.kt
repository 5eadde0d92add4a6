/*
 * Binds BaseResponse to ExpensesUnpaid, the unpaid-expense invoice list payload.
 */
package com.app.api.model

class ExpensesUnpaidResponse : BaseResponse<ExpensesUnpaid>()
