/*
 * Wraps a CreditNote as a row for the invoices screen. Its BaseInvoiceView fields are read live
 * from the credit note, and mutable display flags are kept beside it. List diffing matches rows on
 * the credit note id together with hasFailed. The class is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with an int marker
 * before each nullable value.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.app.domain.CreditNote
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

import java.util.Date

import org.joda.time.DateTime

open class CreditNotesView(
        override var position: Int? = null,
        override var isLastItem: Boolean = false,
        override var shouldAnimate: Boolean = false,
        override var isPaid: Boolean = false,
        override var isRecurring: Boolean = false,
        override var isDiscount: Boolean = false,
        override var isSentViaMail: Boolean = false,
        override var hasFailed: Boolean = false,
        override val balance: Price? = null,
        open val creditNote: CreditNote
) : BaseInvoiceView {

    override val invoiceId: String
        get() = creditNote.id

    override val number: String
        get() = creditNote.refNumber

    override val isRevert: Boolean
        get() = creditNote.isRevert

    override val creationDate: DateTime?
        get() = creditNote.date

    /**
     * Falls back to the current time when the credit note has no date, so two reads can differ;
     * creationDate above keeps the null instead.
     */
    override val issueDate: DateTime
        get() = creditNote.date ?: DateTime(Date())

    override val name: String
        get() = creditNote.customerName

    /**
     * A missing customer id is reported as an empty string rather than null.
     */
    override val customerId: String
        get() = creditNote.customerId ?: ""

    override val customerEmail: String
        get() = creditNote.customerEmail

    override val price: Price
        get() = creditNote.amount

    /**
     * Always zero for credit notes.
     */
    override val attachmentsSize: Int
        get() = 0

    /**
     * Because hasFailed is part of the identity, a note that only flips hasFailed is treated by
     * diffing as a different item rather than a changed one.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return other is CreditNotesView && creditNote.id == other.creditNote.id && hasFailed == other.hasFailed
    }

    /**
     * The class defines no equals, so == here is reference identity unless a subclass overrides
     * equals.
     */
    override fun isSameContent(other: PositionAwareListItem): Boolean {
        return other is CreditNotesView && this == other && hasFailed == other.hasFailed
    }

    override fun getViewType(): Int {
        return InvoicesScreenAdapterConstants.CREDIT_NOTES
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is written as a lone 0, or as 1 followed by the value. For example,
        // position 3 writes 1 then 3.
        position.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // Booleans are written as 1 or 0, in the exact order createFromParcel reads them back.
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isRecurring) 1 else 0)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeInt(if (isSentViaMail) 1 else 0)
        parcel.writeInt(if (hasFailed) 1 else 0)
        // Uses the same marker scheme as position; when the balance is present, the Price writes
        // its own fields right after the 1.
        balance.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        // The credit note is always written last and read last.
        creditNote.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreditNotesView> {
        override fun createFromParcel(parcel: Parcel): CreditNotesView {
            // Arguments are evaluated left to right, so each readInt takes the next value in the
            // order writeToParcel wrote it.
            return CreditNotesView(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    CreditNote.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditNotesView?> {
            return arrayOfNulls(size)
        }

    }
}
