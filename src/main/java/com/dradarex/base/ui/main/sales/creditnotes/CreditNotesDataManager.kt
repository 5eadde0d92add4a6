/*
 * Supplies credit note rows to the generic list screen, either from the repository's cached copy
 * or by fetching pages for the session's current business. Cached and fetched entities go through
 * the same mapping: each one becomes a domain credit note wrapped in a view item. Fetch and delete
 * run on the IO dispatcher and pass each repository failure through as a result of the same kind.
 * An unexpected result type throws instead. The field list sent with each fetch is kept to what
 * the mapping reads.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.invoice.CreditNoteEntity
import com.dradarex.base.app.domain.AgainstInvoice
import com.dradarex.base.app.domain.CreditNote
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreditNotesDataManager : DataManager<InvoicesScreenViewItem, CreditNotesData>, KoinComponent {

    /**
     * Injected lazily through Koin. Its current business must have a non-null id before fetch or
     * delete, or the !! throws.
     */
    private val session: Session by inject()
    private val invoicesRepository: InvoicesRepository by inject()

    /**
     * Returns null when the repository has no cached list, but an empty cached list gives data
     * with no items, so callers can tell the two apart.
     */
    override fun cachedData(): CreditNotesData? {
        return mapFromEntity(invoicesRepository.cachedCreditNote())
    }

    private fun mapFromEntity(entity: List<CreditNoteEntity>?): CreditNotesData? {
        return entity?.let { response ->
            CreditNotesData(response.map { mapFromInvoiceEntity(it) })
        }
    }

    /**
     * A missing reference number or email becomes an empty string and a null date stays null.
     * isRevert counts only when it is exactly true, and a null against-invoice list becomes an
     * empty list.
     */
    private fun mapFromInvoiceEntity(entity: CreditNoteEntity): CreditNotesView {
        val invoice = CreditNote(
            entity.id,
            entity.refNumber ?: "",
            entity.date?.toDateTime(currentBusinessDatePattern),
            entity.customer.name,
            entity.customer.id,
            entity.customer.email ?: "",
            Price(entity.grossAmount.amount, entity.grossAmount.currency),
            entity.isRevert == true,
            entity.againstInvoices?.map { AgainstInvoice(it.id, it.number) } ?: emptyList())
        // All other view properties keep their defaults
        return CreditNotesView(creditNote = invoice)
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int) : Result<CreditNotesData> {
        return withContext(Dispatchers.IO) {
            // An Ok result must carry a non-null list, since the mapped value is forced with !!.
            when (val result = invoicesRepository.fetchCreditNotes(session.currentBusiness.id!!, forceRefresh, page = page, showFields = showFields())) {
                is Result.Ok -> Result.Ok(mapFromEntity(result.value)!!)
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> { throw java.lang.IllegalArgumentException("Incorrect type") }
            }
        }
    }

    /**
     * Names exactly the entity fields that mapFromInvoiceEntity reads, so a field added to the
     * mapping needs a matching add here.
     */
    private fun showFields(): String {
        val fields = ElasticShowFieldsQuery()
        fields.add("id")
        fields.add("date")
        fields.add("refNumber")
        fields.add("customer")
        fields.add("isRevert")
        fields.add("grossAmount")
        fields.add("againstInvoices")
        return fields.build()
    }

    override suspend fun removeItem(itemToRemove: InvoicesScreenViewItem, position: Int): Result<InvoicesScreenViewItem> {
        return withContext(Dispatchers.IO) {
            // The item must be a CreditNotesView or the cast throws; its invoiceId and the list
            // position are both passed to the repository.
            when (val result = invoicesRepository.deleteCreditNote(session.currentBusiness.id!!, (itemToRemove as CreditNotesView).invoiceId, position)) {
                is Result.Ok -> Result.Ok(itemToRemove)
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
                is Result.Error -> Result.Error(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> { throw java.lang.IllegalArgumentException("Incorrect type") }
            }
        }
    }

    /**
     * The page count comes from the repository rather than the fetched data, so this class keeps
     * no paging state of its own.
     */
    override fun totalPages(): Int {
        return invoicesRepository.pagesCreditNotes()
    }


}
