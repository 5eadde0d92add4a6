/*
 * Holds one currency-position choice (id, name, display name and example) as an immutable value
 * that Android can pass between components in a Parcel. writeToParcel and the Parcel constructor
 * must use the same four-string order, and CREATOR rebuilds instances in that order.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class CurrencyPosition(val id: String, val name: String, val displayName: String, val example: String) :
    Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them, and a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(example)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyPosition> {
            override fun createFromParcel(parcel: Parcel): CurrencyPosition {
                return CurrencyPosition(parcel)
            }

            override fun newArray(size: Int): Array<CurrencyPosition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
