/*
 * Holds one removal record, a date string and a quantity, and moves it through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same order: the string first, then the double.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.BaseResponseData
import com.dradarex.base.utils.ui.adapter.ViewItem

data class RemoveHistoryView(
    val date: String,
    val quantity: Double
) : BaseResponseData, Parcelable, ViewItem {

    override fun getViewType(): Int {
        // Returns -1 as its view type, the same value StockBucketView returns.
        return -1
    }

    /**
     * The companion is named CREATOR, so StockBucketView can call
     * RemoveHistoryView.createFromParcel directly while it rebuilds its history list.
     */
    companion object CREATOR : Parcelable.Creator<RemoveHistoryView> {
        override fun createFromParcel(parcel: Parcel): RemoveHistoryView {
            return RemoveHistoryView(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RemoveHistoryView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(quantity)
    }

}
