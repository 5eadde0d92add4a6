/*
 * Implements InvoicesDataSource on top of InvoiceApi and ListApi for invoices, estimates, credit
 * notes and refunds. Each method makes one API call, awaits it as a Result, unwraps the success
 * payload into the entity or stream the data source promises, and passes errors on. The class
 * keeps no state beyond the two injected APIs, so the methods can be called in any order. Success
 * payloads are read through casts and `!!` on their data, so a reply of another class or with null
 * data throws instead of becoming an error Result. Errors are rebuilt with the caller's type
 * parameter in one of three ways: case by case, through the private result helpers, or through
 * toErrorResult.
 */
package com.app.api.datasource

import com.app.api.NoConnectivityException
import com.app.api.RefreshingTokenException
import com.app.api.ResourceForbiddenException
import com.app.api.UnauthorizedException
import com.app.api.awaitResult
import com.app.api.model.BaseResponse
import com.app.api.model.CreditNoteResponseData
import com.app.api.model.EmailDataResponse
import com.app.api.model.InvoiceCheckDataResponse
import com.app.api.model.InvoiceNumberDataResponse
import com.app.api.model.InvoiceResponseBaseNoPayments
import com.app.api.model.InvoiceResponseData
import com.app.api.model.InvoiceResponseDataNoPayments
import com.app.api.model.RecurrenceFrequencyResponse
import com.app.api.model.SumDataResponse
import com.app.api.model.SummaryDataResponse
import com.app.api.model.WhoOwesMeResponseData
import com.app.api.network.InvoiceApi
import com.app.api.network.ListApi
import com.app.data.Result
import com.app.data.toErrorResult
import com.app.data.entity.BaseResponseData
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.CreditNotesEntity
import com.app.data.entity.invoice.EstimateDataEntity
import com.app.data.entity.invoice.EstimatesDataEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.InvoiceNumberEntity
import com.app.data.entity.invoice.InvoiceSentStatusRequest
import com.app.data.entity.invoice.InvoicesDataEntity
import com.app.data.entity.invoice.MarkInvoiceFullyPaidRequest
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest
import com.app.data.entity.invoice.Sum
import com.app.data.entity.invoice.Summary
import com.app.data.entity.invoice.WhoOwesMeEntity
import com.app.data.source.InvoicesDataSource
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import okhttp3.ResponseBody

internal const val ATTACHMENTS = "attachments[]"

/**
 * A response destructures into its permissions, then its data.
 */
private operator fun <T : BaseResponseData> BaseResponse<T>.component1() = permissions

/**
 * Paired with component1, this lets the map lambdas in addEstimate, updateEstimate,
 * convertEstimateToInvoice and fetchEstimates write (permissions, data). Swapping the two
 * definitions would swap the values those lambdas receive.
 */
private operator fun <T : BaseResponseData> BaseResponse<T>.component2() = data

/**
 * Both APIs come in through the constructor and are never reassigned. Every method is a suspend
 * call that returns once its single request has completed and been mapped.
 */
