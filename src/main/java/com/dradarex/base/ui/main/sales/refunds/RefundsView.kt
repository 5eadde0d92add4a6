/*
 * RefundsView is the refund row of the sales list: it reuses CreditNotesView, wrapping one
 * CreditNote with display flags and passing null for one superclass argument. It reports the
 * REFUNDS view type and writes itself to a Parcel field by field, which CREATOR reads back in
 * exactly the same order.
 */
package com.dradarex.base.ui.main.sales.refunds

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.app.domain.CreditNote
import com.dradarex.base.ui.main.sales.creditnotes.CreditNotesView
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants

data class RefundsView(
    override var position: Int? = null,
    override var isLastItem: Boolean = false,
    override var shouldAnimate: Boolean = false,
    override var hasFailed: Boolean = false,
    override val creditNote: CreditNote,
    override var isPaid: Boolean = false,
    override var isRecurring: Boolean = false,
    override var isDiscount: Boolean = false,
    override var isSentViaMail: Boolean = false,
) : CreditNotesView(
    position,
    isLastItem,
    shouldAnimate,
    hasFailed,
    isPaid,
    isRecurring,
    isDiscount,
    isSentViaMail,
    null,
    creditNote,
) {
    /**
     * Returns the REFUNDS constant rather than the credit-note type, so refund rows get their own
     * view type.
     */
    override fun getViewType(): Int = InvoicesScreenAdapterConstants.REFUNDS

    /**
     * The write order must match createFromParcel field for field, or every later read shifts.
     * Each Boolean is written as an int, 1 or 0, and the credit note delegates to its own
     * writeToParcel between hasFailed and isPaid.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // position is a mutable var, so it is copied to a local to let the null check smart-cast
        // it.
        val currentPosition = this.position
        out.apply {
            // A presence flag precedes the position so that null can be restored
            if (currentPosition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, position 5 is written as the ints 1 then 5, while null is written
                // as the single int 0.
                writeInt(currentPosition)
            }
            writeInt(if (isLastItem) 1 else 0)
            writeInt(if (shouldAnimate) 1 else 0)
            writeInt(if (hasFailed) 1 else 0)
            creditNote.writeToParcel(this, flags)
            writeInt(if (isPaid) 1 else 0)
            writeInt(if (isRecurring) 1 else 0)
            writeInt(if (isDiscount) 1 else 0)
            writeInt(if (isSentViaMail) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RefundsView> {
        override fun createFromParcel(parcel: Parcel): RefundsView =
            RefundsView(
                position = if (parcel.readInt() == 0) null else parcel.readInt(),
                isLastItem = parcel.readInt() != 0,
                shouldAnimate = parcel.readInt() != 0,
                hasFailed = parcel.readInt() != 0,
                creditNote = CreditNote.CREATOR.createFromParcel(parcel),
                isPaid = parcel.readInt() != 0,
                isRecurring = parcel.readInt() != 0,
                isDiscount = parcel.readInt() != 0,
                isSentViaMail = parcel.readInt() != 0,
            )

        /**
         * Arrays of this type start filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<RefundsView?> = arrayOfNulls(size)
    }
}
