/*
 * Describes a stock bucket: the quantity left, a cost price, a creation time and a list of removal
 * records, with ids that may be null. It writes itself into a Parcel field by field, nesting
 * PriceView and each RemoveHistoryView in place, and CREATOR reads the same fields back in the
 * same order.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.BaseResponseData
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.utils.ui.adapter.ViewItem

data class StockBucketView(
    val id: String?,
    var localId: String? = null,
    var quantityLeft: Double,
    val costPrice: PriceView,
    var createdAt: String,
    var removeHistory: MutableList<RemoveHistoryView> = mutableListOf()
) : BaseResponseData, Parcelable, ViewItem {

    override fun getViewType(): Int {
        return -1
    }

    companion object CREATOR : Parcelable.Creator<StockBucketView> {
        override fun createFromParcel(parcel: Parcel): StockBucketView {
            val id = parcel.readString()
            val localId = parcel.readString()
            val quantityLeft = parcel.readDouble()
            val costPrice = PriceView.CREATOR.createFromParcel(parcel)
            val createdAt = parcel.readString()
            val removeHistory = mutableListOf<RemoveHistoryView>()
            // writeToParcel writes the list size before the records, so this count says how many
            // RemoveHistoryView entries follow; 2 means two date-and-quantity pairs.
            val removeHistoryCount = parcel.readInt()
            for (i in 0 until removeHistoryCount) {
                removeHistory.add(RemoveHistoryView.createFromParcel(parcel))
            }

            return StockBucketView(id, localId, quantityLeft, costPrice, createdAt!!, removeHistory)
        }

        override fun newArray(size: Int): Array<StockBucketView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(localId)
        parcel.writeDouble(quantityLeft)
        // costPrice writes its fields inline between quantityLeft and createdAt, so
        // PriceView.CREATOR must read them back at that same point.
        costPrice.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeInt(removeHistory.size)
        removeHistory.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
