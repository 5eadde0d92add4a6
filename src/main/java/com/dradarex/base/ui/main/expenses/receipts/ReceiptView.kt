/*
 * Holds one receipt row for an invoice-style list. The vals carry the receipt's data, and the
 * mutable flags carry per-row display state such as position, last-item, animation, failure and
 * paid status. Both comparison methods accept any PositionAwareListItem and return false for
 * anything that is not a ReceiptView.
 */
package com.dradarex.base.ui.main.expenses.receipts

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

/**
 * Only constructor properties are parcelled; the view type is computed, not stored.
 */
@Parcelize
data class ReceiptView(
    override var position: Int? = null,
    override var isLastItem: Boolean = false,
    override var shouldAnimate: Boolean = false,
    override var hasFailed: Boolean = false,
    override var isPaid: Boolean = false,
    override var isRecurring: Boolean = false,
    override var isDiscount: Boolean = false,
    override var isRevert: Boolean = false,
    override var isSentViaMail: Boolean = false,
    override val invoiceId: String,
    override val number: String,
    override val issueDate: DateTime,
    override val name: String,
    override val price: Price,
    override val balance: Price? = null,
    override val customerId: String,
    override val customerEmail: String,
    override val attachmentsSize: Int,
    override val creationDate: DateTime?
) : BaseInvoiceView {

    /**
     * Every instance returns the shared INVOICE constant, so receipts have no view type of their
     * own.
     */
    override fun getViewType() = InvoicesScreenAdapterConstants.INVOICE

    /**
     * Rows count as the same item only when invoiceId matches and hasFailed agrees, so a receipt
     * whose failure state flips is treated as a different item.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return other is ReceiptView && invoiceId == other.invoiceId && hasFailed == other.hasFailed
    }

    /**
     * Data class equality covers every constructor property, including position and isLastItem, so
     * a receipt that moves to another position compares as changed content.
     */
    override fun isSameContent(other: PositionAwareListItem): Boolean {
        return other is ReceiptView && this == other && hasFailed == other.hasFailed
    }
}
