/*
 * Loads one page of unpaid, active invoices for a business, sorted by due date from earliest, and
 * keeps a running list across pages in cachedInvoicesOwesMeData. A successful page updates
 * pagesOwesMeInvoices and the stored permissions before merging into that list; each failure is
 * rebuilt as the same kind of result.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.InvoiceEntity

suspend fun InvoicesRepositoryImpl.fetchOwesMeInvoicesTask(
    businessId: String,
    page: Int,
    showFields: String?,
    forceRefresh: Boolean
): Result<List<InvoiceEntity>> {
    // Only invoices with IsPaid false and IsActive true match.
    val elasticSearchQuery =
        ElasticSearchQuery().add(PROPERTY.IsPaid(), "false").add(PROPERTY.IsActive(), "true")
            .build()
    return when (val result = invoicesDataSource.fetchInvoices(
        businessId,
        page,
        showFields = showFields,
        filters = elasticSearchQuery,
        sortField = "dueDate",
        sortDirection = "ASC"
    )) {
        is Result.Ok -> {
            with(result.value) {
                pagesOwesMeInvoices = pages!!
                permissions?.let { permissionsDatabase.setPermissions(it) }
                // Page 1 or a forced refresh starts the list over, and later pages append to it,
                // so a later page needs an earlier success to have set the cache.
                if (forceRefresh || page == 1) {
                    cachedInvoicesOwesMeData = invoices.toMutableList()
                } else {
                    cachedInvoicesOwesMeData!!.addAll(invoices)
                }

                // distinctBy keeps the first copy of each id, so an invoice that shifts onto a
                // later page stays where it first appeared.
                cachedInvoicesOwesMeData =
                    cachedInvoicesOwesMeData!!.distinctBy { it.id }.toMutableList()

                return Result.Ok(cachedInvoicesOwesMeData!!)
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
