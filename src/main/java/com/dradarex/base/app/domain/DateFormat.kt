/*
 * Holds a date-format choice as the same four-string parcelable value as CurrencyPosition, with
 * fields written and read back in one fixed order.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class DateFormat(val id: String, val name: String, val displayName: String, val example: String): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(example)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateFormat> {
        override fun createFromParcel(parcel: Parcel): DateFormat {
            return DateFormat(parcel)
        }

        override fun newArray(size: Int): Array<DateFormat?> {
            return arrayOfNulls(size)
        }
    }
}
