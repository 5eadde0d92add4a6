/*
 * Declares the Retrofit endpoints for a business's expense invoices: listing, creating, updating,
 * a monthly summary, unpaid items and an invoice-number check. Each call returns a Deferred
 * Response, so callers await it in a coroutine and check the status themselves.
 */
package com.app.api.network

import com.app.api.model.ExpensesResponse
import com.app.api.model.ExpensesUnpaidResponse
import com.app.api.model.InvoiceCheckDataResponse
import com.app.api.model.SaveInvoiceResponse
import com.app.api.model.SummaryDataResponse
import com.app.data.entity.invoice.SaveExpenseRequest

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ExpenseApi {

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/expense")
    fun fetchExpenses(
        @Path("businessId") businessId: String
    ): Deferred<Response<ExpensesResponse>>

    /**
     * Create and update both send a SaveExpenseRequest as JSON with an Accept of application/pdf,
     * and both declare SaveInvoiceResponse as the result; update adds the expense id to the path.
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/expense")
    fun addExpense(
        @Path("businessId") businessId: String,
        @Body invoice: SaveExpenseRequest
    ): Deferred<Response<SaveInvoiceResponse>>

    @Headers("Accept: application/pdf", "Content-type: application/json")
    @PUT("{businessId}/invoice/expense/{expenseId}")
    fun updateExpense(
        @Path("businessId") businessId: String,
        @Path("expenseId") expenseId: String,
        @Body invoice: SaveExpenseRequest
    ): Deferred<Response<SaveInvoiceResponse>>

    /**
     * month is sent as a query parameter exactly as the caller formats it.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/expense/summary")
    fun getExpensesSummaryList(
        @Path("businessId") businessId: String,
        @Query("month") month: String
    ): Deferred<Response<SummaryDataResponse>>

    @GET("{businessId}/invoice/expense/unpaids")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUnpaidExpensesList(
        @Path("businessId") businessId: String
    ): Deferred<Response<ExpensesUnpaidResponse>>

    /**
     * Checks an invoice number per supplier: both the supplier id and the invoice id are path
     * segments, so an empty value changes the URL shape.
     */
    @GET("{businessId}/invoice/expense/supplier/{supplierId}/check-number/{invoiceId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun validateExpenseNumber(
        @Path("businessId") businessId: String,
        @Path("supplierId") supplierId: String,
        @Path("invoiceId") invoiceId: String
    ): Deferred<Response<InvoiceCheckDataResponse>>
}
