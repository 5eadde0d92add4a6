package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.EmailDataResponse
import com.app.api.model.RecurrenceFrequencyResponse
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.source.InvoicesDataSource

// Suspending calls that fetch recurrence-frequency and email-data results from the invoice API
// and map each outcome into the matching Result type.
class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi
): InvoicesDataSource {


    /**
     * Sends the recurrence settings for businessId and returns the entity from the response body.
     */
    override suspend fun setRecurrenceFrequency(
        businessId: String,
        recurrenceFrequency: String,
        startDate: String,
        endDate: String
    ): Result<RecurrenceFrequencyEntity> {
        // The map is mutable so endDate can be added only when it is given. The keys are the query
        // parameter names.
        val queryMap = mutableMapOf<String, String>()
        queryMap["recurrenceFrequency"] = recurrenceFrequency
        queryMap["startDate"] = startDate
        // An empty endDate leaves the key out of the map, so no endDate value is sent at all
        // rather than an empty one.
        if(endDate.isNotEmpty()){
            queryMap["endDate"] = endDate
        }
        // Each failure variant is rebuilt, not passed through, so its type parameter becomes
        // RecurrenceFrequencyEntity. An Ok whose payload is not a RecurrenceFrequencyResponse
        // throws ClassCastException, and one with null data throws NullPointerException. Neither
        // is turned into an error Result. Any Result subtype not listed here throws
        // IllegalArgumentException.
        return when(val data = invoicesApi.setRecurringFrequency(businessId, queryMap).awaitResult()){
            is Result.Ok -> Result.Ok((data.value as RecurrenceFrequencyResponse).data!!)
            is Result.ApiError -> Result.ApiError(data.code, data.errorsMessages, data.message)
            is Result.NetworkError -> Result.NetworkError(data.exception)
            is Result.Error -> Result.Error(data.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(data.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(data.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(data.exception)
            else -> throw IllegalArgumentException("Incorrect type")

        }
    }

    override suspend fun getCreditNoteEmailData(
        businessId: String,
        creditNoteId: String
    ): Result<EmailDataEntity> {
        // Same mapping as in setRecurrenceFrequency, with EmailDataResponse as the expected Ok
        // payload. Null data throws instead of returning an error.
        return when(val data = invoicesApi.getCreditNoteEmailData(businessId, creditNoteId).awaitResult()){
            is Result.Ok -> Result.Ok((data.value as EmailDataResponse).data!!)
            is Result.ApiError -> Result.ApiError(data.code, data.errorsMessages, data.message)
            is Result.NetworkError -> Result.NetworkError(data.exception)
            is Result.Error -> Result.Error(data.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(data.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(data.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(data.exception)
            else -> throw IllegalArgumentException("Incorrect type")

        }
    }

    override suspend fun getInvoiceEmailData(
        businessId: String,
        invoiceId: String
    ): Result<EmailDataEntity> {
        // Same mapping as getCreditNoteEmailData, keyed by invoiceId.
        return when(val data = invoicesApi.getInvoiceEmailData(businessId, invoiceId).awaitResult()){
            is Result.Ok -> Result.Ok((data.value as EmailDataResponse).data!!)
            is Result.ApiError -> Result.ApiError(data.code, data.errorsMessages, data.message)
            is Result.NetworkError -> Result.NetworkError(data.exception)
            is Result.Error -> Result.Error(data.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(data.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(data.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(data.exception)
            else -> throw IllegalArgumentException("Incorrect type")

        }
    }

    override suspend fun getEstimateEmailData(
        businessId: String,
        estimateId: String
    ): Result<EmailDataEntity> {
        // Same mapping as getCreditNoteEmailData, keyed by estimateId.
        return when(val data = invoicesApi.getEstimateEmailData(businessId, estimateId).awaitResult()){
            is Result.Ok -> Result.Ok((data.value as EmailDataResponse).data!!)
            is Result.ApiError -> Result.ApiError(data.code, data.errorsMessages, data.message)
            is Result.NetworkError -> Result.NetworkError(data.exception)
            is Result.Error -> Result.Error(data.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(data.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(data.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(data.exception)
            else -> throw IllegalArgumentException("Incorrect type")

        }
    }

    override suspend fun getRefundEmailData(
        businessId: String,
        refundId: String
    ): Result<EmailDataEntity> {
        // Same mapping as getCreditNoteEmailData, keyed by refundId.
        return when(val data = invoicesApi.getRefundEmailData(businessId, refundId).awaitResult()){
            is Result.Ok -> Result.Ok((data.value as EmailDataResponse).data!!)
            is Result.ApiError -> Result.ApiError(data.code, data.errorsMessages, data.message)
            is Result.NetworkError -> Result.NetworkError(data.exception)
            is Result.Error -> Result.Error(data.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(data.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(data.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(data.exception)
            else -> throw IllegalArgumentException("Incorrect type")

        }
    }
}
