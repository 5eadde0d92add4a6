/*
 * Describes one bill as a parcelable list row: fixed invoice fields plus mutable display flags.
 * isTheSameAs decides whether two rows stand for the same item, and isSameContent decides whether
 * that item's content changed. Both return false for any item that is not a BillView.
 */
package com.dradarex.base.ui.main.expenses.bills

import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class BillView(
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
     * Identity needs both invoiceId and hasFailed to match, so a bill whose failure flag flips is
     * treated as a different item, not an update of the same one.
     */
    override fun isTheSameAs(other: PositionAwareListItem) = other is BillView &&
            invoiceId == other.invoiceId &&
            hasFailed == other.hasFailed


    /**
     * Data-class equality compares every constructor property, including position, isLastItem and
     * shouldAnimate, so a change in any of them counts as changed content.
     */
    override fun isSameContent(other: PositionAwareListItem) = other is BillView &&
            this == other &&
            hasFailed == other.hasFailed

    /**
     * Every bill uses the same invoice view type.
     */
    override fun getViewType() = InvoicesScreenAdapterConstants.INVOICE
}
