/*
 * Defines a list entry with no fields that is both a UniversalListOption and a ViewItem. It
 * reports the EMPTY_PLACEHOLDER view type and can be written to and read from a Parcel.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem

class EmptyOptionPlaceholder() : UniversalListOption, ViewItem, Parcelable {
    override fun getViewType(): Int = UniversalListAdapterConstants.EMPTY_PLACEHOLDER

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int; createFromParcel reads exactly one int back so reads stay aligned with what
     * was written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Android finds a Parcelable's creator through a static CREATOR field, which naming the
     * companion CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<EmptyOptionPlaceholder> {
        override fun createFromParcel(source: Parcel): EmptyOptionPlaceholder {
            source.readInt()
            return EmptyOptionPlaceholder()
        }

        override fun newArray(size: Int): Array<EmptyOptionPlaceholder?> {
            return arrayOfNulls(size)
        }
    }
}
