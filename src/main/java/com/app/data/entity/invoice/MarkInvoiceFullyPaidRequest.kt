/*
 * Carries a list of invoice strings for a mark-fully-paid request.
 */
package com.app.data.entity.invoice

class MarkInvoiceFullyPaidRequest(
    val invoices : List<String>
)
