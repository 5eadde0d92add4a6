/*
 * Adapts the expense endpoints of ExpenseApi to the ExpensesDataSource interface. Each method
 * makes one API call, waits for it with awaitResult, and on success takes the field it needs out
 * of the response's data wrapper. On failure it copies the error into a new Result of the same
 * kind. The class keeps no state besides the injected API, so the calls are independent and can be
 * made in any order.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.data.Result
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.InvoicesDataEntity
import com.app.data.entity.invoice.SaveExpenseRequest
import com.app.data.entity.invoice.Summary
import com.app.api.network.ExpenseApi
import com.app.data.source.ExpensesDataSource

class ExpensesDataSourceImpl constructor(private val expensesApi: ExpenseApi) : ExpensesDataSource {

    /**
     * Unlike the other methods, which keep one field of data, this one builds an entity from two
     * parts of the response: the top-level permissions and the invoice list inside data.
     */
    override suspend fun fetchExpenses(businessId: String): Result<InvoicesDataEntity> {
        val result = expensesApi.fetchExpenses(businessId).awaitResult()
        // Success requires data to be non-null: an Ok response with null data makes the !! throw
        // NullPointerException instead of returning an error Result.
        return if (result is Result.Ok) {
            Result.Ok(
                InvoicesDataEntity(
                    permissions = result.value.permissions,
                    invoices = result.value.data!!.invoices
                )
            )
        } else {
            // A result that is not Ok is cast to ErrorResult, so any other Result kind fails here
            // with ClassCastException. Each known error kind is rebuilt with the same fields so
            // that it fits this method's Result<InvoicesDataEntity> return type. An ErrorResult
            // subtype that is not listed throws IllegalArgumentException.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }


    /**
     * Sends the request body unchanged and returns only the invoice inside the response's data.
     */
    override suspend fun addExpense(
        businessId: String,
        invoice: SaveExpenseRequest
    ): Result<InvoiceData> {
        val result = expensesApi.addExpense(businessId, invoice).awaitResult()
        return if (result is Result.Ok) {
            // Like the other success branches, this throws NullPointerException if data is null.
            Result.Ok(result.value.data!!.invoice)
        } else {
            // Uses the same error rebuilding as fetchExpenses, here re-typed to
            // Result<InvoiceData>.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Works like addExpense but also passes expenseId, and returns the invoice carried in the
     * response.
     */
    override suspend fun updateExpense(
        businessId: String,
        expenseId: String,
        invoice: SaveExpenseRequest
    ): Result<InvoiceData> {
        val result = expensesApi.updateExpense(businessId, expenseId, invoice).awaitResult()
        return if (result is Result.Ok) {
            Result.Ok(result.value.data!!.invoice)
        } else {
            // Uses the same error rebuilding, re-typed to Result<InvoiceData>.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Ok wraps the response's taken flag, so Ok(true) means the server reported taken as true for
     * this business, supplier and number. An error Result carries no flag.
     */
    override suspend fun validateExpenseNumber(
        businessId: String,
        supplierId: String,
        invoiceNumber: String
    ): Result<Boolean> {
        val result = expensesApi.validateExpenseNumber(businessId, supplierId, invoiceNumber).awaitResult()
        return if (result is Result.Ok) {
            Result.Ok(result.value.data!!.taken)
        } else {
            // Uses the same error rebuilding, re-typed to Result<Boolean>.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * endMonth is passed to the API unchanged, and its format is not checked here.
     */
    override suspend fun getExpensesSummary(businessId: String, endMonth: String): Result<List<Summary>> {
        val result = expensesApi.getExpensesSummaryList(businessId, endMonth).awaitResult()
        return if (result is Result.Ok) {
            Result.Ok(result.value.data!!.summary)
        } else {
            // Uses the same error rebuilding, re-typed to Result<List<Summary>>.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Calls getUnpaidExpensesList and returns the invoices field of its data.
     */
    override suspend fun getOweIList(businessId: String): Result<List<InvoiceEntity>> {
        val result = expensesApi.getUnpaidExpensesList(businessId).awaitResult()
        return if (result is Result.Ok) {
            Result.Ok(result.value.data!!.invoices)
        } else {
            // Uses the same error rebuilding, re-typed to Result<List<InvoiceEntity>>.
            when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }
}
