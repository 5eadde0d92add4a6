/*
 * Represents a business bank account built from the data-layer entity, and makes it parcelable for
 * passing between screens.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.business.BusinessBankAccountEntity

data class BankAccount(
    val id: String? = null,
    val name: String,
    val numberAccount: String? = "",
    val currency: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(numberAccount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // Reads are positional and must match the write order: id, name, numberAccount,
            // currency. id and numberAccount may come back null; name and currency may not.
            return BankAccount(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }

        /**
         * Missing entity fields become empty strings, so id is the only field that can stay null.
         */
        fun fromEntity(entity: BusinessBankAccountEntity): BankAccount =
            BankAccount(
                entity.id,
                entity.name ?: "",
                entity.numberAccount ?: "",
                entity.currency ?: ""
            )
    }
}
