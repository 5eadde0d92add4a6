package com.app.api.network

import com.app.api.model.CreditNotesResponse
import com.app.api.model.CreditNotesResponseBase
import com.app.api.model.EmailDataResponse
import com.app.api.model.EstimateResponse
import com.app.api.model.EstimateResponseBase
import com.app.api.model.EstimatesResponse
import com.app.api.model.InvoiceCheckDataResponse
import com.app.api.model.InvoiceNumberDataResponse
import com.app.api.model.InvoiceResponse
import com.app.api.model.InvoiceResponseBase
import com.app.api.model.InvoiceResponseBaseNoPayments
import com.app.api.model.InvoicesResponse
import com.app.api.model.RecurrenceFrequencyResponse
import com.app.api.model.RefundResponseData
import com.app.api.model.RefundsResponse
import com.app.api.model.SumDataResponse
import com.app.api.model.SummaryDataResponse
import com.app.api.model.WhoOwesMeResponse
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.InvoiceSentStatusRequest
import com.app.data.entity.invoice.MarkInvoiceFullyPaidRequest
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for invoices, estimates, credit notes and refunds. Every method returns
 * Deferred<Response<T>>, so the Retrofit instance that creates this service needs a call adapter
 * that produces Deferred; without one, Retrofit cannot build calls for these methods.
 */
interface InvoiceApi {

