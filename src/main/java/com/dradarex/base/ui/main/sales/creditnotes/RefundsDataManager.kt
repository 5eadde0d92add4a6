/*
 * Loads, deletes and caches refund records for a paged list screen. Each repository call runs on
 * the IO dispatcher and uses the current business id from the injected Session. Entities come back
 * as CreditNoteEntity lists and are mapped one by one into RefundsView items inside RefundsData.
 * Cached data is mapped the same way as fetched data.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.invoice.CreditNoteEntity
import com.dradarex.base.app.domain.CreditNote
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.toDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.inject

class RefundsDataManager : DataManager<InvoicesScreenViewItem, RefundsData> {

    private val session: Session by inject()
    private val invoicesRepository: InvoicesRepository by inject()

    override fun isEmpty(data: RefundsData): Boolean {
        return super.isEmpty(data)
    }

    /**
     * Null input gives null, which cachedData returns as no cache; an empty list gives an empty
     * RefundsData.
     */
    private fun mapFromEntity(entity: List<CreditNoteEntity>?): RefundsData? {
        if (entity == null) return null
        return RefundsData(items = entity.map {
            mapFromInvoiceEntity(it)
        })
    }


    /**
     * A missing refNumber or email becomes an empty string. A null date stays null; otherwise it
     * is parsed with the yyyy-MM-dd pattern.
     */
    private fun mapFromInvoiceEntity(entity: CreditNoteEntity): RefundsView {
        return RefundsView(
            creditNote = CreditNote(
                customer = entity.customer.name,
                customerId = entity.customer.id,
                date = entity.date?.toDateTime("yyyy-MM-dd"),
                id = entity.id,
                number = entity.refNumber ?: "",
                email = entity.customer?.email?:"",
                amount = Price(
                    amount = entity.grossAmount.amount,
                    currency = entity.grossAmount.currency
                )
            )
        )
    }


    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<RefundsData> =
        withContext(Dispatchers.IO) {
            invoicesRepository.fetchRefundsNotes(
                session.currentBusiness.id!!,
                forceRefresh,
                page,
                showFields()
            ).mapSuccess {
                // Only a success result is mapped, and its list must be non-null or the !! throws.
                mapFromEntity(it)!!
            }
        }


    /**
     * The fetch asks only for these fields, so mapFromInvoiceEntity must read nothing else.
     */
    private fun showFields(): String {
        return ElasticShowFieldsQuery().apply {
            add("id")
            add("date")
            add("refNumber")
            add("customer")
            add("grossAmount")}.build()
    }

    override suspend fun removeItem(itemToRemove: InvoicesScreenViewItem, position: Int): Result<InvoicesScreenViewItem> =
        withContext(Dispatchers.IO) {
            invoicesRepository.deleteRefund(
                session.currentBusiness.id!!,
                (itemToRemove as RefundsView).invoiceId,position
            ).mapSuccess { itemToRemove }
        }


    override fun cachedData(): RefundsData? {
        return mapFromEntity(invoicesRepository.cachedRefund())
    }

    override fun totalPages(): Int {
      return invoicesRepository.pagesRefunds()
    }

}
