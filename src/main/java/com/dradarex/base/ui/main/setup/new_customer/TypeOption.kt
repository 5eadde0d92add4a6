/*
 * A single-string option for the universal list that uses its text as both its name and its parcel
 * content. NewCustomerVM's onChannelAction maps that text to an EntityType through getByName.
 */
package com.dradarex.base.ui.main.setup.new_customer

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem

data class TypeOption(val option: String) : UniversalListOption, ViewItem {
    override fun getViewType(): Int {
        return UniversalListAdapterConstants.STRING_OPTION
    }

    override fun name(): String {
        return option
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(option)
    }

    companion object CREATOR : Parcelable.Creator<TypeOption> {
        override fun createFromParcel(parcel: Parcel): TypeOption {
            // Reads back the one string that writeToParcel wrote. A null read makes the !! throw.
            return TypeOption(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypeOption?> {
            return arrayOfNulls(size)
        }
    }
}
