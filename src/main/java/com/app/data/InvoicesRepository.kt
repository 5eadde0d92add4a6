/*
 * Declares the contract for invoices, estimates, credit notes and refunds: synchronous getters for
 * held lists and page counts, and suspend calls that fetch pages, create, update, delete, preview,
 * download and change status. Every suspend call except reindex returns a Result, so errors reach
 * the caller as values rather than exceptions thrown through this contract. Preview and download
 * calls return Result<Any>, which leaves the payload type to the caller. Refunds and credit notes
 * share CreditNoteEntity throughout.
 */
package com.app.data

import com.app.data.elastic.ElasticSearchQuery
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.EstimateEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.InvoiceNumberEntity
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest

interface InvoicesRepository {

    /**
     * Unlike the expense getters, these lists are non-nullable, so an implementation with nothing
     * held must return an empty list rather than null.
     */
    fun cachedInvoices(): List<InvoiceEntity>

    fun cachedEstimates(): List<EstimateEntity>

    fun cachedCreditNote(): List<CreditNoteEntity>

    fun cachedRefund(): List<CreditNoteEntity>

    /**
     * Page-count getters take no arguments and pair by name with the paged fetch calls; the
     * interface fixes no base or range for the Int.
     */
    fun pagesInvoices(): Int

    fun pagesEstimates(): Int

    fun pagesRefunds(): Int

    fun pagesCreditNotes(): Int

    fun pagesForChoiceInvoices(): Int

    fun pagesOwesMeInvoices(): Int

    /**
     * page has no default yet follows the defaulted forceRefresh, so a caller that skips
     * forceRefresh must pass page and later arguments by name.
     */
    suspend fun fetchInvoices(
        businessId: String,
        forceRefresh: Boolean = false,
        page: Int,
        showFields : String? = null,
        sortField : String? = null
    ): Result<List<InvoiceEntity>>

    /**
     * Invoice Numbers
     */
    suspend fun getInvoiceNumber(
        businessId: String,
    ): Result<InvoiceNumberEntity>

    /**
     * Estimate Numbers
     */
    suspend fun getEstimateNumber(
        businessId: String,
    ): Result<InvoiceNumberEntity>

    /**
     * Unlike fetchEstimates, the search query here has no default, so every caller must build an
     * ElasticSearchQuery.
     */
    suspend fun fetchInvoicesForChoice(
        businessId: String,
        forceRefresh: Boolean = false,
        page: Int,
        showFields : String? = null,
        elasticSearchQueryExternal: ElasticSearchQuery
    ): Result<List<InvoiceEntity>>

    /**
     * Returns CreditNoteEntity lists like fetchCreditNotes and, unlike fetchInvoices, takes no
     * sortField.
     */
    suspend fun fetchRefundsNotes(
        businessId: String,
        forceRefresh: Boolean = false,
        page: Int,
        showFields : String? = null,
    ): Result<List<CreditNoteEntity>>

    /**
     * The default ElasticSearchQuery() is built anew on each call that omits the argument.
     */
    suspend fun fetchEstimates(
        businessId: String,
        forceRefresh: Boolean = false,
        page: Int,
        showFields : String? = null,
        elasticSearchQueryExternal: ElasticSearchQuery = ElasticSearchQuery()
    ): Result<List<EstimateEntity>>

    suspend fun fetchCreditNotes(
        businessId: String,
        forceRefresh: Boolean = false,
        page: Int,
        showFields : String? = null
    ): Result<List<CreditNoteEntity>>

    /**
     * Frequency and both dates are plain Strings, so the signature enforces no format and no
     * ordering between startDate and endDate.
     */
    suspend fun setRecurrenceFrequency(
        businessId: String,
        recurrenceFrequency: String,
        startDate: String,
        endDate: String
    ): Result<RecurrenceFrequencyEntity>

    suspend fun addInvoice(businessId: String, invoice: SaveInvoiceRequest): Result<InvoiceEntity>

    suspend fun addEstimate(businessId: String, estimateRequest: SaveEstimateRequest): Result<EstimateEntity>

    suspend fun addCreditNote(
        businessId: String,
        creditnote: CreditNoteEntityRequest
    ): Result<CreditNoteEntity>

    /**
     * This call, like the other previews and the downloads, takes a storePath and returns
     * Result<Any>, so callers must cast the payload themselves, for example through handle with a
     * reified type.
     */
    suspend fun previewRefund(
        businessId: String,
        refundNote: RefundEntityRequest,
        storePath: String
    ): Result<Any>

    suspend fun addRefund(
        businessId: String,
        creditnote: RefundEntityRequest
    ): Result<CreditNoteEntity>

    suspend fun getInvoice(businessId: String, id: String): Result<InvoiceEntity>

