/*
 * Holds an id and a display name as a string-type option for the universal list adapter, and
 * implements Parcelable by hand. writeToParcel and CREATOR must handle the fields in the same
 * order, id then name, or the values will be swapped when read back.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption

data class IndustryTypeOption(
    val id: String,
    val name: String
): UniversalListOption, Parcelable {

    override fun getViewType(): Int =
        UniversalListAdapterConstants.STRING_OPTION

    override fun name(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IndustryTypeOption> {
        /**
         * Each non-null assertion throws if the matching string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = IndustryTypeOption(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IndustryTypeOption?> = arrayOfNulls(size)
    }
}
