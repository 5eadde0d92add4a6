/*
 * Carries an optional amount string and an optional currency code between Android components as a
 * Parcelable, writing and reading the two strings in one fixed order.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class AmountGrossItem(
    val amount: String?,
    val currency: String? = null
) : Parcelable {
    /**
     * Reads amount first, then currency, matching the write order in writeToParcel; either may
     * come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountGrossItem> {
        override fun createFromParcel(parcel: Parcel): AmountGrossItem {
            return AmountGrossItem(parcel)
        }

        override fun newArray(size: Int): Array<AmountGrossItem?> {
            return arrayOfNulls(size)
        }
    }

}
