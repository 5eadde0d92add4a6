/*
 * A group row of the main-group view type whose only state written to a parcel is its name.
 */
package com.dradarex.base.ui.main.setup.group

import android.os.Parcel
import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.GroupsScreenAdapterConstants

class MainGroupViewItem(
    private val mainGroupName: String
) : GroupViewItem(
    name = mainGroupName,
    groupViewType = GroupsScreenAdapterConstants.MAIN_GROUP
) {
    /**
     * Only the name travels through the parcel. createFromParcel passes it back to the
     * constructor, which sets the MAIN_GROUP view type again, so read and write must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainGroupName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainGroupViewItem> = Creator()
    }

    class Creator : Parcelable.Creator<MainGroupViewItem> {
        override fun createFromParcel(parcel: Parcel): MainGroupViewItem {
            return MainGroupViewItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MainGroupViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
