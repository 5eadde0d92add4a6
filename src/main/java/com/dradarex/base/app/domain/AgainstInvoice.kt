/*
 * Holds the id and number of an invoice that a credit note is set against. Both strings are
 * parcelled in a fixed order so CreditNote can nest the value in its own parcel.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class AgainstInvoice(
    val id: String,
    val number: String
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgainstInvoice> {
        override fun createFromParcel(parcel: Parcel): AgainstInvoice {
            // Reads in write order; a null string in either slot throws.
            return AgainstInvoice(
                id = parcel.readString()!!,
                number = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AgainstInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
