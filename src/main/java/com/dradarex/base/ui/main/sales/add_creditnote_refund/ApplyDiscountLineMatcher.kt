/*
 * Predicate that is true when a given invoice line has the same id as the captured line.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM.InvoiceLine

internal class ApplyDiscountLineMatcher(private val line: InvoiceLine) : (InvoiceLine) -> Boolean {
    override fun invoke(it: InvoiceLine) = it.id == line.id
}
