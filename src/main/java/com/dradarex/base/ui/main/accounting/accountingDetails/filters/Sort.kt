/*
 * Pairs a code with a description, and parcels both as two strings that are written and read back
 * in the same order.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcel
import android.os.Parcelable

data class Sort(
    val code: String,
    val desc: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = Creator()
    }

    class Creator : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            // The !! makes reading throw if a null string comes back, since both constructor
            // parameters are non-null.
            return Sort(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }

}
