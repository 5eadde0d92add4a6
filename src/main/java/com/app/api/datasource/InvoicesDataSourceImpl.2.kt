package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.InvoiceResponseBaseNoPayments
import com.app.api.model.InvoiceResponseDataNoPayments
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.EstimateDataEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.InvoiceNumberEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.source.InvoicesDataSource
import okhttp3.ResponseBody
import java.io.InputStream

// Suspend calls that update an invoice, download and preview estimates, fetch an estimate and get
// the next invoice number, each mapping the API result into the app's result types.
internal class InvoicesDataSourceImpl(val invoicesApi: InvoiceApi) : InvoicesDataSource {
    /**
     * Returns the saved invoice with the permissions sent back by the server.
     */
    override suspend fun updateInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest
    ): Result<InvoiceDataEntity> {
        // Each error variant is rebuilt rather than passed through because Result<T> has a
        // different type argument on success; the order of the branches does not matter.
        return when (val result = invoicesApi.updateInvoice(businessId, invoiceId, invoice).awaitResult()) {
            is Result.Ok -> {
                // Both casts are unchecked: a success body of any other type throws
                // ClassCastException out of this call instead of becoming a Result error.
                val invoiceResponse = result.value as InvoiceResponseBaseNoPayments
                val invoiceData = invoiceResponse.data as InvoiceResponseDataNoPayments
                // This local shadows the request parameter, so invoice.baseOnGross below reads the
                // server response, not what was sent.
                val invoice = invoiceData.invoice
                with(invoiceData.invoice) {
                    val permissions = invoiceResponse.permissions
                    // The no-payments response has no payment list, so the entity always gets an
                    // empty one here; do not read it as "no payments recorded".
                    Result.Ok(
                        InvoiceDataEntity(
                            permissions, InvoiceEntity(
                                id = id,
                                number = number,
                                issueDate = issueDate,
                                customer = customer,
                                supplier = supplier,
                                due = due,
                                dueDate = dueDate,
                                terms = terms,
                                poReference = poReference,
                                invoiceLines = invoiceLines,
                                paymentAccount = paymentAccount,
                                payments = emptyList(),
                                invoiceAttachments = invoiceAttachments,
                                createdAt = createdAt,
                                baseOnGross = invoice.baseOnGross,
                                isPaid = isPaid,
                                isRecurring = isRecurring,
                                isDiscount = isDiscount,
                                isRevert = isRevert,
                                total = total,
                                balance = balance
                            )
                        )
                    )
                }
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }


    override suspend fun downloadEstimatePdf(
        businessId: String,
        estimateId: String,
        storePath: String,
    ): Result<InputStream> {
        // The stream reads straight from the OkHttp response body, so the caller owns it and must
        // close it to release the connection; it can be read only once.
        return when (val result = invoicesApi.downloadEstimatePdf(businessId, estimateId).awaitResult()) {
            is Result.Ok -> Result.Ok((result.value as ResponseBody).byteStream())
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    override suspend fun fetchEstimate(
        businessId: String,
        id: String,
    ): Result<EstimateDataEntity> {
        // Null businessPermissions stays null rather than becoming an empty list. A success with
        // null data throws NullPointerException out of this call.
        return when (val result = invoicesApi.fetchEstimate(businessId, id).awaitResult()) {
            is Result.Ok -> Result.Ok(
                EstimateDataEntity(
                    result.value.businessPermissions?.map { it.toBusinessPermissionsEntity() },
                    result.value.data!!
                )
            )
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Asks the API for the next number to use on an estimate.
     */
    override suspend fun getInvoiceEstimate(businessId: String): Result<InvoiceNumberEntity> {
        // A success without data throws NullPointerException rather than returning an error
        // result.
        return when (val result = invoicesApi.getNumberForEstimate(businessId).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    override suspend fun previewEstimate(
        businessId: String, invoice: SaveEstimateRequest,
        storePath: String
    ): Result<InputStream> {
        // Same stream ownership as the PDF download: the caller must close it, and it cannot be
        // reopened.
        return when (val result = invoicesApi.previewEstimate(businessId, invoice).awaitResult()
        ) {
            is Result.Ok -> Result.Ok((result.value as ResponseBody).byteStream())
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