    /**
     * Request Delivery Note for an invoice
     * @param businessId - Business ID
     * @param invoiceId - Invoice ID
     * @param body - Request body
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/{invoiceId}/send-delivery-note")
    fun sendDeliveryNote(
        @Path("businessId") businessId: String,
        @Path("invoiceId") invoiceId: String,
        @Body body: SendDeliveryNoteRequest
    ): Deferred<Response<InvoiceResponseBase>>

    /**
     * Request to get list of clients, who owes to business
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/customer/owes")
    fun getOwesMeList(@Path("businessId") businessId: String): Deferred<Response<WhoOwesMeResponse>>

    /**
     * Request to get a sales summary for month.
     * @param businessId - Business ID
     * @param month - Month
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/sale/summary")
    fun getSalesSummaryList(@Path("businessId") businessId: String, @Query("month") month: String): Deferred<Response<SummaryDataResponse>>

    /**
     * Request to get a sales sum for a range of months.
     * @param businessId - Business ID
     * @param startMonth - Range start month
     * @param endMonth - Range end month
     * @param dataGranulation - Data granulation
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/sale/sum")
    fun getSalesSumList(@Path("businessId") businessId: String, @Query("startMonth") startMonth: String,
                        @Query("endMonth") endMonth: String, @Query("dataGranulation") dataGranulation: String):
            Deferred<Response<SumDataResponse>>


    /**
     * Request to fetch existing invoices for business account
     * @param businessId - Business ID
     * @param type - Type/alias for datatable
     * @param page - Page number
     * @param perPage - Page size
     * @param sortField - Sorting field
     * @param sortDirection - Sorting direction
     * @param showFields - Fields names to show in list
     * @param filters - filters
     * @param dateFrom - Date range start
     * @param dateTo - Date range end
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/{type}")
    fun fetchInvoices(@Path("businessId") businessId: String,
                      @Path("type") type: String = FetchType.SalesInvoice().name,
                      @Query("page") page: Int,
                      @Query("perPage") perPage: Int? = 20,
                      @Query("sortField") sortField: String? = null,
                      @Query("sortDirection") sortDirection: String? = null,
                      @Query("showFields") showFields: String? = null,
                      @Query("filters") filters: String? = null,
                      @Query("dateFrom") dateFrom: String? = null,
                      @Query("dateTo") dateTo: String? = null): Deferred<Response<InvoicesResponse>>

    /**
     * Request to fetch existing credit notes for business account
     * @param businessId - Business ID
     * @param type - Type/alias for datatable
     * @param page - Page number
     * @param perPage - Page size
     * @param sortField - Sorting field
     * @param sortDirection - Sorting direction
     * @param showFields - Fields names to show in list
     * @param filters - filters
     * @param dateFrom - Date range start
     * @param dateTo - Date range end
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/{type}")
    fun fetchCreditNotes(@Path("businessId") businessId: String,
                         @Path("type") type: String = FetchType.CreditNote().name,
                         @Query("page") page: Int,
                         @Query("perPage") perPage: Int? = 20,
                         @Query("sortField") sortField: String? = null,
                         @Query("sortDirection") sortDirection: String? = null,
                         @Query("showFields") showFields: String? = null,
                         @Query("filters") filters: String? = null,
                         @Query("dateFrom") dateFrom: String? = null,
                         @Query("dateTo") dateTo: String? = null): Deferred<Response<CreditNotesResponse>>

    /**
     * Request to fetch existing refunds for business account
     * @param businessId - Business ID
     * @param type - Type/alias for datatable
     * @param page - Page number
     * @param perPage - Page size
     * @param sortField - Sorting field
     * @param sortDirection - Sorting direction
     * @param showFields - Fields names to show in list
     * @param filters - filters
     * @param dateFrom - Date range start
     * @param dateTo - Date range end
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/{type}")
    fun fetchRefundsNotes(@Path("businessId") businessId: String,
                          @Path("type") type: String = FetchType.Refund().name,
                          @Query("page") page: Int,
                          @Query("perPage") perPage: Int? = 20,
                          @Query("sortField") sortField: String? = null,
                          @Query("sortDirection") sortDirection: String? = null,
                          @Query("showFields") showFields: String? = null,
                          @Query("filters") filters: String? = null,
                          @Query("dateFrom") dateFrom: String? = null,
                          @Query("dateTo") dateTo: String? = null): Deferred<Response<CreditNotesResponse>>


    /**
     * Request to fetch existing estimates for business account
     * @param businessId - Business ID
     * @param type - Type/alias for datatable
     * @param page - Page number
     * @param perPage - Page size
     * @param sortField - Sorting field
     * @param sortDirection - Sorting direction
     * @param showFields - Fields names to show in list
     * @param filters - filters
     * @param dateFrom - Date range start
     * @param dateTo - Date range end
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/{type}")
    fun fetchEstimates(@Path("businessId") businessId: String,
                       @Path("type") type: String = FetchType.Estimate().name,
                       @Query("page") page: Int,
                       @Query("perPage") perPage: Int? = 20,
                       @Query("sortField") sortField: String? = null,
                       @Query("sortDirection") sortDirection: String? = null,
                       @Query("showFields") showFields: String? = null,
                       @Query("filters") filters: String? = null,
                       @Query("dateFrom") dateFrom: String? = null,
                       @Query("dateTo") dateTo: String? = null): Deferred<Response<EstimatesResponse>>


    /**
     * Request to fetch existing estimates for business account
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/estimate")
    fun fetchEstimates(@Path("businessId") businessId: String): Deferred<Response<EstimatesResponse>>


    /**
     * Request to fetch estimate by id
     * @param businessId - Business ID
     * @param id - Estimate ID
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @GET("{businessId}/invoice/estimate/{id}")
    fun fetchEstimate(@Path("businessId") businessId: String, @Path("id") id: String): Deferred<Response<EstimateResponse>>

    /**
     * Request to fetch existing refunds for business account
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/refund")
    fun fetchRefundsNotes(@Path("businessId") businessId: String): Deferred<Response<RefundsResponse>>

    /**
     * Request to fetch existing credit notes for business account
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/credit-note")
    fun fetchCreditNotes(@Path("businessId") businessId: String): Deferred<Response<CreditNotesResponse>>

    /**
     * Request to fetch sales invoice by id
     * @param businessId - Business ID
     * @param status - Invoice ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/sale/{id}")
    fun fetchInvoice(@Path("businessId") businessId: String, @Path("id") status: String): Deferred<Response<InvoiceResponse>>

    /**
     * Request to add estimate
     * @param businessId - Business ID
     * @param invoice - Estimate related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/estimate")
    fun addEstimate(@Path("businessId") businessId: String, @Body invoice: SaveEstimateRequest): Deferred<Response<EstimateResponseBase>>

    /**
     * Request to get data for "Create Invoice" screen
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/sale/number")
    fun getNumberForInvoice(@Path("businessId") businessId: String): Deferred<Response<InvoiceNumberDataResponse>>

    /**
     * Request to get data for "Create Estimate" screen
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/estimate/number")
    fun getNumberForEstimate(@Path("businessId") businessId: String): Deferred<Response<InvoiceNumberDataResponse>>

    /**
     * Request to validate invoice number to prevent duplicates
     * @param businessId - Business ID
     * @param invoiceId - Invoice ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/sale/check-number/{invoiceId}")
    fun validateNumberForInvoice(@Path("businessId") businessId: String, @Path("invoiceId") invoiceId: String):
            Deferred<Response<InvoiceCheckDataResponse>>


    /**
     * Request for helping to download invoice
     * @param url - full url to invoice pdf
     */
    @GET()
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @Streaming
    fun downloadInvoice(@Url url: String): Deferred<Response<ResponseBody>>


