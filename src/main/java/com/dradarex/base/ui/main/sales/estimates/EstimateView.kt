/*
 * Wraps an Estimate as a row for the invoices screen. It exposes the estimate's fields through
 * BaseInvoiceView and keeps mutable display flags, including its own isRevert, beside it. Diffing
 * matches rows on the estimate id plus hasFailed. Content checks use data-class equality.
 * Parcelling writes and reads the fields in one shared order, with int markers before each
 * nullable value.
 */
package com.dradarex.base.ui.main.sales.estimates

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.app.domain.Estimate
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

import java.util.Date

import org.joda.time.DateTime

/**
 * As a data class, its equals and hashCode cover every constructor property, including position,
 * isLastItem and shouldAnimate, and delegate to Estimate's equals for the wrapped estimate.
 */
data class EstimateView(
        override var position: Int? = null,
        override var isLastItem: Boolean = false,
        override var shouldAnimate: Boolean = false,
        override var hasFailed: Boolean = false,
        override var isPaid: Boolean = false,
        override var isRecurring: Boolean = false,
        override var isDiscount: Boolean = false,
        override var isRevert: Boolean = false,
        override var isSentViaMail: Boolean = false,
        override val balance: Price? = null,
        val estimate: Estimate
) : BaseInvoiceView {

    override val invoiceId: String
        get() = estimate.id

    override val number: String
        get() = estimate.refNumber

    override val creationDate: DateTime?
        get() = estimate.date

    /**
     * Uses the current time when the estimate has no date, so repeated reads may differ;
     * creationDate keeps the null.
     */
    override val issueDate: DateTime
        get() = estimate.date ?: DateTime(Date())


    override val name: String
        get() = estimate.customerName

    /**
     * A null customer id is reported as an empty string.
     */
    override val customerId: String
        get() = estimate.customerId ?: ""

    override val customerEmail: String
        get() = estimate.customerEmail

    override val price: Price
        get() = estimate.amount

    override val attachmentsSize: Int
        get() = estimate.attachments.size

    val notes: String?
        get() = estimate.notes

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        // Since hasFailed is part of the identity, a change in hasFailed alone makes diffing treat
        // the row as a new item.
        return other is EstimateView && estimate.id == other.estimate.id && hasFailed == other.hasFailed
    }

    override fun isSameContent(other: PositionAwareListItem): Boolean {
        // Because equality compares all constructor properties, a change of position or any flag
        // also counts as changed content.
        return other is EstimateView && this == other && hasFailed == other.hasFailed
    }

    override fun getViewType(): Int {
        return InvoicesScreenAdapterConstants.ESTIMATES
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null position is written as a lone 0; otherwise 1 is followed by the value, so
        // position 5 writes 1 then 5.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }
        // The flag order here puts hasFailed fourth and includes isRevert, unlike CreditNotesView.
        // createFromParcel must follow this exact order.
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeInt(if (hasFailed) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isRecurring) 1 else 0)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeInt(if (isRevert) 1 else 0)
        parcel.writeInt(if (isSentViaMail) 1 else 0)
        // When the balance is present, the Price serialises itself right after the 1 marker.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        estimate.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EstimateView> {
        override fun createFromParcel(parcel: Parcel): EstimateView {
            return EstimateView(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    Estimate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EstimateView?> {
            return arrayOfNulls(size)
        }
    }
}
