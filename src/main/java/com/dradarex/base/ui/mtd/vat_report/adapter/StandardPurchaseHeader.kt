/*
 * A parcelable table item with no data that marks the standard-purchase header. It writes one int,
 * and reading it back consumes that int and returns a new instance.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.VatReportTableAdapterConstants

class StandardPurchaseHeader() : MTDVatReportTableViewItem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun getViewType(): Int = VatReportTableAdapterConstants.PURCHASE_STANDARD_HEADER

    class Creator : Parcelable.Creator<StandardPurchaseHeader> {

        override fun createFromParcel(parcel: Parcel): StandardPurchaseHeader {
            // The value is discarded, but reading it keeps the parcel position in step with
            // writeToParcel.
            parcel.readInt()
            return StandardPurchaseHeader()
        }

        override fun newArray(size: Int): Array<StandardPurchaseHeader?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardPurchaseHeader> = Creator()
    }
}
