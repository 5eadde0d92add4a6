/*
 * Describes one price level as a quantity and a price, keyed by an id that defaults to a fresh
 * random UUID, and parcels the id, quantity and price in that order.
 */
package com.dradarex.base.ui.main.setup.stock.viewitem

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 Stock Price Level View item
 */
data class StockPriceLevel(
    val id: String = UUID.randomUUID().toString(),
    val quantity: Double,
    val price: Double,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(id)
        parcel.writeDouble(quantity)
        parcel.writeDouble(price)
    }

    companion object CREATOR : Parcelable.Creator<StockPriceLevel> {
        /**
         * Passing the parceled id keeps the level's identity after restore, instead of letting the
         * constructor default generate a new UUID.
         */
        override fun createFromParcel(parcel: Parcel) =
            StockPriceLevel(
                id = parcel.readString()!!,
                quantity = parcel.readDouble(),
                price = parcel.readDouble()
            )

        override fun newArray(size: Int): Array<StockPriceLevel?> = arrayOfNulls(size)
    }
}
