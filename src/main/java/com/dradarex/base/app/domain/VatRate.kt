/*
 * Holds a named rate with an id and a type string; it is built from a RateEntity and parcelled as
 * four values whose write order in writeToParcel matches the read order in CREATOR.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import com.app.data.entity.business.RateEntity

data class VatRate(
    var name: String,
    val rate: Double,
    val id: String,
    val type: String
) : Parcelable {

    companion object {
        /**
         * Throws NullPointerException if the entity's name or id is null; type is set to the same
         * fixed string for every entity.
         */
        fun fromEntity(entity: RateEntity): VatRate {
            return VatRate(
                name = entity.name!!,
                rate = entity.rate,
                id = entity.id!!,
                type = "XXX"
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VatRate> {
            override fun createFromParcel(parcel: Parcel) = VatRate(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<VatRate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No null flags are written because every field is non-null, and CREATOR's !! reads rely on
     * this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(rate)
        parcel.writeString(id)
        parcel.writeString(type)
    }
}
