/*
 * Row model for one group in the groups list, which can be written to a Parcel. Identity for list
 * diffing rests on id alone, and the view type comes from groupViewType, so one class can back
 * differing row layouts. writeToParcel and CREATOR must keep the same field order, so adding a
 * field means changing both.
 */
package com.dradarex.base.ui.main.setup.group

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.GroupsScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem

import java.util.UUID

open class GroupViewItem(
        open val name: String = "",
        val displayName: String = "",
        override val id: String = UUID.randomUUID().toString(),
        var isLastItem: Boolean = false,
        var shouldAnimate: Boolean = false,
        val isActive: Boolean = true,
        val groupViewType: Int = GroupsScreenAdapterConstants.GROUP,
        override var position: Int? = null
) : Parcelable, GroupsScreenViewItem {
    /**
     * Counts as the same row when the ids match, even if the name or flags differ; other item
     * types never match.
     */
    override fun isTheSameAs(other: PositionAwareListItem) = other is GroupViewItem && other.id == id

    override fun getViewType(): Int = groupViewType

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupViewItem> = object : Parcelable.Creator<GroupViewItem> {
            override fun createFromParcel(parcel: Parcel): GroupViewItem {
                // Reads the fields in the order writeToParcel writes them; any nonzero int reads
                // as true, and position is read only when its presence flag is nonzero.
                return GroupViewItem(
                        name = parcel.readString()!!,
                        displayName = parcel.readString()!!,
                        id = parcel.readString()!!,
                        isLastItem = parcel.readInt() != 0,
                        shouldAnimate = parcel.readInt() != 0,
                        isActive = parcel.readInt() != 0,
                        groupViewType = parcel.readInt(),
                        position = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GroupViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, matching the nonzero check on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(displayName)
        writeString(id)
        writeInt(if (isLastItem) 1 else 0)
        writeInt(if (shouldAnimate) 1 else 0)
        writeInt(if (isActive) 1 else 0)
        writeInt(groupViewType)
        // presence flag first, then the value when present
        val position = position
        if (position == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(position)
        }
    }
}
