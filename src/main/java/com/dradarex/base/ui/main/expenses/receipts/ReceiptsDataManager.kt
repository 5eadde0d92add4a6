/*
 * Turns receipt entities from the expenses repository into ReceiptsData for a list screen, either
 * from the repository's cache or by a fetch on the IO dispatcher. Both paths share one mapper that
 * converts each InvoiceEntity into a ReceiptView. In that mapper, missing supplier name, id and
 * email become empty strings and a missing attachment list counts as zero. The fetch copies each
 * known error result into a new instance of the same kind.
 */
package com.dradarex.base.ui.main.expenses.receipts

import com.app.data.ExpensesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.apiDateToDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.koin.core.component.inject

class ReceiptsDataManager : DataManager<InvoicesScreenViewItem, ReceiptsData> {
    private val session by inject<Session>()
    private val expensesRepository by inject<ExpensesRepository>()

    override fun cachedData(): ReceiptsData? {
        return mapFromEntity(expensesRepository.cachedReceipts())
    }

    /**
     * A null entity list yields null rather than empty data, so an absent cache makes cachedData
     * return null, while an empty list gives ReceiptsData with no items.
     */
    private fun mapFromEntity(entity: List<InvoiceEntity>?): ReceiptsData? {
        val head = entity?.map {
            mapFromReceiptEntity(it)
        } ?: return null
        return ReceiptsData(head)
    }

    private fun mapFromReceiptEntity(entity: InvoiceEntity): ReceiptView {
        return ReceiptView(
            invoiceId = entity.id,
            attachmentsSize = entity.invoiceAttachments?.size ?: 0,
            name = entity.supplier?.name ?: "",
            number = entity.number,
            issueDate = entity.issueDate.apiDateToDateTime(),
            creationDate = DateTime(entity.createdAt),
            customerId = entity.supplier?.id ?: "",
            customerEmail = entity.supplier?.email ?: "",
            price = Price(entity.total.amount, entity.total.currency),
        )
    }

    /**
     * Reads the current business id from the session and asserts it is non-null, so a business
     * without an id throws here; forceRefresh is passed straight to the repository.
     */
    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<ReceiptsData> = withContext(Dispatchers.IO) {
        val businessId = session.currentBusiness.id!!
        val result = expensesRepository.fetchReceipts(businessId, forceRefresh)
        // An Ok value is mapped and asserted non-null, so a null list inside Ok throws. Each known
        // error subtype is rebuilt as a new Result of the same type so it fits
        // Result<ReceiptsData>. Any other ErrorResult subtype throws IllegalArgumentException.
        return@withContext when (result) {
            is Result.Ok -> Result.Ok(mapFromEntity(result.value)!!)
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> {
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }


}
