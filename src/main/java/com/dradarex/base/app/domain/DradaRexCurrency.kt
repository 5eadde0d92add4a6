/*
 * Describes a currency by code, name and number of decimal places. It parcels the fields one by
 * one in a fixed order and can be built from a user CurrencyEntity.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import com.app.data.entity.user.CurrencyEntity
import java.util.UUID

/**
 * Each instance built without an id gets a fresh random UUID, so two default instances differ in
 * id and are not equal.
 */
data class DradaRexCurrency(val id: String = UUID.randomUUID().toString(), val code: String = "", val decimalPlaces: Int = 2, val name: String = ""): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeInt(decimalPlaces)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DradaRexCurrency> {
            override fun createFromParcel(parcel: Parcel): DradaRexCurrency {
                return DradaRexCurrency(parcel)
            }

            override fun newArray(size: Int): Array<DradaRexCurrency?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a null entity. Otherwise it copies only code and name, so the id is new
         * and decimalPlaces stays at 2.
         */
        fun fromEntity(entity: CurrencyEntity?): DradaRexCurrency? {
            if (entity == null) return null

            return DradaRexCurrency(code = entity.code, name = entity.name)
        }
    }
}
