/*
 * An Actions value that names the invoice by its id, so equality depends only on that id.
 */
package com.dradarex.base.app.base

data class FailedToSendInvoiceAttachments(val invoiceId: String) : Actions()
