/*
 * A business type list option with an id and a name. It is shown as a plain string row in the
 * shared list adapter and parcelled by hand.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption

data class BusinessTypeOption(val id: String, val name: String) : UniversalListOption {

    override fun getViewType() = UniversalListAdapterConstants.STRING_OPTION

    override fun name() = name

    companion object CREATOR : Parcelable.Creator<BusinessTypeOption> {
        /**
         * Reads in the order writeToParcel writes, id then name; a null string read from the
         * parcel makes the !! assertion throw.
         */
        override fun createFromParcel(parcel: Parcel) = BusinessTypeOption(
            parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<BusinessTypeOption>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
        }
    }
}
