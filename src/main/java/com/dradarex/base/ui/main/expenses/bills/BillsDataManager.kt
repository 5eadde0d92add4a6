/*
 * Supplies bill data to the list screen by reading invoice entities from the expenses repository
 * and turning each into a BillView. cachedData gives an immediate snapshot from the repository
 * cache, while fetchData loads from the repository on the IO dispatcher for the session's current
 * business. Both paths share the same entity-to-view mapping, and fetch errors are passed on with
 * their fields unchanged.
 */
package com.dradarex.base.ui.main.expenses.bills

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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BillsDataManager : DataManager<InvoicesScreenViewItem, BillsData>, KoinComponent {

    private val session: Session by inject()
    private val expensesRepository: ExpensesRepository by inject()

    /**
     * Returns null when the repository has no cached bill list, letting the caller tell "nothing
     * cached" apart from an empty list.
     */
    override fun cachedData(): BillsData? {
        return mapFromEntity(
            expensesRepository.cachedBills()
        )
    }

    /**
     * A null entity list maps to null, while an empty list maps to BillsData with no items.
     */
    private fun mapFromEntity(entity: List<InvoiceEntity>?): BillsData? =
        entity?.let { BillsData(items = it.map { item -> mapFromBillEntity(item) }) }


    /**
     * The supplier fills the customer fields, so a bill without a supplier gets an empty name, id
     * and email, and missing attachments count as zero.
     */
    private fun mapFromBillEntity(entity: InvoiceEntity): BillView {
        return BillView(
            invoiceId = entity.id,
            attachmentsSize = entity.invoiceAttachments?.size ?: 0,
            issueDate = entity.issueDate.apiDateToDateTime(),
            creationDate = DateTime(entity.createdAt),
            name = entity.supplier?.name ?: "",
            number = entity.number,
            customerId = entity.supplier?.id ?: "",
            customerEmail = entity.supplier?.email ?: "",
            price = Price(amount = entity.total.amount, currency = entity.total.currency)
        )
    }


    override suspend fun fetchData(
        forceRefresh: Boolean,
        page: Int
    ): Result<BillsData> = withContext(Dispatchers.IO) {

            // Requires a current business with a non-null id; otherwise the !! throws before any
            // request is made.
            return@withContext when (
                val result =
                    expensesRepository.fetchBills(session.currentBusiness.id!!, forceRefresh)
            ) {
                is Result.Ok -> Result.Ok(
                    mapFromEntity(result.value)!!
                )
                is Result.ErrorResult -> when (result) {
                    is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
                    is Result.NetworkError -> Result.NetworkError(result.exception)
                    is Result.Error -> Result.Error(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }
}
