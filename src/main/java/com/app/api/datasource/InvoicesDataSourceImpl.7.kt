package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.WhoOwesMeResponseData
import com.app.api.network.InvoiceApi
import com.app.api.network.ListApi
import com.app.data.Result
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.invoice.Sum
import com.app.data.entity.invoice.Summary
import com.app.data.entity.invoice.WhoOwesMeEntity
import com.app.data.source.InvoicesDataSource
import java.io.InputStream
import java.util.HashMap

// Invoice data source backed by the invoice and list APIs; API results are
// mapped to domain results, errors are passed on by type.
class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi,
    private val listApi: ListApi
) : InvoicesDataSource {
    /**
     * The non-null assertion throws if the response carries no data, and the cast throws if the
     * data is not WhoOwesMeResponseData; neither case becomes an error result. Each error is
     * rebuilt as the same type with the same fields, and any other ErrorResult subtype throws
     * IllegalArgumentException instead of being returned.
     */
    override suspend fun getOwesMeList(businessId: String): Result<List<WhoOwesMeEntity>> =
        when (val result = invoicesApi.getOwesMeList(businessId).awaitResult()) {
            is Result.Ok ->
                Result.Ok((result.value.data!! as WhoOwesMeResponseData).invoice)

            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )

                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    /**
     * Success hands back the body's byte stream unread, so the caller reads and closes it. Errors
     * are passed on by type as in getOwesMeList, and an unlisted ErrorResult subtype throws.
     */
    override suspend fun downloadRefundPdf(
        businessId: String,
        refundId: String,
        storePath: String
    ): Result<InputStream> =
        when (val result = invoicesApi.downloadRefundPdf(businessId, refundId).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )

                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    /**
     * Same mapping as downloadRefundPdf: the stream goes to the caller unread, errors keep their
     * type and fields, and an unlisted ErrorResult subtype throws.
     */
    override suspend fun downloadCreditNotePdf(
        businessId: String,
        creditNoteId: String,
        storePath: String
    ): Result<InputStream> =
        when (val result =
            invoicesApi.downloadCreditNotePdf(businessId, creditNoteId).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )

                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    /**
     * Same mapping as downloadRefundPdf: the stream goes to the caller unread, errors keep their
     * type and fields, and an unlisted ErrorResult subtype throws.
     */
    override suspend fun downloadInvoicePdf(
        businessId: String,
        invoiceId: String,
        storePath: String
    ): Result<InputStream> =
        when (val result = invoicesApi.downloadInvoicePdf(businessId, invoiceId).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )

                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    // Always succeeds; the value tells whether the reindex call went through.
    override suspend fun reindex(businessId: String) =
        when (val result = listApi.reindex(businessId).awaitResult()) {
            is Result.Ok -> Result.Ok(true)
            else ->
                Result.Ok(false)
        }

    /**
     * The rendered template comes back as a raw stream the caller must read and close; errors map
     * as in the PDF downloads, and an unlisted subtype throws.
     */
    override suspend fun previewInvoiceTemplate(
        businessId: String,
        invoiceTemplateEntity: InvoiceTemplateEntity,
        storePath: String
    ): Result<InputStream> =
        when (val result =
            invoicesApi.previewInvoiceTemplate(businessId, invoiceTemplateEntity)
                .awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            is Result.ErrorResult -> when (result) {
                is Result.ApiError -> Result.ApiError(
                    result.code,
                    result.errorsMessages,
                    result.message
                )

                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    /**
     * Builds one Summary per map entry from the key and that Sum's net value; an empty map gives
     * an empty list.
     */
    private fun mapToSumList(sum: HashMap<String, Sum>): List<Summary> {
        // HashMap iteration order is unspecified, so the resulting list order is not guaranteed to
        // match insertion order.
        return sum.map { summary ->
            Summary(
                summary.key,
                summary.value.net
            )
        }
    }

}
