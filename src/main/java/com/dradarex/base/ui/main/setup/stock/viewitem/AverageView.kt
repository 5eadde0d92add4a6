/*
 * Pairs a cost and a sales PriceView and parcels them by delegating to PriceView, writing the cost
 * price first and the sales price second.
 */
package com.dradarex.base.ui.main.setup.stock.viewitem

import android.os.Parcel
import android.os.Parcelable

/**
 Average View Item, to display the costPrice, and the salesPrice
 */
data class AverageView(
    val costPrice: PriceView,
    val salesPrice: PriceView
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        costPrice.writeToParcel(parcel, flag)
        salesPrice.writeToParcel(parcel, flag)
    }

    companion object CREATOR : Parcelable.Creator<AverageView> {
        /**
         * The read order must match writeToParcel, because swapping these two calls would silently
         * exchange the cost and sales prices.
         */
        override fun createFromParcel(parcel: Parcel) =
            AverageView(
                costPrice = PriceView.createFromParcel(parcel),
                salesPrice = PriceView.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<AverageView?> = arrayOfNulls(size)
    }
}
