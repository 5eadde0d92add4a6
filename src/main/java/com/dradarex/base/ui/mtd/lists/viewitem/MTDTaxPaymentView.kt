/*
 * Holds one tax payment row for a list adapter: amounts as strings, a settlement status, a due
 * date and a taxing period, plus per-row layout flags kept in a nested MTDTaxViewAdapterData. It
 * flattens itself into a Parcel and rebuilds itself from one. writeToParcel and CREATOR must
 * handle the fields in the same order, or reading shifts onto the wrong values.
 */
package com.dradarex.base.ui.mtd.lists.viewitem

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.ui.mtd.lists.MTDTaxView
import com.dradarex.base.utils.ui.adapter.TaxesScreenAdapterConstants
import java.util.UUID
import org.joda.time.DateTime

data class MTDTaxPaymentView(
    override val id: String = UUID.randomUUID().toString(),
    val paid: String,
    val total: String,
    val adapterData: MTDTaxViewAdapterData = MTDTaxViewAdapterData(),
    override var current: Boolean = false,
    override var headerText: String? = null,
    val status: TaxSettlementStatus? = null,
    val dueDate: DateTime,
    override var taxingPeriodStartDate: DateTime,
    val taxingPeriodEndDate: DateTime
) : MTDTaxView {

    /**
     * addTopMargin, position and isLastItem have no fields of their own and read and write
     * adapterData instead, so a copy() that shares the same adapterData instance sees the same
     * changes.
     */
    override var addTopMargin: Boolean
        get() = adapterData.addTopMargin
        set(value) {
            adapterData.addTopMargin = value
        }

    override var position: Int
        get() = adapterData.position
        set(value) {
            adapterData.position = value
        }

    override var isLastItem: Boolean
        get() = adapterData.isLastItem
        set(value) {
            adapterData.isLastItem = value
        }


    override fun getViewType(): Int = TaxesScreenAdapterConstants.TAX

    /**
     * Any status other than PAID counts as unpaid, including null, so a row with a null status and
     * a past due date is overdue.
     */
    fun isOverdue(): Boolean = !isPaid() && dueDate.isBeforeNow()
    private fun isPaid(): Boolean = status != null && status == TaxSettlementStatus.PAID

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(paid)
        parcel.writeString(total)
        // The adapter data writes its four ints in line here, so createFromParcel must call
        // MTDTaxViewAdapterData.CREATOR at this same point.
        adapterData.writeToParcel(parcel, flags)
        // Booleans are written as ints, with 1 for true, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if (current) 1 else 0)
        parcel.writeString(headerText)
        // Presence flag, then the status name
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // DateTime is written with Java serialization and cast back to DateTime when read.
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(taxingPeriodStartDate)
        parcel.writeSerializable(taxingPeriodEndDate)
    }

    companion object CREATOR : Parcelable.Creator<MTDTaxPaymentView> {
        /**
         * Reads in the exact order writeToParcel wrote. If id, paid or total is null, the !!
         * throws. If a status name does not match a TaxSettlementStatus constant, valueOf throws
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = MTDTaxPaymentView(
            id = parcel.readString()!!,
            paid = parcel.readString()!!,
            total = parcel.readString()!!,
            adapterData = MTDTaxViewAdapterData.CREATOR.createFromParcel(parcel),
            current = parcel.readInt() != 0,
            headerText = parcel.readString(),
            status = if (parcel.readInt() == 0) null
            else TaxSettlementStatus.valueOf(parcel.readString()!!),
            dueDate = parcel.readSerializable() as DateTime,
            taxingPeriodStartDate = parcel.readSerializable() as DateTime,
            taxingPeriodEndDate = parcel.readSerializable() as DateTime
        )

        override fun newArray(size: Int): Array<MTDTaxPaymentView?> = arrayOfNulls(size)
    }
}
