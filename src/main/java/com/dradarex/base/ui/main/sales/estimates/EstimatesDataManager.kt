/*
 * Loads estimates for the current business and turns them into rows for the shared list screen.
 * fetchData runs the repository call on the IO dispatcher with a fixed field list and an
 * active-only filter. It then maps each EstimateEntity into an Estimate wrapped in EstimateView.
 * cachedData sends whatever the repository already holds through the same mapping. Repository
 * errors are copied into new Result instances of the mapped type, and the page count is read
 * straight from the repository.
 */
package com.dradarex.base.ui.main.sales.estimates

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.EstimateEntity
import com.dradarex.base.app.domain.Estimate
import com.dradarex.base.app.domain.InvoiceAttachment
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.toDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class EstimatesDataManager: DataManager<InvoicesScreenViewItem, EstimatedData> {

    /**
     * Both dependencies are resolved lazily from Koin on first access, not when the manager is
     * built.
     */
    private val session: Session by inject()

    private val invoicesRepository: InvoicesRepository by inject()


    /**
     * Runs synchronously on the caller's thread and yields null when the repository returns no
     * cached list.
     */
    override fun cachedData(): EstimatedData? {
        return mapFromEntity(invoicesRepository.cachedEstimates())
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<EstimatedData> {
        return withContext(Dispatchers.IO){
            // Requires a selected business with a non-null id, otherwise the !! throws inside the
            // coroutine.
            val response = invoicesRepository.fetchEstimates(session.currentBusiness.id!!, forceRefresh, page, showFields(), elasticSearchQuery())
            when(response){
                is Result.Ok -> Result.Ok(mapFromEntity(response.value)!!)
                // Errors are rebuilt so they carry the mapped result type
                is Result.ErrorResult -> when (response) {
                    is Result.ApiError -> Result.ApiError(response.code, response.errorsMessages, response.message)
                    is Result.NetworkError -> Result.NetworkError(response.exception)
                    is Result.Error -> Result.Error(response.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(response.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(response.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(response.exception)
                    else -> throw IllegalArgumentException ("Incorrect type")
                }
            }
        }
    }

    /**
     * A null list gives null, while an empty list gives EstimatedData with no items.
     */
    private fun mapFromEntity(entity: List<EstimateEntity>?) =
            entity?.let { EstimatedData(entity.map { mapFromInvoiceEntity(it) }) }

    private fun mapFromInvoiceEntity(entity: EstimateEntity): EstimateView {
        // A missing customer becomes an empty name and email with a null id. Missing attachments
        // become a new empty list, but each attachment present must have both an id and a URL.
        val estimate = Estimate(
                entity.id,
                entity.number,
                entity.expiredDate?.toDateTime("yyyy-MM-dd"),
                entity.customer?.name ?: "",
                entity.invoiceAttachments?.map { InvoiceAttachment(it.id!!, it.originalName, it.attachmentUrl!!) }?.toMutableList() ?: mutableListOf(),
                entity.customer?.id,
                entity.customer?.email ?: "",
                Price(entity.total.amount, entity.total.currency),
                entity.notes
        )
        return EstimateView(estimate = estimate)
    }


    /**
     * The eight field names are collected and built into the single string passed to
     * fetchEstimates.
     */
    private fun showFields(): String {
        val showFieldsQuery = ElasticShowFieldsQuery()
        showFieldsQuery.add("id")
        showFieldsQuery.add("isActive")
        showFieldsQuery.add("isPaid")
        showFieldsQuery.add("expiredDate")
        showFieldsQuery.add("number")
        showFieldsQuery.add("customer")
        showFieldsQuery.add("total")
        showFieldsQuery.add("invoiceAttachments")
        return showFieldsQuery.build()
    }

    private fun elasticSearchQuery(): ElasticSearchQuery {
        // Narrows the query to estimates whose IsActive property equals true.
        return ElasticSearchQuery().add(PROPERTY.IsActive(), "true")
    }

    override fun totalPages() = invoicesRepository.pagesEstimates()
}
