/*
 * Supplies the refunds list screen with credit notes for the current business through the list
 * screen's DataManager contract. fetchData and removeItem switch to the IO dispatcher and call
 * InvoicesRepository with the current business id. Fetched credit note entities are converted into
 * RefundsView items and wrapped in RefundsData. cachedData and totalPages read repository state
 * directly, without switching dispatcher.
 */
package com.dradarex.base.ui.main.sales.refunds

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.invoice.CreditNoteEntity
import com.dradarex.base.app.domain.CreditNote
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class RefundsDataManager : DataManager<InvoicesScreenViewItem, RefundsData> {

    private val session: Session by inject()

    private val invoicesRepository: InvoicesRepository by inject()

    /**
     * A null list yields null, while an empty list yields RefundsData with no items.
     */
    private fun mapFromEntity(entity: List<CreditNoteEntity>?): RefundsData? {
        return entity?.let { RefundsData(it.map { item -> mapFromInvoiceEntity(item) }) }
    }

    /**
     * A missing refNumber or email becomes an empty string, a null date stays null, and isRevert
     * is true only when the entity holds true, so null counts as false.
     */
    private fun mapFromInvoiceEntity(entity: CreditNoteEntity) = RefundsView(
        creditNote = CreditNote(
            id = entity.id,
            refNumber = entity.refNumber ?: "",
            date = entity.date?.toDateTime(currentBusinessDatePattern),
            customerName = entity.customer.name,
            customerId = entity.customer.id,
            customerEmail = entity.customer.email ?: "",
            amount = Price(entity.grossAmount.amount, entity.grossAmount.currency),
            isRevert = entity.isRevert == true
        )
    )

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<RefundsData> {
        return withContext(Dispatchers.IO) {
            // Both non-null assertions throw when the business has no id or the mapping returns
            // null.
            invoicesRepository.fetchRefundsNotes(session.currentBusiness.id!!, forceRefresh, page, showFields()).map { mapFromEntity(it)!! }
        }
    }

    /**
     * Limits the fetched document to these five fields.
     */
    private fun showFields(): String {
        val showFields = ElasticShowFieldsQuery()
        showFields.add("id")
        showFields.add("date")
        showFields.add("refNumber")
        showFields.add("customer")
        showFields.add("grossAmount")
        return showFields.build()
    }

    override suspend fun removeItem(itemToRemove: InvoicesScreenViewItem, position: Int): Result<InvoicesScreenViewItem> {
        return withContext(Dispatchers.IO) {
            // The item must be a RefundsView, or the cast throws; on success the same item is
            // returned.
            invoicesRepository.deleteRefund(session.currentBusiness.id!!, (itemToRemove as RefundsView).invoiceId, position)
                .map { itemToRemove as RefundsView }
        }
    }

    override fun cachedData() = mapFromEntity(invoicesRepository.cachedRefund())

    override fun totalPages() = invoicesRepository.pagesRefunds()
}
