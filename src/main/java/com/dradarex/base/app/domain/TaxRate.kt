/*
 * Holds one rate of a tax, with every field nullable, and converts it to and from RateEntity and
 * Android parcels. writeToParcel and CREATOR share a layout where id and name are plain strings
 * and each other field is an int presence flag followed by its value when present.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import com.app.data.entity.business.RateEntity

data class TaxRate(
    val id: String? = null,
    var name: String? = null,
    val rate: Double? = null,
    val editable: Boolean? = null,
    val active: Boolean? = null
) : Parcelable {

    companion object {
        fun fromEntity(rateEntity: RateEntity): TaxRate {
            return TaxRate(
                id = rateEntity.id,
                name = rateEntity.name,
                rate = rateEntity.rate,
                editable = rateEntity.editable,
                active = rateEntity.active
            )
        }

        /**
         * Works like the one-argument fromEntity but uses the given name in place of the entity's
         * name.
         */
        fun fromEntity(rateEntity: RateEntity, name: String): TaxRate {
            return TaxRate(
                id = rateEntity.id,
                name = name,
                rate = rateEntity.rate,
                editable = rateEntity.editable,
                active = rateEntity.active
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxRate> {
            // readString can return null here, which matches the nullable id and name; rate is
            // read as a double only when its flag is nonzero.
            override fun createFromParcel(parcel: Parcel) = TaxRate(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<TaxRate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        rate?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        } ?: run { parcel.writeInt(0) }
        editable?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (editable) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        active?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (active!!) 1 else 0)
        } ?: run { parcel.writeInt(0) }
    }

    /**
     * A null rate becomes 0.0 in the entity, so a later fromEntity yields 0.0 rather than null;
     * the other fields pass through unchanged.
     */
    fun toRateEntity(): RateEntity {
        return RateEntity(
            id = id,
            name = name,
            rate = rate ?: 0.0,
            editable = editable,
            active = active
        )
    }
}
