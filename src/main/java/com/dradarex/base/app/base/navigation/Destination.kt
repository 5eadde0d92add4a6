/*
 * Lists the screen-to-screen moves the app can request and makes each move parcelable, so a move
 * can travel inside a Bundle or saved state.
 */
package com.dradarex.base.app.base.navigation

import android.os.Parcel
import android.os.Parcelable

enum class Destination : Parcelable {
    SUPPLIER_SCREEN_TO_EDIT_BILL_SCREEN,
    SUPPLIER_SCREEN_TO_NEW_BILL_SCREEN,
    CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN,
    CUSTOMER_SCREEN_TO_CREDIT_NOTE,
    CUSTOMER_SCREEN_TO_STATEMENT,
    CUSTOMER_SCREEN_TO_NEW_ESTIMATE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            // Reads back the constant name that writeToParcel wrote; an unknown name makes valueOf
            // throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
