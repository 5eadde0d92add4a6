/*
 * Holds the chosen report filter values and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel emits the fields in constructor order, and the nested
 * Creator rebuilds the model by reading that same sequence back. Each nullable list or nested
 * object is prefixed by a 0/1 presence flag. Lists also carry their size before their elements.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every field defaults to null. The var fields can be changed after creation, but each one still
 * keeps its fixed slot in the parcel layout below.
 */
data class ReportFilterModel(
    val comparison: List<Comparison>?=null,
    val comparisonEndDate: String?=null,
    val comparisonStartDate: String?=null,
    val comparisonDate: String?=null,
    var endDate: String?=null,
    val sort: List<Sort>?=null,
    val account: String?=null,
    var currency: String?=null,
    var switch: SwitchItem?=null,
    var startDate: String? =null,
    var date: String?=null,
    val type: List<Type>?=null,
    val subcategory: List<Type>?=null,
    var selectedType: Type?=null,
    var selectedSort: Sort?=null,
    var selectedAccountId: String?=null
): Parcelable{
    /**
     * Write order is a contract with createFromParcel. Adding, removing or reordering a field here
     * needs the same change there, or every later read is shifted onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comparison == null) {
            parcel.writeInt(0)
        } else {
            // For a two-element list the stream gets 1, then 2, then the two elements, each
            // written by its own writeToParcel.
            parcel.writeInt(1)
            parcel.writeInt(comparison.size)
            for (i in comparison) {
                i.writeToParcel(parcel, flags)
            }
        }
        // Strings need no presence flag, because writeString records null itself and readString
        // returns it.
        parcel.writeString(comparisonEndDate)
        parcel.writeString(comparisonStartDate)
        parcel.writeString(comparisonDate)
        parcel.writeString(endDate)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort.size)
            for (i in sort) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(account)
        parcel.writeString(currency)
        if (switch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // switch is a var property, so Kotlin cannot smart-cast it after the null check, and
            // !! is used instead.
            switch!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeString(date)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type.size)
            for (i in type) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (subcategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subcategory.size)
            for (i in subcategory) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (selectedType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedType!!.writeToParcel(parcel, flags)
        }
        if (selectedSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedSort!!.writeToParcel(parcel, flags)
        }
        // This is the last field written, so it must stay last to match the final readString in
        // the Creator.
        parcel.writeString(selectedAccountId)
    }

    /**
     * Zero declares no special objects, such as file descriptors, in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportFilterModel> = Creator()
    }

    class Creator : Parcelable.Creator<ReportFilterModel> {
        override fun createFromParcel(parcel: Parcel): ReportFilterModel {
            // Arguments are evaluated left to right, so each read consumes the next value in
            // exactly the order writeToParcel produced it.
            return ReportFilterModel(
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a flag of 1. A flag of 0 yields null and
                    // consumes nothing more. MutableList runs the lambda once per index, so the
                    // elements are read in sequence.
                    MutableList<Comparison>(parcel.readInt()) {
                        parcelableCreator<Comparison>().createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    MutableList<Sort>(parcel.readInt()) {
                        // Sort's CREATOR is used directly, while the other types go through
                        // parcelableCreator, which returns the CREATOR for the reified type.
                        Sort.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    parcelableCreator<SwitchItem>().createFromParcel(
                        parcel
                    )
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    MutableList<Type>(parcel.readInt()) {
                        parcelableCreator<Type>().createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else {
                    MutableList<Type>(parcel.readInt()) {
                        parcelableCreator<Type>().createFromParcel(parcel)
                    }
                },
                if (parcel.readInt() == 0) null else {
                    parcelableCreator<Type>().createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) null else {
                    Sort.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ReportFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    }
