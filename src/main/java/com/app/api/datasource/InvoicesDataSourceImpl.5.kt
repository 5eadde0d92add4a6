package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.InvoiceApi
import com.app.data.Result
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.invoice.InvoiceSentStatusRequest
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.source.InvoicesDataSource
import java.io.InputStream

/**
 * Wraps each InvoiceApi call as a single awaited request. Success becomes Result.Ok with the
 * response body exposed as a stream, and every other outcome is converted with toErrorResult().
 */
internal class InvoicesDataSourceImpl(
    private val invoicesApi: InvoiceApi,
) : InvoicesDataSource {

    override suspend fun downloadInvoice(
        remoteFileUrl: String,
        storePath: String,
    ): Result<InputStream?> {
        // Any result that is not Ok is cast to Result.ErrorResult, so a third Result subtype would
        // throw ClassCastException here. The body stream is returned unread, so the caller reads
        // and closes it.
        return when (val result = invoicesApi.downloadInvoice(remoteFileUrl).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    override suspend fun previewInvoice(
        businessId: String,
        invoiceId: String,
        invoice: SaveInvoiceRequest,
        storePath: String,
    ): Result<InputStream?> {
        // isBlank() also treats a whitespace-only id as having no id, so such ids go to the local
        // preview endpoint.
        return when (val result = when {
            // No invoice id yet: preview from the request alone
            invoiceId.isBlank() -> invoicesApi.previewLocalInvoice(
                businessId = businessId,
                request = invoice
            ).awaitResult()
            else -> invoicesApi.previewInvoice(
                businessId = businessId,
                invoiceId = invoiceId,
                request = invoice
            ).awaitResult()
        }) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    override suspend fun previewRefund(
        businessId: String,
        refundNote: RefundEntityRequest,
        storePath: String,
    ): Result<InputStream?> {
        return when (val result =
            invoicesApi.previewRefund(businessId = businessId, request = refundNote)
                .awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    override suspend fun previewCreditNote(
        businessId: String,
        creditNote: CreditNoteEntityRequest,
        storePath: String,
    ): Result<InputStream?> {
        return when (val result =
            invoicesApi.previewCreditNote(businessId = businessId, request = creditNote)
                .awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    override suspend fun duplicateInvoice(
        businessId: String,
        invoiceId: String,
        storePath: String,
    ): Result<InputStream?> {
        return when (val result =
            invoicesApi.duplicateInvoice(
                businessId = businessId,
                invoiceId = invoiceId,
            ).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.byteStream())
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

    override suspend fun markInvoiceSentStatus(
        businessId: String,
        invoiceId: String,
        status: Boolean,
    ): Result<Any?> {
        // The Boolean is wrapped in InvoiceSentStatusRequest as the request body. On success the
        // response value is passed through unchanged, whatever its type.
        return when (val result =
            invoicesApi.markInvoiceSentStatus(businessId, invoiceId, InvoiceSentStatusRequest(status)).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value)
            else -> (result as Result.ErrorResult).toErrorResult()
        }
    }

}