    suspend fun getInvoiceEmailData(
        businessId: String,
        invoiceId: String
    ): Result<EmailDataEntity>

    suspend fun getCreditNoteEmailData(
        businessId: String,
        creditNoteId: String
    ): Result<EmailDataEntity>

    suspend fun getRefundEmailData(businessId: String, refundId: String): Result<EmailDataEntity>

    suspend fun getEstimateEmailData(
        businessId: String,
        estimateId: String
    ): Result<EmailDataEntity>

    suspend fun getEstimate(businessId: String, invoiceId: String): Result<EstimateEntity>

    suspend fun updateInvoice(
        businessId: String,
        invoiceId: String,
        invoiceRequest: SaveInvoiceRequest
    ): Result<InvoiceEntity>

    suspend fun updateEstimate(
        businessId: String,
        estimateId: String,
        estimateRequest: SaveEstimateRequest
    ): Result<EstimateEntity>

    suspend fun deleteInvoice(businessId: String, invoiceId: String): Result<Any>

    fun clear()

    /**
     * Unlike deleteInvoice, this and deleteCreditNote also take a position Int alongside the id.
     */
    suspend fun deleteRefund(businessId: String, refundId: String, position: Int): Result<Any>

    suspend fun deleteCreditNote(
        businessId: String,
        creditNoteId: String,
        position: Int
    ): Result<Any>

    /**
     * Takes no supplierId, unlike the expense version, so the check is keyed only by business and
     * number.
     */
    suspend fun validateInvoiceNumber(
        businessId: String, invoiceNumber: String
    ): Result<Boolean>

    suspend fun downloadInvoicePdf(
        businessId: String,
        invoiceId: String,
        storePath: String,
    ): Result<Any>

    suspend fun downloadEstimatePdf(
        businessId: String,
        estimateId: String,
        storePath: String,
    ): Result<Any>

    /**
     * Duplicates take a parameter named path where previews and downloads use storePath; all
     * return Result<Any>.
     */
    suspend fun duplicateInvoice(
        businessId: String,
        invoiceId: String,
        path : String
    ): Result<Any>

    suspend fun duplicateEstimate(businessId: String, estimateId: String, path : String): Result<Any>

    suspend fun previewEstimate(
        businessId: String,
        invoice: SaveEstimateRequest,
        storePath: String
    ): Result<Any>

    /**
     * The only preview here that takes an existing id as well as the request body.
     */
    suspend fun previewInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest,
        storePath: String
    ): Result<Any>

    suspend fun previewCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest,
        storePath: String
    ): Result<Any>

    /**
     * The only download keyed by a remote URL rather than by businessId and an id.
     */
    suspend fun downloadInvoice(
        remoteFileUrl: String,
        storePath: String
    ): Result<Any>

    suspend fun downloadCreditNotePdf(
        businessId: String,
        creditNoteId: String,
        storePath: String,
    ): Result<Any>


    suspend fun downloadRefundPdf(
        businessId: String,
        refundId: String,
        storePath: String,
    ): Result<Any>

    /**
     * status is a Boolean, so one call serves both values of the flag.
     */
    suspend fun markInvoiceSentStatus(
        businessId: String,
        invoiceId: String,
        status: Boolean
    ): Result<Any>

    /**
     * Takes many invoice ids in one call, unlike markInvoiceSentStatus, which takes a single id.
     */
    suspend fun markInvoiceFullyPaid(
        businessId: String,
        invoices: List<String>
    ): Result<Any>

    /**
     * Unlike the other paged fetches, forceRefresh and showFields have no defaults here, so every
     * argument must be supplied.
     */
    suspend fun fetchOwesMeInvoices(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields : String?,
    ): Result<List<InvoiceEntity>>

    suspend fun sendDeliveryNote(
        businessId: String,
        invoiceId: String,
        body: SendDeliveryNoteRequest
    ): Result<Any>

    /**
     * Yields an InvoiceEntity, not an EstimateEntity, so the result belongs with the invoice
     * types.
     */
    suspend fun convertEstimateToInvoice(
        businessId: String,
        estimateId: String
    ): Result<InvoiceEntity>

    suspend fun previewInvoiceTemplate(
        businessId: String,
        invoiceTemplateEntity: InvoiceTemplateEntity,
        storePath: String
    ): Result<Any>

    /**
     * Synchronous and returns Unit, so an unknown invoiceId cannot be reported back through a
     * Result.
     */
    fun updateInvoiceOnTheList(invoiceId: String, isSent: Boolean, isPaid: Boolean)

    /**
     * The only suspend call here that returns no Result, so its outcome is not delivered as a
     * value.
     */
    suspend fun reindex(businessId: String)
}