    /**
     * Request to revert an invoice.
     * @param businessId - Business ID
     * @param invoiceId - Invoice ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/invoice/{id}/revert")
    fun deleteInvoice(@Path("businessId") businessId: String, @Path("id") invoiceId: String): Deferred<Response<Any>>

    /**
     * Request to convert estimate to invoice object
     * @param businessId - Business ID
     * @param estimateId - Estimate ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/invoice/estimate/{id}/make-invoice")
    fun convertToInvoice(@Path("businessId") businessId: String, @Path("id") estimateId: String): Deferred<Response<InvoiceResponseBase>>

    /**
     * Request to also estimate update, it is very similar to invoice update
     * @param businessId - Business ID
     * @param estimateId - Estimate ID
     * @param invoice - Estimate object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @PUT("{businessId}/invoice/estimate/{id}")
    fun updateEstimate(@Path("businessId") businessId: String, @Path("id") estimateId: String, @Body invoice: SaveEstimateRequest)
            : Deferred<Response<EstimateResponseBase>>

    /**
     * Request to update invoice object
     * @param businessId - Business ID
     * @param invoiceId - Invoice ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @PUT("{businessId}/invoice/sale/{invoiceId}")
    fun updateInvoice(@Path("businessId") businessId: String, @Path("invoiceId") invoiceId: String, @Body invoice: SaveInvoiceRequest)
            : Deferred<Response<InvoiceResponseBaseNoPayments>>

    /**
     * Request to required to send invoice by email data preparation
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/invoice-email/get-email-data/sale/{id}")
    fun getInvoiceEmailData(@Path("businessId") businessId: String, @Path("id") id: String): Deferred<Response<EmailDataResponse>>

    /**
     * Request to required to send estimate by email data preparation
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/estimate-email/get-email-data/estimate/{id}")
    fun getEstimateEmailData(@Path("businessId") businessId: String, @Path("id") id: String): Deferred<Response<EmailDataResponse>>

    /**
     * Request to required to send credit note by email data preparation
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/credit-note-email/get-email-data/credit-note/{id}")
    fun getCreditNoteEmailData(@Path("businessId") businessId: String, @Path("id") id: String): Deferred<Response<EmailDataResponse>>


    /**
     * Request to required to send refund by email data preparation
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/refund-email/get-email-data/refund/{id}")
    fun getRefundEmailData(@Path("businessId") businessId: String, @Path("id") id: String): Deferred<Response<EmailDataResponse>>

    /**
     * Request to add new invoice
     * @param businessId - Business ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/sale")
    fun addInvoice(@Path("businessId") businessId: String,
                   @Body invoice: SaveInvoiceRequest): Deferred<Response<InvoiceResponseBase>>

    /**
     * Request to add new credit note
     * @param businessId - Business ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/credit-note")
    fun addCreditNote(@Path("businessId") businessId: String,
                      @Body invoice: CreditNoteEntityRequest): Deferred<Response<CreditNotesResponseBase>>

    /**
     * Request to remove existing credit note
     * @param businessId - Business ID
     * @param creditNoteId - Credit note ID
     */
    @DELETE("{businessId}/credit-note/{creditNoteId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun deleteCreditNote(@Path("businessId") businessId: String,
                         @Path("creditNoteId") creditNoteId: String): Deferred<Response<Any>>

    /**
     * Request to remove existing refund
     * @param businessId - Business ID
     * @param refundId - Refund ID
     */
    @DELETE("{businessId}/refund/{refundId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun deleteRefund(@Path("businessId") businessId: String,
                     @Path("refundId") refundId: String): Deferred<Response<Any>>

