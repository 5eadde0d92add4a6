package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.CreditNoteResponseData
import com.app.api.model.InvoiceResponseData
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.InvoiceDataEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.source.InvoicesDataSource

// Each call awaits its API request and maps the outcome to a Result.
class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi
) : InvoicesDataSource {

    /**
     * The response data must be present and be an InvoiceResponseData. Null data throws
     * NullPointerException and any other type throws ClassCastException, and neither is turned
     * into a Result. Permissions come from the response itself, while the invoice comes from its
     * data.
     */
    override suspend fun addInvoice(
        businessId: String,
        invoice: SaveInvoiceRequest
    ): Result<InvoiceDataEntity?> =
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
     * This has the same precondition as addInvoice, with CreditNoteResponseData. The Ok value is
     * the credit note unwrapped from data, so the nullable return type never carries the data's
     * own null here.
     */
    override suspend fun addCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest
    ): Result<CreditNoteEntity?> =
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
     * Unlike addCreditNote, data is passed through as is, with no cast or unwrapping. Null data
     * still throws instead of becoming an error Result.
     */
    override suspend fun addRefund(
        businessId: String,
        creditNote: RefundEntityRequest
    ): Result<CreditNoteEntity?> =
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
     * Only ApiError keeps its code, error messages and message; every other listed variant passes
     * on just its exception. A variant outside these six throws IllegalArgumentException instead
     * of returning a Result, so a new error type must be added to every when in this class.
     */
    override suspend fun deleteRefund(
        businessId: String,
        refundId: String
    ): Result<Any> {
        // Ok wraps the whole awaited value rather than its data, so an empty data field is not
        // checked here.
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
     * The error mapping matches deleteRefund and must change together with it.
     */
    override suspend fun deleteCreditNote(
        businessId: String,
        creditNoteId: String
    ): Result<Any> {
        // As in deleteRefund, Ok carries the whole awaited value with no data check.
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
     * The error mapping matches deleteRefund and must change together with it.
     */
    override suspend fun deleteInvoice(businessId: String, invoiceId: String): Result<Any> {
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

}
