package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.InvoiceApi
import com.app.api.network.ListApi
import com.app.data.Result
import com.app.data.entity.invoice.CreditNotesEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.entity.invoice.InvoicesDataEntity
import com.app.data.source.InvoicesDataSource

/**
 * Adapts InvoiceApi responses to the entity types of InvoicesDataSource. A successful response is
 * mapped to an entity, and each error kind is passed through as the same kind with the same
 * fields.
 */
internal class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi,
    private val listApi: ListApi
) : InvoicesDataSource {

    /**
     * Fetches one invoice and keeps the business permissions alongside its data. The permissions
     * stay null when the response has none.
     */
    override suspend fun fetchInvoice(
        businessId: String?,
        id: String?
    ): Result<InvoiceDataEntity> {
        // awaitResult suspends until the call completes and yields Ok or an error variant, so
        // nothing is thrown here for a failed request.
        return when (val response = invoicesApi.fetchInvoice(businessId, id).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(
                    InvoiceDataEntity(
                        businessPermissions = response.value.businessPermissions?.map { it.toBusinessPermissionsEntity() },
                        data = response.value.data!!
                    )
                )
            }
            else -> {
                // Any non-Ok response is treated as an ErrorResult. The cast throws
                // ClassCastException if the response is neither Ok nor an ErrorResult.
                response as Result.ErrorResult
                // Each error is rebuilt as the same kind with the same fields, so it is returned
                // under this method's result type. An ErrorResult of a kind not listed throws
                // IllegalArgumentException instead.
                when (response) {
                    is Result.ApiError -> Result.ApiError(
                        response.code,
                        response.errorsMessages,
                        response.message
                    )
                    is Result.NetworkError -> Result.NetworkError(response.exception)
                    is Result.Error -> Result.Error(response.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(response.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(response.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(response.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Fetches one page of invoices. The paging totals are copied from the response so callers can
     * tell when the last page is reached.
     */
    override suspend fun fetchInvoices(
        businessId: String?,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?,
        sortField: String?,
        sortDirection: String?
    ): Result<InvoicesDataEntity> {
        // Arguments are passed by name, so their order here may differ from the API signature
        // without swapping values.
        return when (val response = invoicesApi.fetchInvoices(
            businessId = businessId,
            page = page,
            sortField = sortField,
            sortDirection = sortDirection,
            showFields = showFields,
            filters = filters,
            dateFrom = dateFrom,
            dateTo = dateTo
        ).awaitResult()) {
            is Result.Ok -> {
                // Only this listing carries total in addition to totalPages. The credit note and
                // refund listings expose totalPages alone.
                Result.Ok(
                    InvoicesDataEntity(
                        permissions = response.value.permissions,
                        invoices = response.value.data!!.elements,
                        totalPages = response.value.data!!.totalPages,
                        total = response.value.data!!.total
                    )
                )
            }
            else -> {
                response as Result.ErrorResult
                when (response) {
                    is Result.ApiError -> Result.ApiError(
                        response.code,
                        response.errorsMessages,
                        response.message
                    )
                    is Result.NetworkError -> Result.NetworkError(response.exception)
                    is Result.Error -> Result.Error(response.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(response.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(response.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(response.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Fetches one page of credit notes with the same filter and field parameters as invoices, but
     * without sorting.
     */
    override suspend fun fetchCreditNotes(
        businessId: String?,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?
    ): Result<CreditNotesEntity> {
        return when (val response = invoicesApi.fetchCreditNotes(businessId = businessId,
            page = page,
            dateFrom = dateFrom,
            dateTo = dateTo,
            showFields = showFields,
            filters = filters).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(
                    CreditNotesEntity(
                        permissions = response.value.permissions,
                        creditNotes = response.value.data!!.elements,
                        totalPages = response.value.data!!.totalPages
                    )
                )
            }
            else -> {
                response as Result.ErrorResult
                when (response) {
                    is Result.ApiError -> Result.ApiError(
                        response.code,
                        response.errorsMessages,
                        response.message
                    )
                    is Result.NetworkError -> Result.NetworkError(response.exception)
                    is Result.Error -> Result.Error(response.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(response.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(response.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(response.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Refund notes come from their own endpoint but are returned as CreditNotesEntity. They share
     * that entity shape with credit notes, including the creditNotes field.
     */
    override suspend fun fetchRefundsNotes(
        businessId: String?,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?
    ): Result<CreditNotesEntity> {
        return when (val response = invoicesApi.fetchRefundsNotes(businessId = businessId,
            page = page,
            dateFrom = dateFrom,
            dateTo = dateTo,
            showFields = showFields,
            filters = filters).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(
                    CreditNotesEntity(
                        permissions = response.value.permissions,
                        creditNotes = response.value.data!!.elements,
                        totalPages = response.value.data!!.totalPages
                    )
                )
            }
            else -> {
                response as Result.ErrorResult
                when (response) {
                    is Result.ApiError -> Result.ApiError(
                        response.code,
                        response.errorsMessages,
                        response.message
                    )
                    is Result.NetworkError -> Result.NetworkError(response.exception)
                    is Result.Error -> Result.Error(response.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(response.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(response.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(response.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

}
