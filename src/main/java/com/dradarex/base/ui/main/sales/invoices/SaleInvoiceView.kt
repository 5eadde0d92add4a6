/*
 * Wraps a domain Invoice as a parcelable row for the sales invoices list. The BaseInvoiceView
 * fields are read from the wrapped invoice on each access, while the UI flags stay mutable on the
 * view. List diffing compares the invoice id plus the failure flag for identity, and uses full
 * data-class equality for content.
 */
package com.dradarex.base.ui.main.sales.invoices

import com.dradarex.base.app.domain.Invoice
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class SaleInvoiceView(
    override var position: Int? = null,
    override var isLastItem: Boolean = false,
    override var shouldAnimate: Boolean = false,
    override var hasFailed: Boolean = false,
    override var isPaid: Boolean,
    override var isRecurring: Boolean = false,
    override var isDiscount: Boolean = false,
    override var isSentViaMail: Boolean = false,
    val invoice: Invoice,
) : BaseInvoiceView {

    override val invoiceId: String
        get() = invoice.id

    override val number: String
        get() = invoice.number

    override val isRevert: Boolean
        get() = invoice.isRevert

    /**
     * Builds a new DateTime from createdAt on every read, whereas issueDate is returned as stored.
     */
    override val creationDate: DateTime
        get() = DateTime(invoice.createdAt)

    override val issueDate: DateTime
        get() = invoice.issueDate

    override val name: String
        get() = invoice.name

    override val customerId: String
        get() = invoice.customerId

    override val customerEmail: String
        get() = invoice.customerEmail

    override val price: Price
        get() = invoice.price

    override val balance: Price?
        get() = invoice.balance

    override val attachmentsSize: Int
        get() = invoice.attachments.size

    /**
     * A row whose hasFailed flag flips is treated as a different item, not as changed content.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return if (other is SaleInvoiceView) {
            invoice.id == other.invoice.id &&
                hasFailed == other.hasFailed
        } else {
            false
        }
    }

    /**
     * Data-class equality already compares every constructor property, including all flags and the
     * invoice.
     */
    override fun isSameContent(other: PositionAwareListItem): Boolean {
        return other is SaleInvoiceView &&
            this == other &&
            hasFailed == other.hasFailed
    }

    override fun getViewType(): Int {
        return InvoicesScreenAdapterConstants.INVOICE
    }
}
