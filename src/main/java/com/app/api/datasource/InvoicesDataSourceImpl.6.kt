package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.InvoiceCheckDataResponse
import com.app.api.model.InvoiceNumberDataResponse
import com.app.api.model.SumDataResponse
import com.app.api.model.SummaryDataResponse
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.invoice.InvoiceNumberEntity
import com.app.data.entity.invoice.MarkInvoiceFullyPaidRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest
import com.app.data.entity.invoice.Summary
import com.app.data.source.InvoicesDataSource

/**
 * Each method rebuilds every error variant so it carries the method's own result type. Any Result
 * subtype not listed in a when throws IllegalArgumentException, so a new subtype needs a branch in
 * every method.
 */
class InvoicesDataSourceImpl(
	private val invoicesApi: InvoiceApi
) : InvoicesDataSource {
	/**
	 * The ids are sent together in one request body, so one result covers the whole list.
	 */
	override suspend fun markInvoiceFullyPaid(
		businessId: String,
		invoices: List<String>
	): Result<Any> = invoicesApi.markInvoiceFullyPaid(
		ownerId = businessId,
		body = MarkInvoiceFullyPaidRequest(invoices)
	).awaitResult().let { result ->
		when (result) {
			is Result.Ok -> {
				// The body is passed through uncast, so callers get whatever awaitResult produced.
				Result.Ok(result.value)
			}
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

	override suspend fun getInvoiceNumber(businessId: String): Result<InvoiceNumberEntity> =
		invoicesApi.getNumberForInvoice(
			ownerId = businessId
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// A null data payload throws NullPointerException, and a body of another type
					// throws ClassCastException; neither becomes a Result.
					Result.Ok((result.value as InvoiceNumberDataResponse).data!!)
				}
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

	override suspend fun validateInvoiceNumber(
		businessId: String,
		invoiceNumber: String
	): Result<Boolean> =
		invoicesApi.validateNumberForInvoice(
			ownerId = businessId,
			invoiceNumber = invoiceNumber
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// The value is the server's "taken" flag, so true means the number is already
					// in use and false means it is free. A null data payload throws instead of
					// returning a Result.
					Result.Ok((result.value as InvoiceCheckDataResponse).data!!.taken)
				}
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

	override suspend fun getSalesSummary(
		businessId: String,
		endMonth: String
	): Result<List<Summary>> {
		return invoicesApi.getSalesSummaryList(
			ownerId = businessId,
			month = endMonth
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// Throws rather than returning an error Result when data is null.
					Result.Ok((result.value as SummaryDataResponse).data!!.summary)
				}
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
	}

	/**
	 * startMonth and endMonth go to the API as startDate and endDate, and dataGranulation goes as
	 * dataGranularity.
	 */
	override suspend fun getSalesSum(
		businessId: String,
		startMonth: String,
		endMonth: String,
		dataGranulation: String
	): Result<List<Summary>> =
		invoicesApi.getSalesSumList(
			ownerId = businessId,
			startDate = startMonth,
			endDate = endMonth,
			dataGranularity = dataGranulation
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// Unlike the other calls, data is passed on without a null check, so
					// mapToSumList receives it as it came.
					Result.Ok(mapToSumList(((result.value as SumDataResponse).data)))
				}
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

	override suspend fun sendDeliveryNote(
		businessId: String,
		invoiceId: String,
		body: SendDeliveryNoteRequest
	): Result<Any> =
		invoicesApi.sendDeliveryNote(
			ownerId = businessId,
			invoiceId = invoiceId,
			body = body
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// The response body is passed on without being cast.
					Result.Ok(result.value)
				}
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

}