    /**
     * Request to preview refund
     * @param businessId - Business ID
     * @param refundNote - Refund data request object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/refund/sale/preview")
    @Streaming
    fun previewRefund(@Path("businessId") businessId: String,
                      @Body refundNote: RefundEntityRequest): Deferred<Response<ResponseBody>>

    /**
     * Request to preview credit note
     * @param businessId - Business ID
     * @param creditNote - Credit note data request object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/credit-note/preview")
    @Streaming
    fun previewCreditNote(@Path("businessId") businessId: String,
                          @Body creditNote: CreditNoteEntityRequest): Deferred<Response<ResponseBody>>

    /**
     * Request to preview new invoice
     * @param businessId - Business ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/sale/preview")
    @Streaming
    fun previewLocalInvoice(@Path("businessId") businessId: String,
                            @Body invoice: SaveInvoiceRequest): Deferred<Response<ResponseBody>>

    /**
     * Request to preview estimate
     * @param businessId - Business ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/estimate/preview")
    @Streaming
    fun previewEstimate(@Path("businessId") businessId: String,
                        @Body invoice: SaveEstimateRequest): Deferred<Response<ResponseBody>>

    /**
     * Request to preview existing invoice
     * @param businessId - Business ID
     * @param invoiceId - Invoice ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/invoice/sale/preview/{id}")
    @Streaming
    fun previewInvoice(@Path("businessId") businessId: String,
                       @Path("id") invoiceId: String,
                       @Body invoice: SaveInvoiceRequest): Deferred<Response<ResponseBody>>

    /**
     * Request to add new refund
     * @param businessId - Business ID
     * @param invoice - Related data object
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("{businessId}/refund")
    fun addRefund(@Path("businessId") businessId: String,
                  @Body invoice: RefundEntityRequest): Deferred<Response<RefundResponseData>>

    /**
     * Request to get recurring schedule for invoices
     * @param businessId - Business ID
     * @param parameters - Query params
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/invoice/recurring-schedule")
    fun setRecurringFrequency(@Path("businessId") businessId: String, @QueryMap parameters: Map<String, String>):
            Deferred<Response<RecurrenceFrequencyResponse>>

    /**
     * Request to set email sent status of invoice
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/invoice-email/set-email-status/sale/{id}")
    fun markInvoiceSentStatus(@Path("businessId") businessId: String, @Path("id") invoiceId: String, @Body payload: InvoiceSentStatusRequest)
            : Deferred<Response<Any>>

    /**
     * Request to mark invoice as fully paid
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/invoice/mark-fully-paid")
    fun markInvoiceFullyPaid(@Path("businessId") businessId: String, @Body payload: MarkInvoiceFullyPaidRequest): Deferred<Response<Any>>

    /**
     * Request for helping to download PDF
     * @param businessId - Business ID
     * @param refundId - Refund ID
     */
    @GET("{businessId}/refund/sale/pdf/{refundId}")
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @Streaming
    fun downloadRefundPdf(@Path("businessId") businessId: String, @Path("refundId") refundId: String): Deferred<Response<ResponseBody>>

    /**
     * Request for helping to download PDF
     * @param businessId - Business ID
     * @param refundId - Credit note ID
     */
    @GET("{businessId}/credit-note/pdf/{creditNoteId}")
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @Streaming
    fun downloadCreditNotePdf(@Path("businessId") businessId: String, @Path("creditNoteId") refundId: String):
            Deferred<Response<ResponseBody>>

    /**
     * Request for helping to download PDF
     * @param businessId - Business ID
     * @param refundId - Invoice ID
     */
    @GET("{businessId}/invoice/sale/pdf/{invoiceId}")
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @Streaming
    fun downloadInvoicePdf(@Path("businessId") businessId: String, @Path("invoiceId") refundId: String):
            Deferred<Response<ResponseBody>>

    /**
     * Request for helping to download PDF
     * @param businessId - Business ID
     * @param estimateId - Estimate ID
     */
    @GET("{businessId}/invoice/estimate/pdf/{id}")
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @Streaming
    fun downloadEstimatePdf(@Path("businessId") businessId: String, @Path("id") estimateId: String): Deferred<Response<ResponseBody>>

    /**
     * Request to preview invoice template
     * @param businessId - Business ID
     * @param invoiceTemplateEntity - Invoice data entity
     */
    @Headers("Accept: application/pdf", "Content-type: application/json")
    @POST("business/{businessId}/invoice-template/preview")
    @Streaming
    fun previewInvoiceTemplate(
        @Path("businessId") businessId: String,
        @Body invoiceTemplateEntity: InvoiceTemplateEntity
    ): Deferred<Response<ResponseBody>>

    @GET("{businessId}/invoice/sale/pdf/duplicate/{id}")
    @Headers("Accept: application/pdf")
    fun duplicateInvoice(
        @Path("businessId") businessId: String,
        @Path("id") invoiceId: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The value passed as invoiceId fills {id} in the estimate path. As with duplicateInvoice, the
     * body is not streamed, so the whole PDF is buffered in memory before the Deferred completes.
     */
    @GET("{businessId}/invoice/estimate/duplicate/{id}")
    @Headers("Accept: application/pdf")
    fun duplicateEstimate(
        @Path("businessId") businessId: String,
        @Path("id") invoiceId: String
    ): Deferred<Response<ResponseBody>>
}
