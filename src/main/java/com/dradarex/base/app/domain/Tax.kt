/*
 * Holds a tax as a Parcelable domain object and converts it to and from the data layer's
 * TaxEntity, with its rates mapped through TaxRate. fromEntity and toEntity copy each field one to
 * one, storing the entity's TaxType by its enum name and parsing it back with valueOf.
 * writeToParcel writes fields in a fixed order that CREATOR reads back in the same order, and each
 * TaxRate's own layout is nested inside the rate list.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType

data class Tax(
    val id: String,
    val name: String,
    val renameAbility: Boolean,
    val type: String,
    val ratesChangeAbility: Boolean,
    val active: Boolean,
    val governmentOnly: Boolean,
    var rates: List<TaxRate>?,
    val defaultSelected: Boolean? = false,
    var selected: Boolean? = false
) :
    Parcelable {

    companion object {
        /**
         * Copies every field; a null rates list stays null rather than becoming empty.
         */
        fun fromEntity(taxEntity: TaxEntity): Tax {
            return Tax(
                taxEntity.id,
                taxEntity.name,
                taxEntity.renameAbility,
                taxEntity.type.name,
                taxEntity.ratesChangeAbility,
                taxEntity.active,
                taxEntity.governmentOnly,
                taxEntity.rates?.map {
                    TaxRate.fromEntity(
                        it
                    )
                },
                taxEntity.defaultSelected,
                taxEntity.selected
            )
        }

        /**
         * TaxType.valueOf throws IllegalArgumentException unless type exactly matches a TaxType
         * constant's name, which holds for any type that came from fromEntity.
         */
        fun toEntity(tax: Tax): TaxEntity {
            return TaxEntity(
                tax.id,
                tax.name,
                tax.renameAbility,
                TaxType.valueOf(tax.type),
                tax.ratesChangeAbility,
                tax.active,
                tax.governmentOnly,
                tax.rates?.map { it.toRateEntity() }?.toMutableList(),
                tax.defaultSelected,
                tax.selected
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tax> {
            override fun createFromParcel(parcel: Parcel): Tax {
                // Reads follow writeToParcel's order exactly; each nullable field is preceded by
                // an int flag where 0 means null, and for rates a nonzero flag is followed by a
                // count and that many TaxRate records, e.g. 1, 2, then two records.
                return Tax(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ArrayList<TaxRate>().apply {
                        repeat(parcel.readInt()) {
                            add(TaxRate.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Tax?> {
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
        parcel.writeInt(if (renameAbility) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(if (ratesChangeAbility) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (governmentOnly) 1 else 0)
        // A nullable field is written either as 1 followed by its value or as a lone 0; apply
        // returns the non-null list, so run executes only when rates is null.
        rates?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            // Each rate writes into the same parcel, so CREATOR must read the rates back one after
            // another right after the count.
            this.forEach {  it.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
        defaultSelected?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultSelected) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        selected?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        } ?: run { parcel.writeInt(0) }
    }
}
