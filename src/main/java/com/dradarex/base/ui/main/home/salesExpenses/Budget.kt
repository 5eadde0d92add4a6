/*
 * Holds one month's sales and expenses amounts with their currency codes, and flattens them into a
 * Parcel so a Budget can travel in fragment arguments. writeToParcel and createFromParcel must
 * agree on field order: month, the sales code, the expenses code, then each amount as a presence
 * flag (0 or 1) followed by the double only when the flag is 1.
 */
package com.dradarex.base.ui.main.home.salesExpenses

import android.os.Parcel
import android.os.Parcelable

data class Budget(
    val month: String,
    var salesCurrencyCode: String = "USD",
    var expensesCurrencyCode: String = "USD",
    var salesAmount: Double? = null,
    var expensesAmount: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Budget> {
        override fun createFromParcel(parcel: Parcel): Budget {
            // The !! calls hold because writeToParcel writes only the non-null month and currency
            // code strings in these three slots.
            return Budget(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Budget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(salesCurrencyCode)
        parcel.writeString(expensesCurrencyCode)
        // A null amount writes only the flag 0, so the reader skips readDouble for it; a sales
        // amount of 12.5 writes 1 and then 12.5.
        if (salesAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(salesAmount!!)
        }
        if (expensesAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(expensesAmount!!)
        }
    }
}
