/*
 * Data-free marker item for the header of the aggregated purchases table, reporting the
 * PURCHASES_HEADER view type. Its parcel form is a single placeholder Int.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.VatReportTableAdapterConstants

class AggregatedPurchasesHeader : MTDVatReportTableViewItem {

    override fun getViewType() = VatReportTableAdapterConstants.PURCHASES_HEADER

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The value has no meaning; it only has to be written so the read side can consume one
        // Int.
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatedPurchasesHeader> = object :
            Parcelable.Creator<AggregatedPurchasesHeader> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The Int is read and discarded so the parcel position matches what writeToParcel
                // wrote.
                parcel.readInt()
                AggregatedPurchasesHeader()
            }

            override fun newArray(size: Int) = arrayOfNulls<AggregatedPurchasesHeader>(size)
        }
    }

}
