/*
 * Serves invoices, estimates, credit notes and refunds. Most calls switch to Dispatchers.IO and
 * hand the work, together with this instance, to an action class or to a task extension function;
 * an action class is run either by execute() or by invoking it. The four email-data getters and
 * setRecurrenceFrequency call InvoicesDataSource directly, without changing dispatcher. Invoices,
 * credit notes, refunds and estimates each pair a main cache list with an "added" list, and the
 * cachedX() readers put the added items first. clear() empties the lists, and
 * updateInvoiceOnTheList changes cached invoice objects in place.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.DeveloperOptions
import com.app.data.InvoicesRepository
import com.app.data.SalesFilterRepository
import com.app.data.SearchRepository
import com.app.data.cache.InputStreamCache
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.EstimateEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest
import com.app.data.entity.stock.PriceEntity
import com.app.data.source.InvoicesDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for invoices, estimates, credit notes and refunds. Almost every operation hands this
 * instance to a task (an extension function or an action class) on Dispatchers.IO, so the public page counters and cache
 * lists below can be read and changed by those tasks as well as here.
 */
class InvoicesRepositoryImpl(
    val invoicesDataSource: InvoicesDataSource,
    val permissionsDatabase: PermissionsDatabase,
    val developerOptions: DeveloperOptions,
    val inputStreamCache: InputStreamCache,
    val filterRepository: SalesFilterRepository,
    private var searchRepository: SearchRepository,
    session: Session
) : BaseRepository(session), InvoicesRepository {

    /**
     * Each counter starts at 1, and this class reads it only through the getter of the same name
     * near the end; clear() does not reset any of them, so the counters keep their values after
     * the lists are emptied.
     */
    var pagesInvoices = 1
    var pagesOwesMeInvoices = 1
    var pagesForChoiceInvoices = 1
    var pagesEstimates = 1
    var pagesCreditNotes = 1
    var pagesRefunds = 1

    /**
     * The lists are typed nullable but start as empty lists; the cachedX() readers dereference
     * with !!, so the lists they read must stay non-null, while clear() and updateInvoiceOnTheList
     * simply skip a null list.
     */
    var cachedInvoicesData: MutableList<InvoiceEntity>? = ArrayList()
    /**
     * The owes-me and for-choice lists have no "added" partner and no cachedX() reader here; this
     * class only empties them in clear().
     */
    var cachedInvoicesOwesMeData: MutableList<InvoiceEntity>? = ArrayList()
    var cachedChoiceInvoicesData: MutableList<InvoiceEntity>? = ArrayList()
    /**
     * Items in this list come before cachedInvoicesData in cachedInvoices(), and
     * updateInvoiceOnTheList patches this list as well as the main one.
     */
    var cachedAddedInvoicesData: MutableList<InvoiceEntity>? = ArrayList()

    /**
     * Credit notes and refunds below both hold CreditNoteEntity, so only the field a caller uses
     * keeps the two kinds apart.
     */
    var cachedCreditNoteData: MutableList<CreditNoteEntity>? = ArrayList()
    var cachedAddedCreditNoteData: MutableList<CreditNoteEntity>? = ArrayList()

    /**
     * Merged by cachedRefund() in the same added-first order as the credit-note pair above.
     */
    var cachedRefundData: MutableList<CreditNoteEntity>? = ArrayList()
    var cachedAddedRefundData: MutableList<CreditNoteEntity>? = ArrayList()

    /**
     * Merged by cachedEstimates(), added list first.
     */
    var cachedEstimatesData: MutableList<EstimateEntity>? = ArrayList()
    var cachedAddedEstimatesData: MutableList<EstimateEntity>? = ArrayList()

    /**
     * This class only declares these flags; clear() leaves them unchanged.
     */
    var invoiceEdited: Boolean = false
    var estimateEdited: Boolean = false

    /**
     * The action object is built with this instance, so whatever it writes to the caches or
     * counters is visible to the getters below; execute() runs on the IO dispatcher.
     */
    override suspend fun addCreditNote(
        businessId: String,
        creditnote: CreditNoteEntityRequest
    ) =
        withContext(Dispatchers.IO) {
            InvoicesRepositoryImplAddCreditNote(this@InvoicesRepositoryImpl, businessId, creditnote).execute()
        }

    override suspend fun addEstimate(businessId: String, estimateRequest: SaveEstimateRequest) =
        withContext(Dispatchers.IO) {
            InvoicesRepositoryImplAddEstimate(this@InvoicesRepositoryImpl, businessId, estimateRequest).execute()
        }

    override suspend fun addInvoice(businessId: String, invoice: SaveInvoiceRequest) =
        withContext(Dispatchers.IO) {
            InvoicesRepositoryImplAddInvoice(this@InvoicesRepositoryImpl, businessId, invoice).execute()
        }

    override suspend fun addRefund(businessId: String, creditnote: RefundEntityRequest) =
        withContext(Dispatchers.IO) {
            InvoicesRepositoryImplAddRefund(this@InvoicesRepositoryImpl, businessId, creditnote).execute()
        }

    override suspend fun convertEstimateToInvoice(businessId: String, estimateId: String) =
        withContext(Dispatchers.IO) {
            InvoicesRepositoryImplConvertEstimateToInvoice(this@InvoicesRepositoryImpl, businessId, estimateId).execute()
        }

    /**
     * The position argument is passed to the task unchanged; deleteInvoice takes no position.
     */
    override suspend fun deleteCreditNote(businessId: String, creditNoteId: String, position: Int) =
        withContext(Dispatchers.IO) {
            deleteCreditNoteTask(businessId, creditNoteId, position)
        }

    override suspend fun deleteInvoice(businessId: String, invoiceId: String) =
        withContext(Dispatchers.IO) {
            deleteInvoiceTask(businessId, invoiceId)
        }
    override suspend fun deleteRefund(businessId: String, refundId: String, position: Int) =
        withContext(Dispatchers.IO) {
            deleteRefundTask(businessId, refundId, position)
        }

    override suspend fun downloadCreditNotePdf(
        businessId: String,
        creditNoteId: String,
        storePath: String
    ) =
        withContext(Dispatchers.IO) {
            downloadCreditNotePdfTask(businessId, creditNoteId, storePath)
        }


    override suspend fun downloadEstimatePdf(businessId: String, estimateId: String, storePath: String) =
        withContext(Dispatchers.IO) {
            downloadEstimatePdfTask(businessId, estimateId, storePath)
        }

    /**
     * Unlike the other downloads, this takes a remote URL instead of a business and document id.
     */
    override suspend fun downloadInvoice(remoteFileUrl: String, storePath: String) =
        withContext(Dispatchers.IO) {
            downloadInvoiceWithCache(remoteFileUrl, storePath)
        }

    override suspend fun downloadInvoicePdf(businessId: String, invoiceId: String, storePath: String) =
        withContext(Dispatchers.IO) {
            downloadInvoicePdfWithCache(businessId, invoiceId, storePath)
        }

    override suspend fun downloadRefundPdf(businessId: String, refundId: String, storePath: String) =
        withContext(Dispatchers.IO) {
            downloadRefundPdfWithCache(businessId, refundId, storePath)
        }

    override suspend fun duplicateEstimate(businessId: String, estimateId: String, path: String) =
        withContext(Dispatchers.IO) {
            duplicateEstimateWithCache(businessId, estimateId, path)
        }

    override suspend fun duplicateInvoice(businessId: String, invoiceId: String, path: String) =
        withContext(Dispatchers.IO) {
            duplicateInvoiceWithCache(businessId, invoiceId, path)
        }

    override suspend fun fetchCreditNotes(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?
    ) =
        withContext(Dispatchers.IO) {
            // Task functions do not share one argument order: here page comes before businessId,
            // while fetchInvoicesTask, fetchRefundsNotesTask, fetchOwesMeInvoicesTask and
            // fetchInvoicesForChoiceTask take it later. Check each signature when editing a call.
            fetchCreditNotesTask(page, businessId, showFields, forceRefresh)
        }

    override suspend fun fetchEstimates(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?,
        elasticSearchQueryExternal: ElasticSearchQuery
    ) =
        withContext(Dispatchers.IO) {

            // Like fetchCreditNotesTask, this task takes page first, followed by the search query,
            // so the arguments are not in the order of this method's own parameters.
            fetchEstimatesTask(page, elasticSearchQueryExternal, businessId, showFields, forceRefresh)
        }

    override suspend fun fetchInvoices(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?,
        sortField: String?
    ) =
        withContext(Dispatchers.IO) {
            fetchInvoicesTask(businessId, page, showFields, sortField, forceRefresh)
        }

    override suspend fun fetchInvoicesForChoice(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?,
        elasticSearchQueryExternal: ElasticSearchQuery
    ) =
        withContext(Dispatchers.IO) {
            // The search query comes before businessId here, which differs from
            // fetchEstimatesTask, where page comes first.
            fetchInvoicesForChoiceTask(elasticSearchQueryExternal, businessId, page, showFields, forceRefresh)
        }

    override suspend fun fetchOwesMeInvoices(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?
    ) =
        withContext(Dispatchers.IO) {
            fetchOwesMeInvoicesTask(businessId, page, showFields, forceRefresh)
        }

    override suspend fun fetchRefundsNotes(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        showFields: String?
    ) =
        withContext(Dispatchers.IO) {
            fetchRefundsNotesTask(businessId, page, showFields, forceRefresh)
        }

    /**
     * No withContext here, so the data-source call runs on whatever dispatcher the caller is
     * using.
     */
    override suspend fun getCreditNoteEmailData(businessId: String, creditNoteId: String) =
        invoicesDataSource.getCreditNoteEmailData(businessId, creditNoteId)

    override suspend fun getEstimate(businessId: String, invoiceId: String) =
        withContext(Dispatchers.IO) {
            getEstimateTask(businessId, invoiceId)
        }

    override suspend fun getEstimateEmailData(businessId: String, estimateId: String) =
        invoicesDataSource.getEstimateEmailData(businessId, estimateId)

    override suspend fun getEstimateNumber(businessId: String) =
        withContext(Dispatchers.IO) {
            getEstimateNumberTask(businessId)
        }

    override suspend fun getInvoice(businessId: String, id: String) =
        withContext(Dispatchers.IO) {
            // Action classes like this one are run through their invoke operator instead of
            // execute().
            GetInvoiceAction(this@InvoicesRepositoryImpl, businessId, id)()
        }

    override suspend fun getInvoiceEmailData(businessId: String, invoiceId: String) =
        invoicesDataSource.getInvoiceEmailData(businessId, invoiceId)

    override suspend fun getInvoiceNumber(businessId: String) =
        withContext(Dispatchers.IO) {
            GetInvoiceNumberAction(this@InvoicesRepositoryImpl, businessId)()
        }

    override suspend fun getRefundEmailData(businessId: String, refundId: String) =
        invoicesDataSource.getRefundEmailData(businessId, refundId)

    override suspend fun markInvoiceFullyPaid(businessId: String, invoices: List<String>) =
        withContext(Dispatchers.IO) {
            MarkInvoiceFullyPaidAction(this@InvoicesRepositoryImpl, businessId, invoices)()
        }

    override suspend fun markInvoiceSentStatus(businessId: String, invoiceId: String, status: Boolean) =
        withContext(Dispatchers.IO) {
            MarkInvoiceSentStatusAction(this@InvoicesRepositoryImpl, businessId, invoiceId, status)()
        }

    override suspend fun previewCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest,
        storePath: String
    ) =
        withContext(Dispatchers.IO) {
            PreviewCreditNoteAction(this@InvoicesRepositoryImpl, businessId, creditNote, storePath)()
        }

    override suspend fun previewEstimate(
        businessId: String,
        invoice: SaveEstimateRequest,
        storePath: String
    ) =
        withContext(Dispatchers.IO) {
            PreviewEstimateAction(this@InvoicesRepositoryImpl, businessId, invoice, storePath)()
        }

    override suspend fun previewInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest,
        storePath: String
    ) =
        withContext(Dispatchers.IO) {
            PreviewInvoiceAction(this@InvoicesRepositoryImpl, businessId, invoiceId, invoice, storePath)()
        }

    override suspend fun previewInvoiceTemplate(
        businessId: String,
        invoiceTemplateEntity: InvoiceTemplateEntity,
        storePath: String
    ) =
        withContext(Dispatchers.IO) {
            previewInvoiceTemplateTask(businessId, invoiceTemplateEntity, storePath)
        }

    override suspend fun previewRefund(businessId: String, refundNote: RefundEntityRequest, storePath: String) =
        withContext(Dispatchers.IO) {
            previewRefundTask(businessId, refundNote, storePath)
        }

    /**
     * A block body with no return value, so callers get Unit whatever reindexTask returns.
     */
    override suspend fun reindex(businessId: String) {
        withContext(Dispatchers.IO) {
            reindexTask(businessId)
        }
    }

    override suspend fun sendDeliveryNote(businessId: String, invoiceId: String, body: SendDeliveryNoteRequest) =
        withContext(Dispatchers.IO){
            sendDeliveryNoteTask(businessId, invoiceId, body)
        }

    /**
     * Also called without switching dispatcher; all four strings are passed to the data source as
     * given.
     */
    override suspend fun setRecurrenceFrequency(
        businessId: String,
        recurrenceFrequency: String,
        startDate: String,
        endDate: String,
    ) =
        invoicesDataSource.setRecurrenceFrequency(businessId, recurrenceFrequency, startDate, endDate)

    override suspend fun updateEstimate(
        businessId: String,
        estimateId: String,
        estimateRequest: SaveEstimateRequest
    ) =
        withContext(Dispatchers.IO) {
            updateEstimateTask(businessId, estimateId, estimateRequest)
        }

    override suspend fun updateInvoice(
        businessId: String,
        invoiceId: String,
        invoiceRequest: SaveInvoiceRequest
    ) =
        withContext(Dispatchers.IO) {
            updateInvoiceTask(businessId, invoiceId, invoiceRequest)
        }

    override suspend fun validateInvoiceNumber(businessId: String, invoiceNumber: String) =
        withContext(Dispatchers.IO) {
            // businessId is a named argument and invoiceNumber is positional; Kotlin allows this
            // mix only because the named argument is in its own position.
            invoicesDataSource.validateInvoiceNumber(businessId = businessId,invoiceNumber)
        }

    /**
     * These getters return the current counter values and do not copy them, so a task that has run
     * since the last read is reflected in the result.
     */
    override fun pagesCreditNotes(): Int {
        return pagesCreditNotes
    }

    override fun pagesEstimates(): Int {
        return pagesEstimates
    }

    override fun pagesForChoiceInvoices(): Int {
        return pagesForChoiceInvoices
    }

    override fun pagesInvoices(): Int {
        return pagesInvoices
    }

    override fun pagesOwesMeInvoices(): Int {
        return pagesOwesMeInvoices
    }

    override fun pagesRefunds(): Int {
        return pagesRefunds
    }

    /**
     * Builds a new list of references, with added items first and then fetched ones. For example,
     * added [A] and fetched [B, C] give [A, B, C]. Adding or removing items in the result leaves
     * the caches unchanged, but the elements are the same objects.
     */
    override fun cachedCreditNote(): List<CreditNoteEntity> {
        val list = ArrayList<CreditNoteEntity>()
        list.addAll(cachedAddedCreditNoteData!!)
        list.addAll(cachedCreditNoteData!!)
        return list
    }

    override fun cachedEstimates(): List<EstimateEntity> {
        val list = ArrayList<EstimateEntity>()
        list.addAll(cachedAddedEstimatesData!!)
        list.addAll(cachedEstimatesData!!)
        return list
    }

    /**
     * Same order as cachedCreditNote: locally added invoices come before those in
     * cachedInvoicesData.
     */
    override fun cachedInvoices(): List<InvoiceEntity> {
        val list = ArrayList<InvoiceEntity>()
        list.addAll(cachedAddedInvoicesData!!)
        list.addAll(cachedInvoicesData!!)
        return list
    }

    override fun cachedRefund(): List<CreditNoteEntity> {
        val list = ArrayList<CreditNoteEntity>()
        list.addAll(cachedAddedRefundData!!)
        list.addAll(cachedRefundData!!)
        return list
    }

    /**
     * Empties all ten lists in place rather than replacing them, so any other holder of a
     * reference to a list sees it empty too. Page counters and the edited flags are left as they
     * are.
     */
    override fun clear() {
        cachedAddedInvoicesData?.clear()
        cachedInvoicesData?.clear()
        cachedInvoicesOwesMeData?.clear()
        cachedChoiceInvoicesData?.clear()
        cachedAddedCreditNoteData?.clear()
        cachedCreditNoteData?.clear()
        cachedAddedEstimatesData?.clear()
        cachedEstimatesData?.clear()
        cachedAddedRefundData?.clear()
        cachedRefundData?.clear()
    }

    /**
     * Only the first invoice with a matching id in each of the two lists is changed, and the
     * owes-me and for-choice lists are not touched. If no invoice matches, nothing happens.
     */
    override fun updateInvoiceOnTheList(invoiceId: String, isSent: Boolean, isPaid: Boolean) {

        cachedInvoicesData?.find { it.id == invoiceId }?.let { invoice ->
            invoice.isPaid = isPaid
            // When isPaid is false, only the flags change and the balance is kept as it was.
            invoice.sentViaEmail = isSent
            if (isPaid) {
                val balance = invoice.balance
                // The currency is kept while the amount becomes zero, so a balance of 120.0 in EUR
                // becomes PriceEntity(0.0, "EUR"). A null balance becomes a zero price with
                // currency "".
                invoice.balance = PriceEntity(0.0, balance?.currency ?: "")
            }
        }
        // If the same object is also in cachedInvoicesData it is written twice with the same
        // values, so the result is unchanged.
        cachedAddedInvoicesData?.find { it.id == invoiceId }?.let { invoice ->
            invoice.isPaid = isPaid
            invoice.sentViaEmail = isSent
            if (isPaid) {
                val balance = invoice.balance
                invoice.balance = PriceEntity(0.0, balance?.currency ?: "")
            }
        }
    }



    // Adds the stored search text for this filter as a wildcard match on any property
    fun setSearch(elastic: ElasticSearchQuery, filterType: SalesFilterType) {
        // Nothing is added to the query unless the search repository reports an active search for
        // this filter type.
        if (searchRepository.isSearch(filterType))
            // The query is wrapped in asterisks on both sides, so a stored query of "lamp" is
            // added as "*lamp*". The !! throws if getSearch returns null, or returns a null query,
            // while isSearch is true.
            elastic.add(PROPERTY.Empty(), "*" + searchRepository.getSearch(filterType)?.query!! + "*")
    }

}
