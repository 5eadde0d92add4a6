/*
 * Describes one stock entry for a list adapter, carrying its prices, taxes, quantity, optional
 * stock level and average prices, and reports the STOCK view type. Identity for list diffing rests
 * on id alone, while data-class equality compares every field. writeToParcel and createFromParcel
 * must stay in strict lockstep: each field is written and read in the same sequence, with ints for
 * booleans, a presence marker before each nullable and a count before each list.
 */
package com.dradarex.base.ui.main.setup.stock.viewitem

import android.os.Parcel
import android.os.Parcelable
import com.app.data.entity.stock.StockLevel
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

/**
 * Stock View
 */
data class StockView(
    var isLastItem: Boolean = false,
    override var position: Int? = null,
    override val id: String,
    val name: String,
    val description: String? = null,
    val priceLevels: List<StockPriceLevel> = emptyList(),
    val isActive: Boolean,
    val amount: Int,
    var shouldAnimate: Boolean = false,
    val taxes: List<Tax> = emptyList(),
    val overallQuantity: Double,
    val stockLevel: StockLevel? = null,
    val average: AverageView
) : StocksScreenViewItem {
    /**
     * Two items with the same id count as the same entry even when other fields differ, for
     * example a renamed stock whose id is unchanged.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean =
        other is StockView && this.id == other.id

    override fun getViewType(): Int = AdapterConstants.STOCK

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Booleans are stored as the ints 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isLastItem) 1 else 0)
        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
        when (position) {
            null -> parcel.writeInt(0)

            else -> {
                parcel.writeInt(1)
                parcel.writeInt(position!!)
            }
        }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // The count comes first so the reader knows how many StockPriceLevel records follow; an
        // empty list writes just 0.
        parcel.writeInt(priceLevels.size)
        priceLevels.forEach { it.writeToParcel(parcel, flag) }
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(amount)
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeInt(taxes.size)
        taxes.forEach { it.writeToParcel(parcel, flag) }
        parcel.writeDouble(overallQuantity)
        when (stockLevel) {
            null -> parcel.writeInt(0)

            else -> {
                parcel.writeInt(1)
                // Only the enum constant's name is stored, and createFromParcel rebuilds it with
                // StockLevel.valueOf, which throws if the name matches no constant.
                parcel.writeString(stockLevel.name)
            }
        }
        // The average is written last, so its two PriceView records are read after the stock level
        // marker.
        average.writeToParcel(parcel, flag)
    }

    override fun toString(): String {
        return "StockView(isLastItem=$isLastItem, position=$position, id=$id, name=$name, description=$description, priceLevels=$priceLevels, isActive=$isActive, amount=$amount, shouldAnimate=$shouldAnimate, taxes=$taxes, overallQuantity=$overallQuantity, stockLevel=$stockLevel, average=$average)"
    }

    companion object CREATOR : Parcelable.Creator<StockView> {
        /**
         * Fields are read in the same order writeToParcel writes them. A count of 0 gives the
         * empty range 1..0, so no list items are read, while a count of 3 reads three items.
         */
        override fun createFromParcel(parcel: Parcel) =
            StockView(
                isLastItem = parcel.readInt() != 0,
                position = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString(),
                priceLevels = (1..parcel.readInt()).map { StockPriceLevel.createFromParcel(parcel) },
                isActive = parcel.readInt() != 0,
                amount = parcel.readInt(),
                shouldAnimate = parcel.readInt() != 0,
                taxes = (1..parcel.readInt()).map { Tax.CREATOR.createFromParcel(parcel) },
                overallQuantity = parcel.readDouble(),
                stockLevel = when (parcel.readInt()) {
                    0 -> null
                    else -> StockLevel.valueOf(parcel.readString()!!)
                },
                average = AverageView.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<StockView?> = arrayOfNulls(size)
    }
}
