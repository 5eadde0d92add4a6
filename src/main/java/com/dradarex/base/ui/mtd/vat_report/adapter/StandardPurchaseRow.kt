/*
 * A parcelable table row for the standard-purchase section that holds a delimiter flag, the ex-VAT
 * and VAT amounts, a percent and a name. It is routed to the PURCHASE_STANDARD_ROW delegate.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.VatReportTableAdapterConstants

class StandardPurchaseRow(
    val showDelimiter: Boolean,

    val exVat: Int,
    val vat: Int,
    val percent: Int,
    val rowName: String
) : MTDVatReportTableViewItem {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and on reading any non-zero value counts as true.
        out.writeInt(if (showDelimiter) 1 else 0)
        out.writeInt(exVat)
        out.writeInt(vat)
        out.writeInt(percent)
        out.writeString(rowName)
    }

    override fun getViewType(): Int = VatReportTableAdapterConstants.PURCHASE_STANDARD_ROW

    class Creator : Parcelable.Creator<StandardPurchaseRow> {

        override fun createFromParcel(parcel: Parcel): StandardPurchaseRow {
            // The fields are read in exactly the order writeToParcel wrote them, so changing one
            // side alone shifts every field. The name's !! throws if the string read back is null.
            return StandardPurchaseRow(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StandardPurchaseRow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardPurchaseRow> = Creator()
    }
}
