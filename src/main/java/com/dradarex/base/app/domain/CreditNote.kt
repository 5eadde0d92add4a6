/*
 * Holds a credit note issued to a customer, with its amount and the invoices it is set against,
 * and flattens it into a Parcel field by field. writeToParcel and createFromParcel must visit the
 * fields in the same order because reads are positional. Nested Price and AgainstInvoice values
 * write straight into the same parcel.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class CreditNote(
    val id: String,
    val refNumber: String,
    val date: DateTime?,
    val customerName: String,
    val customerId: String? = "",
    val customerEmail: String,
    val amount: Price,
    val isRevert: Boolean,
    val againstInvoices: List<AgainstInvoice> = listOf(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(refNumber)
        // DateTime goes through Java serialization, so a null date stays null on the way back.
        parcel.writeSerializable(date)
        parcel.writeString(customerName)
        parcel.writeString(customerId)
        parcel.writeString(customerEmail)
        amount.writeToParcel(parcel, flags)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isRevert) 1 else 0)
        // The count comes before the items so the reader knows how many to read; an empty list
        // writes only 0.
        parcel.writeInt(againstInvoices.size)
        againstInvoices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditNote> {
        override fun createFromParcel(parcel: Parcel): CreditNote {
            return CreditNote(
                id = parcel.readString()!!,
                refNumber = parcel.readString()!!,
                date = parcel.readSerializable() as DateTime?,
                customerName = parcel.readString()!!,
                customerId = parcel.readString(),
                customerEmail = parcel.readString()!!,
                amount = Price.CREATOR.createFromParcel(parcel),
                isRevert = parcel.readInt() != 0,
                againstInvoices = mutableListOf<AgainstInvoice>().apply {
                    repeat(parcel.readInt()) {
                        this.add(AgainstInvoice.CREATOR.createFromParcel(parcel))
                    }
                }.toList()
            )
        }

        override fun newArray(size: Int): Array<CreditNote?> {
            return arrayOfNulls(size)
        }
    }
}
