/*
 * An Actions data class that bundles a path, a list of attachments and optional invoice and client
 * details.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData

/**
 * The four optional strings default to empty strings, yet their nullable types still let callers
 * pass null.
 */
data class OpenInvoiceView(
    val path: String,
    val attachmentsList: ArrayList<AttachmentsData>,
    val email: String? = "",
    val clientName: String? = "",
    val invoiceNo: String? = "",
    val invoiceId: String? = ""
) : Actions()
