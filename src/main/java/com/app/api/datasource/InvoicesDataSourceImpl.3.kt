package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.EstimateDataEntity
import com.app.data.entity.invoice.EstimatesDataEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.source.InvoicesDataSource

import java.io.InputStream

/**
 * Adapts each InvoiceApi call into a Result, turning the response body into a data entity and
 * passing error variants through unchanged.
 */
internal class InvoicesDataSourceImpl(private val invoicesApi: InvoiceApi) : InvoicesDataSource {

    override suspend fun addEstimate(
        businessId: String,
        estimate: SaveEstimateRequest
    ): Result<EstimateDataEntity> {
        // A successful response must carry data. A null data body throws NullPointerException
        // inside map rather than producing an error Result.
        return invoicesApi.addEstimate(businessId, estimate).awaitResult()
            .map { (permissions, data) ->
                EstimateDataEntity(permissions, data!!.estimates)
            }
            .mapError {
                // Each error variant is rebuilt with the same fields. Any other variant reaching
                // this branch throws IllegalArgumentException instead of being returned, so a new
                // error subtype of Result must be added to every one of these blocks.
                when (it) {
                    is Result.ApiError ->
                        Result.ApiError(
                            it.code,
                            it.errorsMessages,
                            it.message
                        )
                    is Result.NetworkError ->
                        Result.NetworkError(it.exception)
                    is Result.Error ->
                        Result.Error(it.exception)
                    is Result.RefreshTokenError ->
                        Result.RefreshTokenError(it.exception)
                    is Result.UnauthorizedError ->
                        Result.UnauthorizedError(it.exception)
                    is Result.ResourceForbiddenError ->
                        Result.ResourceForbiddenError(it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }

    /**
     * Uses the same success mapping and error pass-through as addEstimate, with estimateId
     * choosing which estimate is replaced.
     */
    override suspend fun updateEstimate(
        businessId: String,
        estimateId: String,
        estimate: SaveEstimateRequest
    ): Result<EstimateDataEntity> {
        return invoicesApi.updateEstimate(businessId, estimateId, estimate).awaitResult()
            .map { (permissions, data) ->
                EstimateDataEntity(permissions, data!!.estimates)
            }
            .mapError {
                when (it) {
                    is Result.ApiError ->
                        Result.ApiError(
                            it.code,
                            it.errorsMessages,
                            it.message
                        )
                    is Result.NetworkError ->
                        Result.NetworkError(it.exception)
                    is Result.Error ->
                        Result.Error(it.exception)
                    is Result.RefreshTokenError ->
                        Result.RefreshTokenError(it.exception)
                    is Result.UnauthorizedError ->
                        Result.UnauthorizedError(it.exception)
                    is Result.ResourceForbiddenError ->
                        Result.ResourceForbiddenError(it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }

    override suspend fun convertEstimateToInvoice(
        businessId: String,
        estimateId: String
    ): Result<InvoiceDataEntity> {
        // The response is mapped to data.invoice, so the success type is InvoiceDataEntity rather
        // than an estimate entity.
        return invoicesApi.convertToInvoice(businessId, estimateId).awaitResult()
            .map { (permissions, data) ->
                InvoiceDataEntity(permissions, data!!.invoice)
            }
            .mapError {
                when (it) {
                    is Result.ApiError ->
                        Result.ApiError(
                            it.code,
                            it.errorsMessages,
                            it.message
                        )
                    is Result.NetworkError ->
                        Result.NetworkError(it.exception)
                    is Result.Error ->
                        Result.Error(it.exception)
                    is Result.RefreshTokenError ->
                        Result.RefreshTokenError(it.exception)
                    is Result.UnauthorizedError ->
                        Result.UnauthorizedError(it.exception)
                    is Result.ResourceForbiddenError ->
                        Result.ResourceForbiddenError(it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }

    /**
     * Only the requested page comes back. data.totalPages is kept next to its elements so callers
     * can tell how many pages exist.
     */
    override suspend fun fetchEstimates(
        businessId: String,
        page: Int,
        dateFrom: String,
        dateTo: String,
        filters: String,
        showFields: String
    ): Result<EstimatesDataEntity> {
        // Arguments are passed by name, so their order here does not have to match the InvoiceApi
        // parameter order.
        return invoicesApi.fetchEstimates(businessId, page = page, filters = filters, dateFrom = dateFrom, dateTo = dateTo, showFields = showFields).awaitResult()
            .map { (permissions, data) ->
                EstimatesDataEntity(permissions, data!!.elements, data.totalPages)
            }
            .mapError {
                when (it) {
                    is Result.ApiError ->
                        Result.ApiError(
                            it.code,
                            it.errorsMessages,
                            it.message
                        )
                    is Result.NetworkError ->
                        Result.NetworkError(it.exception)
                    is Result.Error ->
                        Result.Error(it.exception)
                    is Result.RefreshTokenError ->
                        Result.RefreshTokenError(it.exception)
                    is Result.UnauthorizedError ->
                        Result.UnauthorizedError(it.exception)
                    is Result.ResourceForbiddenError ->
                        Result.ResourceForbiddenError(it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }

    /**
     * Only businessId and estimateId are sent to the API.
     */
    override suspend fun duplicateEstimate(
        businessId: String,
        estimateId: String,
        storePath: String
    ): Result<InputStream> {
        // The body is handed back as an unread stream. It is not read or closed here, so reading
        // and closing it is left to the caller.
        return invoicesApi.duplicateEstimate(businessId, estimateId).awaitResult()
            .map { result ->
                val inputStream = result.byteStream()
                inputStream
            }
            .mapError {
                when (it) {
                    is Result.ApiError ->
                        Result.ApiError(
                            it.code,
                            it.errorsMessages,
                            it.message
                        )
                    is Result.NetworkError ->
                        Result.NetworkError(it.exception)
                    is Result.Error ->
                        Result.Error(it.exception)
                    is Result.RefreshTokenError ->
                        Result.RefreshTokenError(it.exception)
                    is Result.UnauthorizedError ->
                        Result.UnauthorizedError(it.exception)
                    is Result.ResourceForbiddenError ->
                        Result.ResourceForbiddenError(it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
    }

}
