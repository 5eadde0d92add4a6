/*
 * Wraps a NumberFormat so it can serve as both a selectable list option and a list row. Its id,
 * name and example text come from the wrapped format. It is parcelled by passing the parcel to
 * NumberFormat's own write and read.
 */
package com.dradarex.base.utils.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.app.domain.NumberFormat

data class NumberFormatOption(val numberFormat: NumberFormat) : UniversalListOption, ViewItem, Parcelable {

    override fun id() = numberFormat.id
    override fun name() = numberFormat.displayName
    fun example() = numberFormat.example
    override fun getViewType(): Int = UniversalListAdapterConstants.FORMAT_OPTION

    /**
     * Writes only the wrapped format, so createFromParcel must read it back with
     * NumberFormat.CREATOR in the same layout; any field added here needs a matching read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        numberFormat.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NumberFormatOption> {
        override fun createFromParcel(parcel: Parcel): NumberFormatOption {
            return NumberFormatOption(NumberFormat.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NumberFormatOption?> {
            return arrayOfNulls(size)
        }
    }
}
