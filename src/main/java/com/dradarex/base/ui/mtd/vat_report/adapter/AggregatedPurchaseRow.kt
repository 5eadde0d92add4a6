/*
 * Parcelable table row for the aggregated purchases section of the VAT report. It reports the
 * PURCHASES_ROW view type so the matching delegate can render it. writeToParcel and CREATOR must
 * keep the same field order: the delimiter flag, the name, then bf, exVat, vat and cf as Ints.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.VatReportTableAdapterConstants

class AggregatedPurchaseRow(
    val showDelimiter: Boolean = false,
    val rowName: String,
    val bf: Int,
    val exVat: Int,
    val vat: Int,
    val cf: Int
) : MTDVatReportTableViewItem {

    override fun getViewType() = VatReportTableAdapterConstants.PURCHASES_ROW

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Parcel has no boolean slot here, so the flag is written as 1 or 0, and createFromParcel
        // treats any nonzero value as true.
        writeInt(if (showDelimiter) 1 else 0)
        writeString(rowName)
        writeInt(bf)
        writeInt(exVat)
        writeInt(vat)
        writeInt(cf)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatedPurchaseRow> = object :
            Parcelable.Creator<AggregatedPurchaseRow> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The name is read with !!, so a parcel whose name slot holds null throws here
                // instead of producing a row.
                AggregatedPurchaseRow(
                    readInt() != 0,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AggregatedPurchaseRow>(size)
        }
    }

}
