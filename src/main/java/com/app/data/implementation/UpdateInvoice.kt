/*
 * Saves changes to an invoice through the data source. On success it stores any returned
 * permissions, replaces the invoice in both in-memory lists and sets invoiceEdited. On failure it
 * copies the error into a result of the returned type.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveInvoiceRequest

suspend fun InvoicesRepositoryImpl.updateInvoiceTask(
    businessId: String, invoiceId: String, invoiceRequest: SaveInvoiceRequest
): Result<InvoiceEntity> {
    val result = invoicesDataSource.updateInvoice(businessId, invoiceId, invoiceRequest)

    return when (result) {
        is Result.Ok -> {
            // Skipped when the response has no permissions, so whatever was stored before is kept.
            result.value.permissions?.let { permissionsDatabase.setPermissions(it) }

            val invoiceEntity = result.value.invoice
            // Swap in the updated invoice in the caches
            cachedInvoicesData = cachedInvoicesData?.map {
                // Ids are matched ignoring case. Unlike the estimate update, no activity filter is
                // applied here, and a null cache stays null.
                if (it.id.equals(invoiceEntity.id, true)) invoiceEntity
                else it
            }?.toMutableList()
            cachedAddedInvoicesData = cachedAddedInvoicesData?.map {
                if (it.id.equals(invoiceEntity.id, true)) invoiceEntity
                else it
            }?.toMutableList()
            invoiceEdited = true
            Result.Ok(invoiceEntity)
        }
        is Result.ErrorResult -> {
            // Error kinds are recreated with the same fields as a Result<InvoiceEntity>; an
            // unlisted ErrorResult subtype throws IllegalArgumentException.
            when (result) {
                is Result.ApiError -> Result.ApiError(
                    code = result.code,
                    errorsMessages = result.errorsMessages,
                    message = result.message
                )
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
