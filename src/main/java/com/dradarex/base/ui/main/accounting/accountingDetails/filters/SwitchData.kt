/*
 * Holds a key and whether it is selected, and parcels them as an int flag followed by the key
 * string.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcel
import android.os.Parcelable

data class SwitchData(
    var selected: Boolean = false,
    val key: String
    ): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0. Reading treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchData> = Creator()
    }

    class Creator : Parcelable.Creator<SwitchData> {
        override fun createFromParcel(parcel: Parcel): SwitchData {
            // Reads the flag before the key, matching the write order. A null key makes !! throw.
            return SwitchData(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SwitchData?> {
            return arrayOfNulls(size)
        }
    }
}
