/*
 * Declares the suspend contract for invoice, estimate, credit-note and refund operations, plus
 * who-owes-me and sales summaries. Every method here returns its payload wrapped in Result. Every
 * method except downloadInvoice is scoped by a businessId string. Calls that yield files take a
 * storePath and return an InputStream. List fetches take a required page plus optional filter
 * strings that default to null.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.CreditNotesEntity
import com.app.data.entity.invoice.EstimateDataEntity
import com.app.data.entity.invoice.EstimatesDataEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.entity.invoice.InvoiceNumberEntity
import com.app.data.entity.invoice.InvoicesDataEntity
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest
import com.app.data.entity.invoice.Summary
import com.app.data.entity.invoice.WhoOwesMeEntity

import java.io.InputStream

/**
 * Kotlin lets only this interface declare the null defaults, since overriding methods cannot
 * restate them, so changing a default here changes it for every implementation and caller at once.
 */
interface InvoicesDataSource {

    // accounting lists
    suspend fun fetchInvoices(
        businessId: String,
        page: Int,
        dateFrom: String? = null,
        dateTo: String? = null,
        filters: String? = null,
        showFields: String? = null,
        sortField: String? = null,
        sortDirection: String? = null,
    ): Result<InvoicesDataEntity>
    suspend fun fetchInvoice(businessId: String, id: String): Result<InvoiceDataEntity>
    suspend fun addInvoice(businessId: String, invoice: SaveInvoiceRequest): Result<InvoiceDataEntity>
    /**
     * Takes a full remoteFileUrl instead of a businessId and id, so the caller must already hold
     * the file's location.
     */
    suspend fun downloadInvoice(remoteFileUrl: String, storePath: String): Result<InputStream>
    /**
     * The invoiceId is passed together with a storePath, and the result is a raw stream rather
     * than a parsed entity.
     */
    suspend fun downloadInvoicePdf(businessId: String, invoiceId: String, storePath: String): Result<InputStream>
    suspend fun getInvoiceNumber(businessId: String): Result<InvoiceNumberEntity>
    /**
     * Returns the same InvoiceNumberEntity type as getInvoiceNumber and takes only the businessId.
     */
    suspend fun getInvoiceEstimate(businessId: String): Result<InvoiceNumberEntity>
    /**
     * invoiceId selects the record, while the body is the same SaveInvoiceRequest used by
     * addInvoice, so an update sends the whole request shape.
     */
    suspend fun updateInvoice(businessId: String, invoiceId: String, invoice: SaveInvoiceRequest): Result<InvoiceDataEntity>
    /**
     * Works from an InvoiceTemplateEntity rather than any invoice id, and returns a stream as the
     * download calls do.
     */
    suspend fun previewInvoiceTemplate(businessId: String, invoiceTemplateEntity: InvoiceTemplateEntity, storePath: String): Result<InputStream>
    /**
     * Takes a list of invoice ids, so several invoices can be marked in one call.
     */
    suspend fun markInvoiceFullyPaid(businessId: String, invoices: List<String>): Result<Any>
    /**
     * status is a plain Boolean, so one call covers both setting and clearing the sent state.
     */
    suspend fun markInvoiceSentStatus(businessId: String, invoiceId: String, status: Boolean): Result<Any>
    suspend fun getInvoiceEmailData(businessId: String, invoiceId: String): Result<EmailDataEntity>
    /**
     * Takes both an invoiceId and a full SaveInvoiceRequest, whereas previewEstimate,
     * previewCreditNote and previewRefund take only a request body.
     */
    suspend fun previewInvoice(businessId: String, invoiceId: String, invoice: SaveInvoiceRequest, storePath: String): Result<InputStream>
    /**
     * Returns an InputStream rather than an InvoiceDataEntity, so the caller gets file data, not
     * the duplicate's record.
     */
    suspend fun duplicateInvoice(businessId: String, invoiceId: String, storePath: String): Result<InputStream>
    suspend fun deleteInvoice(businessId: String, invoiceId: String): Result<Any>
    /**
     * Takes no invoiceId, and all four arguments, including both dates, are raw strings that the
     * caller must format.
     */
    suspend fun setRecurrenceFrequency(businessId: String, recurrenceFrequency: String, startDate: String, endDate: String): Result<RecurrenceFrequencyEntity>
    suspend fun sendDeliveryNote(businessId: String, invoiceId: String, body: SendDeliveryNoteRequest): Result<Any>
    /**
     * Has the same optional filters as fetchInvoices, but without the two sort parameters.
     */
    suspend fun fetchEstimates(businessId: String, page: Int, dateFrom: String? = null, dateTo: String? = null, filters: String? = null, showFields: String? = null): Result<EstimatesDataEntity>
    suspend fun fetchEstimate(businessId: String, id: String): Result<EstimateDataEntity>
    suspend fun addEstimate(businessId: String, estimate: SaveEstimateRequest): Result<EstimateDataEntity>
    /**
     * Yields an InvoiceDataEntity, the invoice type, rather than an estimate entity.
     */
    suspend fun convertEstimateToInvoice(businessId: String, estimateId: String): Result<InvoiceDataEntity>
    suspend fun updateEstimate(businessId: String, estimateId: String, estimate: SaveEstimateRequest): Result<EstimateDataEntity>
    suspend fun downloadEstimatePdf(businessId: String, estimateId: String, storePath: String): Result<InputStream>
    suspend fun previewEstimate(businessId: String, invoice: SaveEstimateRequest, storePath: String): Result<InputStream>
    suspend fun duplicateEstimate(businessId: String, estimateId: String, storePath: String): Result<InputStream>
    suspend fun getEstimateEmailData(businessId: String, estimateId: String): Result<EmailDataEntity>
    suspend fun fetchCreditNotes(businessId: String, page: Int, dateFrom: String? = null, dateTo: String? = null, filters: String? = null, showFields: String? = null): Result<CreditNotesEntity>
    suspend fun downloadCreditNotePdf(businessId: String, creditNoteId: String, storePath: String): Result<InputStream>
    suspend fun addCreditNote(businessId: String, creditNote: CreditNoteEntityRequest): Result<CreditNoteEntity>
    suspend fun deleteCreditNote(businessId: String, creditNoteId: String): Result<Any>
    suspend fun previewCreditNote(businessId: String, creditNote: CreditNoteEntityRequest, storePath: String): Result<InputStream>
    suspend fun getCreditNoteEmailData(businessId: String, creditNoteId: String): Result<EmailDataEntity>
    /**
     * Returns CreditNotesEntity, the same list type as fetchCreditNotes, so refunds and credit
     * notes are read through one shape.
     */
    suspend fun fetchRefundsNotes(businessId: String, page: Int, dateFrom: String? = null, dateTo: String? = null, filters: String? = null, showFields: String? = null): Result<CreditNotesEntity>
    suspend fun downloadRefundPdf(businessId: String, refundId: String, storePath: String): Result<InputStream>
    /**
     * Takes a RefundEntityRequest but yields a CreditNoteEntity, the same result type as
     * addCreditNote.
     */
    suspend fun addRefund(businessId: String, creditNote: RefundEntityRequest): Result<CreditNoteEntity>
    suspend fun deleteRefund(businessId: String, refundId: String): Result<Any>
    suspend fun previewRefund(businessId: String, refundNote: RefundEntityRequest, storePath: String): Result<InputStream>
    suspend fun getRefundEmailData(businessId: String, refundId: String): Result<EmailDataEntity>
    // who owes me
    suspend fun getOwesMeList(businessId: String): Result<List<WhoOwesMeEntity>>

    /**
     * Only an endMonth bounds this call, whereas getSalesSum takes both ends plus a granularity
     * string.
     */
    suspend fun getSalesSummary(businessId: String, endMonth: String): Result<List<Summary>>
    /**
     * startMonth, endMonth and dataGranulation are free strings, so their format is set by the
     * caller, not by this signature.
     */
    suspend fun getSalesSum(businessId: String, startMonth: String, endMonth: String, dataGranulation: String): Result<List<Summary>>
    suspend fun validateInvoiceNumber(businessId: String, invoiceNumber: String): Result<Boolean>
    /**
     * Takes only the businessId and reports its outcome as a Boolean.
     */
    suspend fun reindex(businessId: String):Result<Boolean>

}
