/*
 * Retrofit declarations for accounting reports and customer statements, each scoped to one
 * business through the businessId path segment. Most calls POST a FilterModel or statement request
 * as JSON and ask for application/pdf. @Streaming leaves the PDF body unbuffered, so the caller
 * reads it from the ResponseBody and must close it. Each call returns a Deferred of the raw
 * Retrofit Response, so a non-success status reaches the caller as a Response to check, not as an
 * exception from Retrofit. The last two calls return JSON models instead of a file.
 */
package com.app.api.network

import com.app.api.model.EmailDataResponse
import com.app.api.model.StatementInvoicesResponse
import com.app.data.entity.accounting.FilterModel
import com.app.data.entity.statement.StatementEntityRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface AccountingApi {

    /**
     * Sends the statement request as the JSON body and gets the statement back as a PDF stream,
     * not a JSON reply.
     */
    @POST("{businessId}/statement/statements")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun createStatement(
        @Path("businessId") businessId: String,
        @Body statementEntityRequest: StatementEntityRequest
    ): Deferred<Response<ResponseBody>>

    /**
     * Path segments mix underscores and hyphens, as in transactions_by_category against
     * all-transactions, and each is sent literally, so renaming one to match its neighbours points
     * the call at a different endpoint.
     */
    @POST("{businessId}/report/transactions_by_category")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetTransactionsByCategoryReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/all-transactions")
    @Streaming
    fun accountingGetAllTransactionList(
        @Header("Accept") applicationType: String = "application/pdf",
        @Header("Content-type") contentType: String = "application/json",
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/audit")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetAuditReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/best-customers")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetBestCustomersReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/accounts")
    @Headers(
            "Accept: application/pdf",
            "Content-type: application/json"
    )
    @Streaming
    fun accountingGetAccountsReport(
            @Path("businessId") businessId: String,
            @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/customer_aged_debt")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetAgedDebyCustomerReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    /**
     * GET form with no FilterModel: only the business id is sent, so nothing in the request
     * narrows the report.
     */
    @GET("{businessId}/report/aged-debt")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetAgedDebt(
        @Path("businessId") businessId: String
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/suppliers_aged_debt")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetAgedDebySuppliersReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/balance")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetBalanceSheetReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    /**
     * Shares its path with the POST below. This GET sends no filters, while
     * accountingGetBestSellersReport posts a FilterModel.
     */
    @GET("{businessId}/report/best-sellers")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetBestSellers(
        @Path("businessId") businessId: String
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/best-sellers")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetBestSellersReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/cash-flow")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetCashFlowReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/customer-list")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetCustomerListReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/monthly-breakdown")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetMonthlyBreakdownReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/profit-loss")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetProfitAndLostReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    /**
     * Like the other GET reports, it sends only the business id, with no filters.
     */
    @GET("{businessId}/report/sales-breakdown")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetSelesBreakdown(
        @Path("businessId") businessId: String
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/stock")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetStockReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/top_suppliers")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetTopSuppliersReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/transactions-by-account")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetTransactionsByAccountReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    @POST("{businessId}/report/trial-balance")
    @Headers(
        "Accept: application/pdf",
        "Content-type: application/json"
    )
    @Streaming
    fun accountingGetTrialBalancereReport(
        @Path("businessId") businessId: String,
        @Body filters: FilterModel
    ): Deferred<Response<ResponseBody>>

    /**
     * Asks for JSON rather than PDF. No body is declared, so the customer is chosen only by the id
     * path segment.
     */
    @Headers(
            "Accept: application/json",
            "Content-type: application/json"
    )
    @POST("{businessId}/statement/get-email-data/customer/{id}")
    fun getStatementEmailData(
            @Path("businessId") businessId: String,
            @Path("id") id: String
    ): Deferred<Response<EmailDataResponse>>

    /**
     * Path keys must match the braces in the template, which is why this call uses business_id
     * where the others use businessId.
     */
    @GET("{business_id}/statement/available-transactions/{id}")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * startDate, endDate and page are appended as query parameters in that order. The dates go as
     * given, with no format checked here, and page lets the caller step through results one
     * request at a time.
     */
    fun fetchStatementInvoices(
        @Path("business_id") businessId: String,
        @Path("id") customerId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: Int
    ): Deferred<Response<StatementInvoicesResponse>>
}
