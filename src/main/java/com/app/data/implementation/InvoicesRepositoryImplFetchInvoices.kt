/*
 * Loads one page of invoices for a business, merges it into the repository's cached list and
 * returns the combined list. A set edit flag skips the request once and returns the cached list.
 * Otherwise the saved INVOICES filter supplies the date range and paid status for the query sent
 * to the data source. A successful page updates the page count, the permissions and the cache.
 * Locally added invoices that the server has not yet returned go in front, and the same filter is
 * applied again on the client; failures come back as the same error kind.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SalesFilterType
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal suspend fun InvoicesRepositoryImpl.fetchInvoicesTask(
    businessId: String,
    page: Int,
    showFields: String?,
    sortField: String?,
    forceRefresh: Boolean,
): Result<List<InvoiceEntity>> {
    // The flag is consumed here, so only the first call after an edit returns cachedInvoices()
    // without a request; the next call fetches again.
    return if (invoiceEdited) {
        invoiceEdited = false
        Result.Ok(cachedInvoices()!!)
    } else {
        val addedInvoicesData: MutableList<InvoiceEntity> = mutableListOf()
        var startDate: String? = null
        var endDate: String? = null
        val elasticSearchQueryExternal = ElasticSearchQuery()

        if (filterRepository.isFilterApplied(SalesFilterType.INVOICES)) {
            val filter = filterRepository.getFilter(SalesFilterType.INVOICES)
            startDate = filter?.startDate
            endDate = filter?.endDate
            // The paid condition is added only when exactly one of paid and unpaid is true; both
            // true or both false sends no paid constraint.
            if (filter?.paid == true &&
                filter.unpaid == false
            ) elasticSearchQueryExternal.add(PROPERTY.IsPaid(), "true")
            else if (filter?.paid == false && filter.unpaid == true) elasticSearchQueryExternal.add(PROPERTY.IsPaid(), "false")
            // With a filter active, a request for page 1 clears the old list before the fetch.
            if (page == 1) cachedInvoicesData?.clear()
        }
        setSearch(elasticSearchQueryExternal, SalesFilterType.INVOICES)
        val result = invoicesDataSource.fetchInvoices(
            businessId = businessId,
            page = page,
            dateFrom = startDate,
            dateTo = endDate,
            filters = elasticSearchQueryExternal.build(),
            showFields = showFields,
            sortField = sortField,
        )
        when (result) {
            is Result.Ok -> {
                // Keeps the page count reported with this response for later paging.
                pagesInvoices = result.value.pages!!
                result.value.permissions?.let { permissions ->
                    permissionsDatabase.setPermissions(permissions)
                }

                // Page 1 or a forced refresh replaces the cache with this page; any later page
                // appends, so page 2 is added after page 1's items.
                if (forceRefresh || page == 1) cachedInvoicesData =
                    result.value.invoices.toMutableList() else cachedInvoicesData!!.addAll(result.value.invoices)
                // distinctBy keeps the first copy of each id, so an invoice repeated on a later
                // page stays at its earlier position.
                cachedInvoicesData = cachedInvoicesData!!.distinctBy { it.id }.toMutableList()
                if (cachedAddedInvoicesData!!.isNotEmpty()) {
                    // Locally added invoices that the server now returns are dropped from the added cache
                    result.value.invoices.forEach { invoiceEntity ->
                        val addedInvoice =
                            cachedAddedInvoicesData?.find { invoice ->
                                invoice.id.equals(
                                    invoiceEntity.id,
                                    ignoreCase = true
                                )
                            }
                        addedInvoice?.let { cachedAddedInvoicesData?.remove(addedInvoice) }
                    }
                    // Added invoices still unknown to the server come first in the returned list.
                    addedInvoicesData.addAll(cachedAddedInvoicesData!!)
                }
                addedInvoicesData.addAll(cachedInvoicesData!!)
                // The filter is applied again here because the list now also holds locally added
                // invoices, which the query did not see.
                if (filterRepository.isFilterApplied(SalesFilterType.INVOICES)) {
                    val filter = filterRepository.getFilter(SalesFilterType.INVOICES)
                    val patternExpectedDate = "dd-MM-YYYY"
                    val formatterExpectedDate = DateTimeFormat.forPattern(patternExpectedDate)
                    val start =
                        filter?.startDate?.let { DateTime.parse(it, formatterExpectedDate) }
                    val end =
                        filter?.endDate?.let { DateTime.parse(it, formatterExpectedDate) }
                    // Both bounds are inclusive. The end date parses to the start of its day, so
                    // an invoice issued later that day fails isBefore but passes the date
                    // equality. A missing bound lets every invoice through.
                    val newList = addedInvoicesData.filter { invoice ->
                        start?.let {
                            val issuedDate = DateTime(invoice.issueDate)
                            issuedDate.isAfter(it) || issuedDate.toLocalDate()
                                .isEqual(start.toLocalDate())
                        } ?: true
                    }.filter { invoice ->
                        end?.let {
                            val issuedDate = DateTime(invoice.issueDate)
                            issuedDate.isBefore(it) || issuedDate.toLocalDate()
                                .isEqual(end.toLocalDate())
                        } ?: true
                    }.filter { invoice ->
                        if (filter?.paid == true && filter.unpaid == false) invoice.isPaid
                        else if (filter?.paid == false && filter.unpaid == true) !invoice.isPaid else true
                    }
                    Result.Ok(newList)
                } else {
                    Result.Ok(addedInvoicesData)
                }
            }
            is Result.ErrorResult -> {
                // Each error is rebuilt as the same kind with the same data; any other ErrorResult
                // type throws.
                when (result) {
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
}
