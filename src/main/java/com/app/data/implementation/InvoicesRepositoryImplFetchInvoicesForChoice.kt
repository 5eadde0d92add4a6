/*
 * Loads one page of invoices for a choice list using a query supplied by the caller, and keeps the
 * results in their own cache, apart from the main invoice list. setSearch runs for
 * INVOICES_FOR_CHOICE before the query is built, and the request carries no dates or sort field. A
 * successful page updates the page count, the permissions and the cache, which is returned whole;
 * failures come back as the same error kind.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SalesFilterType

internal suspend fun InvoicesRepositoryImpl.fetchInvoicesForChoiceTask(
    elasticSearchQueryExternal: ElasticSearchQuery,
    businessId: String,
    page: Int,
    showFields: String?,
    forceRefresh: Boolean,
): Result<List<InvoiceEntity>> {
    // This runs before build(), so anything setSearch adds to the query is part of the filters
    // sent.
    setSearch(elasticSearchQueryExternal, SalesFilterType.INVOICES_FOR_CHOICE)
    val result = invoicesDataSource.fetchInvoices(
        businessId = businessId,
        page = page,
        filters = elasticSearchQueryExternal.build(),
        showFields = showFields
    )
    return when (result) {
        is Result.Ok -> {
            // Keeps the page count reported with this response for later paging.
            pagesForChoiceInvoices = result.value.pages!!
            result.value.permissions?.let { permissions ->
                permissionsDatabase.setPermissions(permissions)
            }

            // Page 1 or forceRefresh starts the cache anew; other pages append, so the returned
            // list grows with each page loaded.
            if (forceRefresh || page == 1) cachedChoiceInvoicesData =
                result.value.invoices.toMutableList() else cachedChoiceInvoicesData!!.addAll(
                result.value.invoices
            )
            // If the same id arrives on two pages, only the first copy is kept, at its earlier
            // position.
            cachedChoiceInvoicesData = cachedChoiceInvoicesData!!.distinctBy { it.id }.toMutableList()
            Result.Ok(cachedChoiceInvoicesData!!)
        }
        is Result.ErrorResult -> {
            // Each error is rebuilt as the same kind with the same data; any other ErrorResult
            // type throws.
            when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(
                    result.exception
                )
                is Result.UnauthorizedError -> Result.UnauthorizedError(
                    result.exception
                )
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(
                    result.exception
                )
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }
}