internal class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi,
    private val listApi: ListApi
) : InvoicesDataSource {

    /**
     * An ApiError rebuilt from its code and messages.
     */
    private fun <T : Any> result(code: Int, errorsMessages: List<String>?, message: String?): Result<T> =
        Result.ApiError(code, errorsMessages, message)

    /**
     * An error rebuilt from its exception, of the kind awaitResult gives that exception.
     */
    private fun <T : Any> result(exception: Exception): Result<T> = when (exception) {
        is NoConnectivityException, is UnknownHostException, is ConnectException, is SocketTimeoutException ->
            Result.NetworkError(exception)
        is RefreshingTokenException -> Result.RefreshTokenError(exception)
        is UnauthorizedException -> Result.UnauthorizedError(exception)
        is ResourceForbiddenException -> Result.ResourceForbiddenError(exception)
        else -> Result.Error(exception)
    }


    /**
     * Fetches one invoice and keeps both parts of the response: the business permissions, each
     * converted with toBusinessPermissionsEntity, and the invoice itself from getData().
     */
    override suspend fun fetchInvoice(
        businessId: String,
        id: String
    ): Result<InvoiceDataEntity> {
        // The awaited response is bound in the when subject, so each branch can smart-cast it to
        // Ok or to an error type without another call.
        return when (val response = invoicesApi.fetchInvoice(businessId, id).awaitResult()) {
            is Result.Ok -> {
                // Permissions become null, not an empty list, when getBusinessPermissions()
                // returns null, because of the ?.map. getData()!! throws NullPointerException when
                // the body has no data, so a successful call with an empty payload does not turn
                // into an error Result.
                Result.Ok(
                    InvoiceDataEntity(
                        permissions = response.value.getBusinessPermissions()?.map { it.toBusinessPermissionsEntity() },
                        invoice = response.value.getData()!!
                    )
                )
            }
            else -> {
                // The cast lets the inner when read the error fields. Any ErrorResult subtype not
                // matched below falls through to the IllegalArgumentException branch.
                response as Result.ErrorResult
                // Each error is rebuilt as a new instance so that it is typed as
                // Result<InvoiceDataEntity>, and code, messages and exception pass through
                // unchanged. For example, an ApiError with code 404 and message m comes back as
                // ApiError(404, the same list, m).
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
     * Fetches one page of invoices. Every filter and sort argument is nullable and is forwarded as
     * given, nulls included.
     */
    override suspend fun fetchInvoices(
        businessId: String,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?,
        sortField: String?,
        sortDirection: String?
    ): Result<InvoicesDataEntity> {
        // The eight arguments are passed by name, so their order here need not match
        // InvoiceApi.fetchInvoices. Positional passing of the many String? values would compile
        // even if two were swapped.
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
                // data!! is evaluated three times, and if data is null the first one throws
                // NullPointerException. pages is taken from totalPages and total from total,
                // exactly as the server sent them.
                Result.Ok(
                    InvoicesDataEntity(
                        permissions = response.value.permissions,
                        invoices = response.value.data!!.elements,
                        pages = response.value.data!!.totalPages,
                        total = response.value.data!!.total
                    )
                )
            }
            else -> {
                // Same error handling as fetchInvoice: the response is cast to ErrorResult, then
                // each kind is rebuilt with this method's result type.
                response as Result.ErrorResult
                // Code, errorsMessages, message and exception are copied as they are; nothing is
                // translated or logged here.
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
     * Fetches one page of credit notes. Unlike fetchInvoices, it takes no sort arguments and its
     * result carries no total count.
     */
    override suspend fun fetchCreditNotes(
        businessId: String,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?
    ): Result<CreditNotesEntity> {
        // The named arguments after businessId forward dateFrom, dateTo, showFields and filters as
        // given, nulls included.
        return when (val response = invoicesApi.fetchCreditNotes(businessId = businessId,
            page = page,
            dateFrom = dateFrom,
            dateTo = dateTo,
            showFields = showFields,
            filters = filters).awaitResult()) {
            is Result.Ok -> {
                // Only elements and totalPages are read from data. data!! throws
                // NullPointerException if the body has none.
                Result.Ok(
                    CreditNotesEntity(
                        permissions = response.value.permissions,
                        creditNotes = response.value.data!!.elements,
                        pages = response.value.data!!.totalPages
                    )
                )
            }
            else -> {
                // Non-Ok results are cast and then rebuilt as errors of type
                // Result<CreditNotesEntity>.
                response as Result.ErrorResult
                // An unlisted ErrorResult subtype reaches the else branch and throws
                // IllegalArgumentException rather than returning a Result.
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
     * Same shape as fetchCreditNotes, but it calls fetchRefundsNotes. Refunds come back in a
     * CreditNotesEntity, with the list under creditNotes.
     */
    override suspend fun fetchRefundsNotes(
        businessId: String,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?
    ): Result<CreditNotesEntity> {
        // The same four optional filters as for credit notes are forwarded by name.
        return when (val response = invoicesApi.fetchRefundsNotes(businessId = businessId,
            page = page,
            dateFrom = dateFrom,
            dateTo = dateTo,
            showFields = showFields,
            filters = filters).awaitResult()) {
            is Result.Ok -> {
                // The same two fields are read as in fetchCreditNotes, with the same
                // NullPointerException when data is null.
                Result.Ok(
                    CreditNotesEntity(
                        permissions = response.value.permissions,
                        creditNotes = response.value.data!!.elements,
                        pages = response.value.data!!.totalPages
                    )
                )
            }
            else -> {
                // Error kinds are recreated one for one, so callers can treat a refund-list
                // failure exactly like a credit-note-list failure.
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
     * Sends the edited invoice and rebuilds an InvoiceEntity from the reply, which is read as the
     * variant without payments. The entity's payments are therefore always an empty list, whatever
     * the server holds.
     */
    override suspend fun updateInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest
    ): Result<InvoiceDataEntity> {
        // Unlike the list methods, this when matches every error kind directly in the outer
        // branch, without casting to ErrorResult first.
        return when (val result = invoicesApi.updateInvoice(businessId, invoiceId, invoice).awaitResult()) {
            is Result.Ok -> {
                // This cast throws ClassCastException if the success value is of another class.
                val invoiceResponse = result.value as InvoiceResponseBaseNoPayments
                // Casting data to a non-null type also rejects a null data, so a reply without
                // data throws here rather than further down.
                val invoiceData = invoiceResponse.data as InvoiceResponseDataNoPayments
                // This local shadows the invoice parameter. From here on, invoice means the
                // response's invoice, not the SaveInvoiceRequest that was sent.
                val invoice = invoiceData.invoice
                // Inside with, bare names such as id, number and total resolve to the response
                // invoice's properties, so each field is copied across by name.
                with(invoiceData.invoice) {
                    // permissions comes from the outer response object and goes to
                    // InvoiceDataEntity as its first, positional argument.
                    val permissions = invoiceResponse.permissions
                    // InvoiceEntity is built by naming each field. A new constructor parameter
                    // without a default must be added here, or this call stops compiling.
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


    /**
     * Downloads an estimate as a PDF and returns the response body's byte stream. The data is
     * available only while the caller consumes that stream.
     */
    override suspend fun downloadEstimatePdf(
        businessId: String,
        estimateId: String,
        storePath: String,
    ): Result<InputStream> {
        // On Ok the value is cast to ResponseBody, which throws ClassCastException for any other
        // class. Each error kind is rebuilt one for one.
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

    /**
     * Same as fetchInvoice, but for an estimate: permissions are converted entry by entry, or left
     * null when absent, and getData()!! supplies the estimate.
     */
    override suspend fun fetchEstimate(
        businessId: String,
        id: String,
    ): Result<EstimateDataEntity> {
        // getData()!! throws NullPointerException on a successful reply with no data, so that case
        // never reaches the caller as a Result.
        return when (val result = invoicesApi.fetchEstimate(businessId, id).awaitResult()) {
            is Result.Ok -> Result.Ok(
                EstimateDataEntity(
                    result.value.getBusinessPermissions()?.map { it.toBusinessPermissionsEntity() },
                    result.value.getData()!!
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
     * Asks the server for the number to use for an estimate via getNumberForEstimate and returns
     * the data as an InvoiceNumberEntity.
     */
    override suspend fun getInvoiceEstimate(businessId: String): Result<InvoiceNumberEntity> {
        // data!! throws NullPointerException when the reply carries no data. Errors are copied
        // into Result<InvoiceNumberEntity>.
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

    /**
     * Sends an estimate request for preview and returns the rendered body as a byte stream.
     */
    override suspend fun previewEstimate(
        businessId: String, invoice: SaveEstimateRequest,
        storePath: String
    ): Result<InputStream> {
        // The value is cast to ResponseBody before byteStream(); a value of another class throws
        // ClassCastException.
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


    /**
     * Creates an estimate. On success the response is destructured into permissions and data, and
     * the entity takes data!!.estimates.
     */
    override suspend fun addEstimate(
        businessId: String,
        estimate: SaveEstimateRequest
    ): Result<EstimateDataEntity> {
        // The success value is shaped in map and the error in mapError, both chained on the same
        // awaited result. data!! throws when a successful reply has no data.
        return invoicesApi.addEstimate(businessId, estimate).awaitResult()
            .map { (permissions, data) ->
                EstimateDataEntity(permissions, data!!.estimates)
            }
            .mapError {
                // Each error kind is recreated with the same fields. The else branch throws
                // IllegalArgumentException for any other kind.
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
     * Saves changes to the estimate identified by estimateId and maps the reply exactly as
     * addEstimate does.
     */
    override suspend fun updateEstimate(
        businessId: String,
        estimateId: String,
        estimate: SaveEstimateRequest
    ): Result<EstimateDataEntity> {
        // The same destructuring of the reply gives the permissions and data!!.estimates for the
        // entity.
        return invoicesApi.updateEstimate(businessId, estimateId, estimate).awaitResult()
            .map { (permissions, data) ->
                EstimateDataEntity(permissions, data!!.estimates)
            }
            .mapError {
                // Error kinds pass through with their fields unchanged, retyped as
                // Result<EstimateDataEntity>.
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
     * Asks the server to turn an estimate into an invoice. Returns the new invoice together with
     * the permissions from the same response.
     */
    override suspend fun convertEstimateToInvoice(
        businessId: String,
        estimateId: String
    ): Result<InvoiceDataEntity> {
        // Here the destructured data supplies invoice, not estimates, so the reply carries the
        // converted invoice.
        return invoicesApi.convertToInvoice(businessId, estimateId).awaitResult()
            .map { (permissions, data) ->
                InvoiceDataEntity(permissions, data!!.invoice)
            }
            .mapError {
                // The error mapping is identical to the estimate methods, so a failed conversion
                // arrives with the same error kinds.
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
     * Fetches one page of estimates. The result carries only elements and totalPages, with no
     * total.
     */
    override suspend fun fetchEstimates(
        businessId: String,
        page: Int,
        dateFrom: String?,
        dateTo: String?,
        filters: String?,
        showFields: String?
    ): Result<EstimatesDataEntity> {
        // In the map lambda, data!! makes data non-null for the rest of the expression, so
        // data.totalPages needs no second !!. A null data throws NullPointerException at the first
        // access.
        return invoicesApi.fetchEstimates(businessId, page = page, filters = filters, dateFrom = dateFrom, dateTo = dateTo, showFields = showFields).awaitResult()
            .map { (permissions, data) ->
                EstimatesDataEntity(permissions, data!!.elements, data.totalPages)
            }
            .mapError {
                // Errors keep their kind and fields, as in addEstimate.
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
     * Calls duplicateEstimate and returns the response body as a byte stream, not a new estimate
     * entity.
     */
    override suspend fun duplicateEstimate(
        businessId: String,
        estimateId: String,
        storePath: String
    ): Result<InputStream> {
        // byteStream is called on the value directly, with no cast, so the API's success type here
        // is already the body.
        return invoicesApi.duplicateEstimate(businessId, estimateId).awaitResult()
            .map { result ->
                result.byteStream()
            }
            .mapError {
                // Each error kind is copied into Result<InputStream>; an unlisted kind throws
                // IllegalArgumentException.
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
     * Creates an invoice, with fold choosing onOk or onError. On success, data!! is cast to
     * InvoiceResponseData. Errors go through the private result helpers, and the exception
     * overload re-sorts by exception type: an incoming Result.Error holding a
     * SocketTimeoutException comes out as NetworkError, while an ApiError keeps its code and
     * messages.
     */
    override suspend fun addInvoice(
        businessId: String,
        invoice: SaveInvoiceRequest
    ): Result<InvoiceDataEntity> =
        invoicesApi.addInvoice(businessId, invoice).awaitResult().fold(
            onOk = {
                Result.Ok(InvoiceDataEntity(it.permissions, (it.data!! as InvoiceResponseData).invoice))
            },
            onError = {
                when (it) {
                    is Result.ApiError -> result(it.code, it.errorsMessages, it.message)
                    is Result.NetworkError -> result(
                        exception = it.exception
                    )
                    is Result.Error -> result(
                        exception = it.exception
                    )
                    is Result.RefreshTokenError -> result(
                        exception = it.exception
                    )
                    is Result.UnauthorizedError -> result(
                        exception = it.exception
                    )
                    is Result.ResourceForbiddenError -> result(
                        exception = it.exception
                    )
            else -> throw IllegalArgumentException("Incorrect type")
        }
            })

    /**
     * Creates a credit note and returns only the credit note, without permissions, after casting
     * data!! to CreditNoteResponseData. The explicit <CreditNoteEntity> type argument fixes each
     * helper call's result type. The exception branches are re-sorted by exception, as in
     * addInvoice.
     */
    override suspend fun addCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest
    ): Result<CreditNoteEntity> =
        invoicesApi.addCreditNote(businessId, creditNote).awaitResult().fold(onOk = {
            Result.Ok((it.data!! as CreditNoteResponseData).creditNote)
        },
            onError = {
                when (it) {
                    is Result.ApiError -> result<CreditNoteEntity>(
                        it.code,
                        it.errorsMessages,
                        it.message
                    )
                    is Result.NetworkError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.Error -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.RefreshTokenError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.UnauthorizedError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.ResourceForbiddenError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
            else -> throw IllegalArgumentException("Incorrect type")
        }})

    /**
     * Creates a refund and returns data!! directly as the CreditNoteEntity, so a null data throws
     * NullPointerException. Errors go through the same result helpers as addCreditNote.
     */
    override suspend fun addRefund(
        businessId: String,
        creditNote: RefundEntityRequest
    ): Result<CreditNoteEntity> =
        invoicesApi.addRefund(businessId, creditNote).awaitResult().fold(onOk = {
            Result.Ok(it.data!!)
        },
            onError = {
                when (it) {
                    is Result.ApiError -> result<CreditNoteEntity>(
                        it.code,
                        it.errorsMessages,
                        it.message
                    )
                    is Result.NetworkError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.Error -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.RefreshTokenError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.UnauthorizedError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
                    is Result.ResourceForbiddenError -> result<CreditNoteEntity>(
                        exception = it.exception
                    )
            else -> throw IllegalArgumentException("Incorrect type")
        }})

    /**
     * Deletes a refund. On success the raw response value is returned as Any, so callers can rely
     * on the Result kind but not on its content.
     */
    override suspend fun deleteRefund(
        businessId: String,
        refundId: String
    ): Result<Any> {
        // result<Any> with an exception re-sorts by exception type. For example, an Error wrapping
        // UnknownHostException comes back as NetworkError.
        return invoicesApi.deleteRefund(businessId, refundId).awaitResult().fold(
            onOk = {
                Result.Ok(it)
            },
            onError = {
                when (it) {
                    is Result.ApiError -> result<Any>(it.code, it.errorsMessages, it.message)
                    is Result.NetworkError -> result<Any>(exception = it.exception)
                    is Result.Error -> result<Any>(exception = it.exception)
                    is Result.RefreshTokenError -> result<Any>(exception = it.exception)
                    is Result.UnauthorizedError -> result<Any>(exception = it.exception)
                    is Result.ResourceForbiddenError -> result<Any>(exception = it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        )
    }

    /**
     * Deletes a credit note, with the same Any success value and error re-sorting as deleteRefund.
     */
    override suspend fun deleteCreditNote(
        businessId: String,
        creditNoteId: String
    ): Result<Any> {
        // An ApiError keeps its code, messages and message; the other kinds are rebuilt from their
        // exception alone.
        return invoicesApi.deleteCreditNote(businessId, creditNoteId).awaitResult().fold(
            onOk = {
                Result.Ok(it)
            },
            onError = {
                when (it) {
                    is Result.ApiError -> result<Any>(it.code, it.errorsMessages, it.message)
                    is Result.NetworkError -> result<Any>(exception = it.exception)
                    is Result.Error -> result<Any>(exception = it.exception)
                    is Result.RefreshTokenError -> result<Any>(exception = it.exception)
                    is Result.UnauthorizedError -> result<Any>(exception = it.exception)
                    is Result.ResourceForbiddenError -> result<Any>(exception = it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        )
    }

    /**
     * Deletes an invoice, with the same mapping as the other delete methods.
     */
    override suspend fun deleteInvoice(businessId: String, invoiceId: String): Result<Any> {
        // The Ok value is wrapped again without inspection, so whatever the API returns on success
        // reaches the caller.
        return invoicesApi.deleteInvoice(businessId, invoiceId).awaitResult().fold(
            onOk = {
                Result.Ok(it)
            },
            onError = {
                when (it) {
                    is Result.ApiError -> result<Any>(it.code, it.errorsMessages, it.message)
                    is Result.NetworkError -> result<Any>(exception = it.exception)
                    is Result.Error -> result<Any>(exception = it.exception)
                    is Result.RefreshTokenError -> result<Any>(exception = it.exception)
                    is Result.UnauthorizedError -> result<Any>(exception = it.exception)
                    is Result.ResourceForbiddenError -> result<Any>(exception = it.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        )
    }


    /**
     * Fetches a file by its full URL rather than by business and invoice id, and returns its body
     * as a byte stream.
     */
    override suspend fun downloadInvoice(
        remoteFileUrl: String,
        storePath: String,
    ): Result<InputStream> {
        // Non-Ok results are cast to ErrorResult and converted by toErrorResult, instead of the
        // case-by-case rebuild used elsewhere.
        return when (val result = invoicesApi.downloadInvoice(remoteFileUrl).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    /**
     * Renders a preview of the invoice request, choosing between two endpoints by whether
     * invoiceId is blank.
     */
    override suspend fun previewInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest,
        storePath: String,
    ): Result<InputStream> {
        // The inner when chooses the call and the outer one maps its result. An invoiceId of "" or
        // " " goes to previewLocalInvoice with no id, while "abc" goes to previewInvoice with that
        // id. Both calls send the same request body.
        return when (val result = when {
            // No invoice id yet: preview from the request alone
            invoiceId.isBlank() -> invoicesApi.previewLocalInvoice(
                businessId = businessId,
                invoice = invoice
            ).awaitResult()
            else -> invoicesApi.previewInvoice(
                businessId = businessId,
                invoiceId = invoiceId,
                invoice = invoice
            ).awaitResult()
        }) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    /**
     * Sends a refund request for preview and returns the rendered body as a stream.
     */
    override suspend fun previewRefund(
        businessId: String,
        refundNote: RefundEntityRequest,
        storePath: String,
    ): Result<InputStream> {
        // Non-Ok results go through toErrorResult, as in downloadInvoice.
        return when (val result =
            invoicesApi.previewRefund(businessId = businessId, refundNote = refundNote)
                .awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    /**
     * Sends a credit note request for preview and returns the rendered body as a stream.
     */
    override suspend fun previewCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest,
        storePath: String,
    ): Result<InputStream> {
        // The same success and error handling as previewRefund.
        return when (val result =
            invoicesApi.previewCreditNote(businessId = businessId, creditNote = creditNote)
                .awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    /**
     * Duplicates an invoice through duplicateInvoice and returns the response body as a stream,
     * not an entity.
     */
    override suspend fun duplicateInvoice(
        businessId: String,
        invoiceId: String,
        storePath: String,
    ): Result<InputStream> {
        // Only businessId and invoiceId are sent; there is no request body.
        return when (val result =
            invoicesApi.duplicateInvoice(
                businessId = businessId,
                invoiceId = invoiceId,
            ).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    /**
     * Sets the sent flag of one invoice. status is wrapped in InvoiceSentStatusRequest, so true
     * and false go through the same call.
     */
    override suspend fun markInvoiceSentStatus(
        businessId: String,
        invoiceId: String,
        status: Boolean,
    ): Result<Any> {
        // The success value is passed on as Any; errors are converted by toErrorResult.
        return when (val result =
            invoicesApi.markInvoiceSentStatus(businessId, invoiceId, InvoiceSentStatusRequest(status)).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value)
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

	/**
	 * Marks several invoices as paid in one request. The id list is wrapped in
	 * MarkInvoiceFullyPaidRequest unchanged, with no check here for an empty list or duplicate
	 * ids.
	 */
	override suspend fun markInvoiceFullyPaid(
		businessId: String,
		invoices: List<String>
	): Result<Any> = invoicesApi.markInvoiceFullyPaid(
		businessId = businessId,
		payload = MarkInvoiceFullyPaidRequest(invoices)
	).awaitResult().let { result ->
		when (result) {
			is Result.Ok -> {
				// The server's reply is passed through untouched as Any.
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

	/**
	 * Gets the number to use for an invoice from getNumberForInvoice.
	 */
	override suspend fun getInvoiceNumber(businessId: String): Result<InvoiceNumberEntity> =
		invoicesApi.getNumberForInvoice(
			businessId = businessId
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// The cast and data!! throw for a reply of another class or with null data,
					// instead of producing an error Result.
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

	/**
	 * Checks an invoice number with the server; the number is sent in the argument named
	 * invoiceId.
	 */
	override suspend fun validateInvoiceNumber(
		businessId: String,
		invoiceNumber: String
	): Result<Boolean> =
		invoicesApi.validateNumberForInvoice(
			businessId = businessId,
			invoiceId = invoiceNumber
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// The Boolean returned is the data's taken field, so Ok(true) means taken was
					// true for the number sent.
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

	/**
	 * Loads the summary entries for endMonth, which the API receives as month, and returns the
	 * summary list from the data.
	 */
	override suspend fun getSalesSummary(
		businessId: String,
		endMonth: String
	): Result<List<Summary>> {
		// The call is passed to let so the result can be matched under the name result.
		return invoicesApi.getSalesSummaryList(
			businessId = businessId,
			month = endMonth
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// Both the cast to SummaryDataResponse and data!! throw rather than return an
					// error Result.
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
	 * startMonth, endMonth and dataGranulation go to the API under the same names.
	 */
	override suspend fun getSalesSum(
		businessId: String,
		startMonth: String,
		endMonth: String,
		dataGranulation: String
	): Result<List<Summary>> =
		invoicesApi.getSalesSumList(
			businessId = businessId,
			startMonth = startMonth,
			endMonth = endMonth,
			dataGranulation = dataGranulation
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// mapToSumList turns the map of Sum values into Summary objects. data is
					// handed over with no null check.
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

	/**
	 * Sends a delivery note for one invoice with the given request body and passes the reply
	 * through as Any.
	 */
	override suspend fun sendDeliveryNote(
		businessId: String,
		invoiceId: String,
		body: SendDeliveryNoteRequest
	): Result<Any> =
		invoicesApi.sendDeliveryNote(
			businessId = businessId,
			invoiceId = invoiceId,
			body = body
		).awaitResult().let { result ->
			when (result) {
				is Result.Ok -> {
					// Nothing is read from the success value; callers get it unchanged.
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

    /**
     * Returns the invoice list from WhoOwesMeResponseData after casting data!!. The outer when
     * matches ErrorResult directly instead of using an else with a cast. Because this when is an
     * expression, it must be exhaustive, so Ok and ErrorResult cover every result.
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
     * Downloads a refund as a PDF and returns its body as a stream. Errors are rebuilt case by
     * case, as in getOwesMeList.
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
     * Downloads a credit note as a PDF, with the same stream and error handling as
     * downloadRefundPdf.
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
     * Downloads an invoice as a PDF by business and invoice id; downloadInvoice instead takes a
     * full URL.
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
     * Renders a preview of a template entity rather than of an invoice, and returns the body as a
     * stream.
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
     * Builds one Summary per map entry from its key and the entry's net value; other Sum fields
     * are dropped. For example, a map with "a" mapped to a Sum with net 5 gives [Summary("a", 5)],
     * and an empty map gives an empty list.
     */
    private fun mapToSumList(sum: HashMap<String, Sum>): List<Summary> {
        // Output order follows HashMap iteration order, which is neither insertion order nor key
        // order, so callers that need sorted entries must sort them.
        return sum.map { summary ->
            Summary(
                summary.key,
                summary.value.net
            )
        }
    }



    /**
     * Sends recurrenceFrequency, startDate and, when present, endDate as a query map, and returns
     * the RecurrenceFrequencyEntity from the reply.
     */
    override suspend fun setRecurrenceFrequency(
        businessId: String,
        recurrenceFrequency: String,
        startDate: String,
        endDate: String
    ): Result<RecurrenceFrequencyEntity> {
        // mutableMapOf keeps insertion order, so the entries go out in the order they are added
        // below.
        val queryMap = mutableMapOf<String, String>()
        // The frequency string is forwarded as given; no value is checked here.
        queryMap["recurrenceFrequency"] = recurrenceFrequency
        // startDate is always sent, even when it is empty.
        queryMap["startDate"] = startDate
        // Only an empty endDate is dropped. An endDate of "" sends two keys, recurrenceFrequency
        // and startDate, while " " is not empty and goes out as a third key.
        if(endDate.isNotEmpty()){
            // The key names must match what setRecurringFrequency's query map expects, since they
            // are written out here as literals.
            queryMap["endDate"] = endDate
        }
        // The Ok branch casts to RecurrenceFrequencyResponse and takes data!!, so a reply of
        // another class or with null data throws.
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

    /**
     * Fetches the email data for one credit note. The reply is cast to EmailDataResponse, and its
     * data!! is returned as an EmailDataEntity.
     */
    override suspend fun getCreditNoteEmailData(
        businessId: String,
        creditNoteId: String
    ): Result<EmailDataEntity> {
        // Error kinds are rebuilt one for one; an unlisted kind throws IllegalArgumentException.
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

    /**
     * Same as getCreditNoteEmailData, but for an invoice, through getInvoiceEmailData.
     */
    override suspend fun getInvoiceEmailData(
        businessId: String,
        invoiceId: String
    ): Result<EmailDataEntity> {
        // A reply of another class, or with null data, throws here instead of returning an error.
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

    /**
     * Same as getCreditNoteEmailData, but for an estimate, through getEstimateEmailData.
     */
    override suspend fun getEstimateEmailData(
        businessId: String,
        estimateId: String
    ): Result<EmailDataEntity> {
        // The same cast, data!! and error rebuild as the other email data methods.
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

    /**
     * Same as getCreditNoteEmailData, but for a refund, through getRefundEmailData.
     */
    override suspend fun getRefundEmailData(
        businessId: String,
        refundId: String
    ): Result<EmailDataEntity> {
        // The same cast, data!! and error rebuild as the other email data methods.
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
