/*
 * Models one business row for a list adapter and lets it pass through an Android Parcel.
 * writeToParcel and CREATOR must handle the six fields in the same order, or values land in the
 * wrong properties.
 */
package com.dradarex.base.ui.settings.main.business.viewitem

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.AdapterConstants

data class BusinessView(
    var shouldAnimate: Boolean = false,
    val name: String,
    val type: String?,
    val image: String?,
    val signature: String?,
    override val id: String
) : BusinessViewItem {
    override fun getViewType(): Int = AdapterConstants.BUSINESS

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is sent as an int, 1 for true and 0 for false. Reading treats any nonzero value
        // as true.
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(image)
        parcel.writeString(signature)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<BusinessView> {
        override fun createFromParcel(parcel: Parcel): BusinessView {
            // name and id are non-null, so a null string read for either throws a
            // NullPointerException.
            return BusinessView(
                shouldAnimate = parcel.readInt() != 0,
                name = parcel.readString()!!,
                type = parcel.readString(),
                image = parcel.readString(),
                signature = parcel.readString(),
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusinessView?> {
            return arrayOfNulls(size)
        }
    }
}
