/*
 * Wraps a plain string as a selectable list option and list row, parcelled as that single string.
 */
package com.dradarex.base.utils.ui.adapter

import android.os.Parcel
import android.os.Parcelable

data class StringOption(val option: String) : UniversalListOption, ViewItem, Parcelable {

    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION
    override fun name(): String = option

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StringOption> {
        override fun createFromParcel(parcel: Parcel): StringOption {
            // option is non-null, so writeToParcel never writes null and the assertion holds for
            // parcels written by this class.
            return StringOption(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringOption?> {
            return arrayOfNulls(size)
        }
    }
}
