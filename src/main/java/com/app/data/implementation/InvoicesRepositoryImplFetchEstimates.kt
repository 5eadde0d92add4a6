/*
 * Loads one page of estimates for a business using a caller-supplied search query and merges it
 * into the repository's estimates cache. It returns locally added estimates ahead of the cached
 * server ones. A pending-edit flag can skip the network for one call. The saved estimates filter
 * sets the date range sent to the data source, and no local date filtering follows. Page 1 or a
 * forced refresh resets the cache and later pages append, so pages are expected in order.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.entity.invoice.EstimateEntity
import com.app.data.entity.invoice.SalesFilterType

internal suspend fun InvoicesRepositoryImpl.fetchEstimatesTask(
    page: Int,
    elasticSearchQueryExternal: ElasticSearchQuery,
    businessId: String,
    showFields: String?,
    forceRefresh: Boolean
): Result<List<EstimateEntity>> {
    // After a local edit, serve the cached estimates once instead of fetching
    if (estimateEdited) {
        // The flag is reset before returning, so only the first call after an edit is served from
        // cache and the next call fetches again.
        estimateEdited = false
        return Result.Ok(cachedEstimates()!!)
    }

    val result: MutableList<EstimateEntity> = mutableListOf()

    var from = ""
    var to = ""
    // Without a filter, the empty strings send no date bounds; with one, both dates must be
    // present or the !! checks throw, and page 1 starts from an empty cache.
    if (filterRepository.isFilterApplied(SalesFilterType.ESTIMATES)) {
        val filterEntity = filterRepository.getFilter(SalesFilterType.ESTIMATES)
        from = filterEntity?.startDate!!
        to = filterEntity.endDate!!
        if (page == 1) cachedEstimatesData?.clear()
    }

    // The caller's query object is passed to setSearch and then built, so any change setSearch
    // makes stays on that object.
    setSearch(elasticSearchQueryExternal, SalesFilterType.ESTIMATES)

    val response = invoicesDataSource.fetchEstimates(
        businessId = businessId,
        page = page,
        dateFrom = from,
        dateTo = to,
        filters = elasticSearchQueryExternal.build(),
        showFields = showFields
    )
    when (response) {
        is Result.Ok -> {
            pagesEstimates = response.value.pages!!

            if (response.value.permissions != null) {
                permissionsDatabase.setPermissions(response.value.permissions)
            }

            if (forceRefresh || page == 1) {
                cachedEstimatesData = response.value.invoices.toMutableList()
            } else {
                cachedEstimatesData!!.addAll(response.value.invoices)
            }

            // Duplicates by exact id are removed, keeping the first copy; the match against local
            // estimates below ignores case instead.
            cachedEstimatesData = cachedEstimatesData!!.asSequence().distinctBy {
                it.id
            }.toMutableList()

            // Locally added estimates that the server now returns are dropped from the local list
            if (cachedAddedEstimatesData!!.isNotEmpty()) {
                for (invoiceEntity in response.value.invoices) {
                    val filteredInvoiceItem =
                        cachedAddedEstimatesData?.find { it.id.equals(invoiceEntity.id, true) }
                    if (filteredInvoiceItem != null)
                        cachedAddedEstimatesData?.remove(filteredInvoiceItem)
                }

                result.addAll(cachedAddedEstimatesData!!)
            }
            result.addAll(cachedEstimatesData!!)
            return Result.Ok(result)
        }
        is Result.ApiError -> {
            // Failures are wrapped again with the same fields; a Result subtype not listed throws
            // IllegalArgumentException.
            return Result.ApiError(
                code = response.code,
                errorsMessages = response.errorsMessages,
                message = response.message
            )
        }
        is Result.NetworkError -> {
            return Result.NetworkError(response.exception)
        }
        is Result.Error -> {
            return Result.Error(response.exception)
        }
        is Result.RefreshTokenError -> {
            return Result.RefreshTokenError(response.exception)
        }
        is Result.UnauthorizedError -> {
            return Result.UnauthorizedError(response.exception)
        }
        is Result.ResourceForbiddenError -> {
            return Result.ResourceForbiddenError(response.exception)
        }
        else -> {
            throw IllegalArgumentException("Incorrect type")
        }
    }
}
