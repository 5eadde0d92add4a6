/*
 * Loads one page of credit notes for a business, merges it into the repository's running cache and
 * returns locally added notes followed by the cached server notes. The saved credit-note filter
 * supplies the date range sent to the data source. After the fetch, that filter is applied again
 * locally to the merged list. Paging depends on call order: page 1 or a forced refresh replaces
 * the cache, while later pages append to it, so pages are expected to be requested in sequence.
 * Failures from the data source are passed on as the matching Result case.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.SalesFilterType
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal suspend fun InvoicesRepositoryImpl.fetchCreditNotesTask(
    page: Int,
    businessId: String,
    showFields: String?,
    forceRefresh: Boolean
): Result<List<CreditNoteEntity>> {
    val result: MutableList<CreditNoteEntity> = mutableListOf()

    // Empty strings mean no date bounds are sent when no filter is applied; an applied filter is
    // expected to carry both dates, since the !! checks throw otherwise.
    var from = ""
    var to = ""
    if (filterRepository.isFilterApplied(SalesFilterType.CREDIT_NOTES)) {
        val filterEntity = filterRepository.getFilter(SalesFilterType.CREDIT_NOTES)
        from = filterEntity?.startDate!!
        to = filterEntity.endDate!!
        // Clearing on page 1 drops notes loaded under a previous filter before the new first page
        // arrives.
        if (page == 1) cachedCreditNoteData?.clear()
    }

    val queryBuilder = ElasticSearchQuery()
    setSearch(queryBuilder, SalesFilterType.CREDIT_NOTES)

    val response = invoicesDataSource.fetchCreditNotes(
        businessId = businessId,
        page = page,
        dateFrom = from,
        dateTo = to,
        filters = queryBuilder.build(),
        showFields = showFields
    )
    when (response) {
        is Result.Ok -> {
            // Kept on the repository for later paging; a response without a pages value throws
            // here.
            pagesCreditNotes = response.value.pages!!

            if (response.value.permissions != null) {
                permissionsDatabase.setPermissions(response.value.permissions)
            }

            if (forceRefresh || page == 1) {
                cachedCreditNoteData = response.value.creditNotes.toMutableList()
            } else {
                cachedCreditNoteData!!.addAll(response.value.creditNotes)
            }

            // distinctBy keeps the first copy of each id, so earlier cached entries win; for
            // example, a cache of [A, B] plus a page of [B, C] gives [A, B, C].
            cachedCreditNoteData = cachedCreditNoteData!!.asSequence().distinctBy {
                it.id
            }.toMutableList()

            // Locally added credit notes that the server now returns are dropped from the local list
            if (cachedAddedCreditNoteData!!.isNotEmpty()) {
                for (invoiceEntity in response.value.creditNotes) {
                    val filteredInvoiceItem =
                        cachedAddedCreditNoteData?.find { it.id.equals(invoiceEntity.id, true) }
                    if (filteredInvoiceItem != null)
                        cachedAddedCreditNoteData?.remove(filteredInvoiceItem)
                }

                // Whatever local notes remain come first in the result, ahead of the server notes.
                result.addAll(cachedAddedCreditNoteData!!)
            }
            result.addAll(cachedCreditNoteData!!)

            if (filterRepository.isFilterApplied(SalesFilterType.CREDIT_NOTES)) {
                val filterEntity = filterRepository.getFilter(SalesFilterType.CREDIT_NOTES)
                // The filter dates are read again and parsed as date-only values, so each becomes
                // the start of its day; the same-day checks below let boundary-day notes through
                // whatever their time of day.
                val sdf = DateTimeFormat.forPattern("dd-MM-YYYY")
                val redefinedStartDate = filterEntity?.startDate?.let { DateTime.parse(it, sdf) }
                val redefinedEndDate = filterEntity?.endDate?.let { DateTime.parse(it, sdf) }
                // Keep only credit notes dated within the filter range, both ends inclusive
                val totalList = result.filter { creditNoteEntity ->
                    redefinedStartDate == null || DateTime(creditNoteEntity.date)
                        .let {
                            it.isAfter(redefinedStartDate) ||
                                    it.toLocalDate().isEqual(redefinedStartDate.toLocalDate())
                        }
                }.filter { creditNoteEntity ->
                    redefinedEndDate == null || DateTime(creditNoteEntity.date)
                        .let {
                            // A note at 15:00 on the end day is after the parsed midnight, so only
                            // the same-local-date test keeps it in the list.
                            it.isBefore(redefinedEndDate) ||
                                    it.toLocalDate().isEqual(redefinedEndDate.toLocalDate())
                        }
                }

                return Result.Ok(totalList)
            }

            return Result.Ok(result)
        }
        is Result.ApiError -> {
            // Each failure keeps its code, messages or exception; any Result subtype not listed
            // ends in IllegalArgumentException.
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
