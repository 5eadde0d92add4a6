/*
 * Describes one tax obligation row and lets it be written to and rebuilt from a Parcel. The
 * list-layout flags required by MTDTaxView are not stored separately but forwarded to the
 * adapterData object, and isOverdue combines the status with the due date. writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order, because the Parcel carries no
 * field names.
 */
package com.dradarex.base.ui.mtd.lists.viewitem

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.ui.mtd.lists.MTDTaxView
import com.dradarex.base.utils.ui.adapter.TaxesScreenAdapterConstants
import org.joda.time.DateTime
import java.util.UUID

@SuppressLint("ParcelCreator")
data class MTDTaxObligationView(
    override val id: String = UUID.randomUUID().toString(),
    val adapterData: MTDTaxViewAdapterData = MTDTaxViewAdapterData(),
    override var current: Boolean = false,
    override var headerText: String? = null,
    val status: TaxSettlementStatus? = null,
    val dueDate: DateTime,
    override var taxingPeriodStartDate: DateTime,
    val taxingPeriodEndDate: DateTime
) : MTDTaxView {
    override var addTopMargin
        get() = adapterData.addTopMargin
        set(value) {
            adapterData.addTopMargin = value
        }
    override var position
        get() = adapterData.position
        set(value) {
            adapterData.position = value
        }
    override var isLastItem
        get() = adapterData.isLastItem
        set(value) {
            adapterData.isLastItem = value
        }
    override fun getViewType(): Int = TaxesScreenAdapterConstants.TAX

    /**
     * Overdue unless the status is SENT: with a null or any other status, a due date of yesterday
     * counts as overdue and one of tomorrow does not.
     */
    val isOverdue get() = !isSent && dueDate.isBeforeNow
    private val isSent get() = status?.let { it == TaxSettlementStatus.SENT } ?: false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        adapterData.writeToParcel(parcel, flags)
        writeInt(if (current) 1 else 0)
        writeString(headerText)
        // A 0/1 marker precedes the name so that null can be told apart on read; the enum is
        // stored by its name.
        status.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeString(it.name)
                }
            }
        }
        writeSerializable(dueDate)
        writeSerializable(taxingPeriodStartDate)
        writeSerializable(taxingPeriodEndDate)
    }

    companion object CREATOR : Parcelable.Creator<MTDTaxObligationView> {
        override fun createFromParcel(parcel: Parcel): MTDTaxObligationView = with(parcel) {
            MTDTaxObligationView(
                id = readString()!!,
                adapterData = with(MTDTaxViewAdapterData.CREATOR) { createFromParcel(parcel) },
                current = readInt() != 0,
                headerText = readString(),
                status = when (readInt()) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    0 -> null
                    else -> TaxSettlementStatus.valueOf(readString()!!)
                },
                dueDate = readSerializable() as DateTime,
                taxingPeriodStartDate = readSerializable() as DateTime,
                taxingPeriodEndDate = readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<MTDTaxObligationView?> = arrayOfNulls(size)
    }
}
