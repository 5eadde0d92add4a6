/*
 * Adapter row model for a refund credit note that reports the REFUNDS view type so the adapter
 * picks the refund layout. Its fields are passed through to CreditNotesView, with null in the slot
 * before the credit note. Parcelable support is written by hand: writeToParcel and CREATOR must
 * handle the same fields in the same order, or every value after a mismatch is read from the wrong
 * slot.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.app.domain.CreditNote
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
    override var isSentViaMail: Boolean = false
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
    creditNote
) {
    override fun getViewType(): Int {
        return InvoicesScreenAdapterConstants.REFUNDS
    }

    /**
     * Parcel order is a presence flag and the position, then three flags, the credit note, and
     * four more flags. createFromParcel reads exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Int encoding: for example, position 5 writes 1 then 5, while null writes only
        // 0.
        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeInt(if (hasFailed) 1 else 0)
        // Written inline with flags 0 and read back through CreditNote.CREATOR at the same point
        // in the stream.
        creditNote.writeToParcel(parcel, 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isRecurring) 1 else 0)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeInt(if (isSentViaMail) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundsView> = object : Parcelable.Creator<RefundsView> {
            override fun createFromParcel(parcel: Parcel): RefundsView {
                return RefundsView(
                    position = if (parcel.readInt() != 0) parcel.readInt() else null,
                    isLastItem = parcel.readInt() != 0,
                    shouldAnimate = parcel.readInt() != 0,
                    hasFailed = parcel.readInt() != 0,
                    creditNote = CreditNote.CREATOR.createFromParcel(parcel) as CreditNote,
                    isPaid = parcel.readInt() != 0,
                    isRecurring = parcel.readInt() != 0,
                    isDiscount = parcel.readInt() != 0,
                    isSentViaMail = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out RefundsView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
