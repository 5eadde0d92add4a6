/*
 * Lets a fragment open the document preview screen by packing a file path, a title and optional
 * client and document details into intent extras for InvoiceViewActivity. The title should equal
 * one of the EmailType strings so the preview's view model receives a matching type.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData

import java.util.ArrayList

fun Fragment.showInvoicePreview(
    path: String,
    title: String,
    clientName: String? = null,
    clientEmail: String? = null,
    invoiceId: String? = null,
    invoiceNo:String?= null,
    attachments: ArrayList<AttachmentsData> = arrayListOf(),
    showShare: Boolean = false,
    showDone: Boolean = false
) {
    val intent = Intent(requireContext(), InvoiceViewActivity::class.java).apply {
        putExtra("com.dradarex.base.arguments.ARG_PATH", path)
        putExtra("com.dradarex.base.arguments.TITLE", title)
        putExtra("com.dradarex.base.arguments.ARG_PREVIEW_MODE_SHARE", showShare)
        putExtra("com.dradarex.base.arguments.ARG_PREVIEW_MODE_DONE", showDone)
        // Null values are skipped, so the key is absent rather than stored as null.
        clientName?.let { putExtra("com.dradarex.base.arguments.ARG_PREVIEW_CLIENTNAME_CLIENT", clientName) }
        clientEmail?.let { putExtra("com.dradarex.base.arguments.ARG_PREVIEW_EMAIL_CLIENT", clientEmail) }
        invoiceId?.let { putExtra("com.dradarex.base.arguments.ARG_PREVIEW_INVOICE_ID", invoiceId) }
        invoiceNo?.let { putExtra("com.dradarex.base.arguments.ARG_PREVIEW_INVOICENO_CLIENT", invoiceNo) }
        // An empty list adds no extra at all, so the receiver finds no attachments key instead of
        // an empty list.
        attachments.takeIf { it.isNotEmpty() }?.let {
            putParcelableArrayListExtra("com.dradarex.base.arguments.ARG_ATTACHMENTS_LIST", it)
        }
    }
    // The calling fragment's onActivityResult receives the outcome under request code 120.
    startActivityForResult(intent, 120)
}
