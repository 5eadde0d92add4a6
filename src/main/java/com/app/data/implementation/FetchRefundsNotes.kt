/*
 * Loads one page of refund credit notes for a business, limited to the saved refunds filter's
 * dates when that filter is on, and merges it into cachedRefundData. Refunds added locally, held
 * in cachedAddedRefundData, go ahead of the server list until a server page returns them by id. A
 * successful page also updates pagesRefunds and the stored permissions, while each failure is
 * rebuilt as the matching result kind.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.SalesFilterType

suspend fun InvoicesRepositoryImpl.fetchRefundsNotesTask(
    businessId: String,
    page: Int,
    showFields: String?,
    forceRefresh: Boolean
): Result<List<CreditNoteEntity>> {
    // With no refunds filter applied, both dates go to the data source as empty strings.
    var startDate = ""
    var endDate = ""
    val addedRefunds = mutableListOf<CreditNoteEntity>()

    if (filterRepository.isFilterApplied(SalesFilterType.REFUNDS)) {
        val filter = filterRepository.getFilter(SalesFilterType.REFUNDS)
        startDate = filter?.startDate!!
        endDate = filter.endDate!!
        if (page == 1) {
            cachedRefundData?.clear()
        }
    }

    val elasticSearchQuery = ElasticSearchQuery().apply { setSearch(this, SalesFilterType.REFUNDS) }

    return when (val result = invoicesDataSource.fetchRefundsNotes(
        businessId,
        page,
        showFields = showFields,
        dateFrom = startDate,
        dateTo = endDate,
        filters = elasticSearchQuery.build()
    )) {
        is Result.Ok -> {
            with(result.value) {
                pagesRefunds = pages!!
                permissions?.let { permissionsDatabase.setPermissions(it) }
                if (forceRefresh || page == 1) {
                    // Page 1 or a forced refresh replaces the cache, and later pages append,
                    // deduplicated by id with the first copy kept.
                    cachedRefundData = creditNotes.toMutableList()
                } else {
                    cachedRefundData!!.addAll(creditNotes)
                }

                cachedRefundData = cachedRefundData!!.distinctBy { it.id }.toMutableList()

                if (cachedAddedRefundData!!.isNotEmpty()) {
                    // Locally added refunds that the server now returns are dropped from the local list
                    creditNotes.forEach {
                        // Ids match ignoring case, and removal changes cachedAddedRefundData
                        // itself, so the pruning carries over to later calls.
                        val element =
                            cachedAddedRefundData?.find { element -> element.id.equals(it.id, ignoreCase = true) }
                        if (element != null) {
                            cachedAddedRefundData?.remove(element)
                        }
                    }
                    // Local refunds come first, then the server cache; for example local [A, B]
                    // and server page [B, C] give [A, B, C], with B now the server's copy.
                    addedRefunds.addAll(cachedAddedRefundData!!)
                }

                addedRefunds.addAll(cachedRefundData!!)

                return Result.Ok(addedRefunds)
            }
        }
        is Result.Error -> Result.Error(result.exception)
        is Result.NetworkError -> Result.NetworkError(result.exception)
        is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
        is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }
}
