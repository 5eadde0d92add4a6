/*
 * Pairs each document kind with a title string resource, which the preview activity matches
 * against its TITLE extra.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import com.dradarex.base.R

enum class EmailType(val titleRes: Int) {
    Invoice(R.string.invoices_view),
    Estimate(R.string.estimate_view),
    CreditNote(R.string.credit_note_view),
    Refund(R.string.refund_view),
    Statement(R.string.statement_view),
}
