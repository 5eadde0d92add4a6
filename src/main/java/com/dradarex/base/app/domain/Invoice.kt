/*
 * Holds an invoice and flattens it into an Android Parcel field by field. CREATOR reads the fields
 * back in exactly the order writeToParcel writes them. Attachments and prices are written inline
 * through their own writeToParcel and read back through their own creators, so their layouts are
 * part of this one. A change to any field order here or in those classes has to be made on both
 * the write and the read side.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.joda.time.DateTime

data class Invoice(
    val id: String,
    val number: String,
    val issueDate: DateTime,
    val attachments: List<InvoiceAttachment>,
    val name: String,
    val email: String?,
    val customerId: String,
    val customerEmail: String,
    val createdAt: Date,
    val price: Price,
    val isRevert: Boolean,
    val balance: Price? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        // Dates go through Java serialization, so the read side casts the result back to DateTime
        // or Date.
        parcel.writeSerializable(issueDate)
        // The attachment count comes before the records so the reader knows how many to read. For
        // example, a 2 is followed by two attachment records.
        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(customerId)
        parcel.writeString(customerEmail)
        parcel.writeSerializable(createdAt)
        price.writeToParcel(parcel, flags)
        // The flag is stored as an int: 1 for true, 0 for false. Any nonzero value reads back as
        // true.
        parcel.writeInt( if (isRevert) 1 else 0)
        // A presence marker: 0 means no Price follows, and 1 means a Price record follows. The
        // reader checks this int before it tries to read a balance.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // A null here fails the !! assertion. Only email is read without it because that field
            // is nullable.
            val id = parcel.readString()!!
            val number = parcel.readString()!!
            val issueDate = parcel.readSerializable() as DateTime
            val attachmentsSize = parcel.readInt()
            val attachments = mutableListOf<InvoiceAttachment>()
            (0 until attachmentsSize).forEach { attachments.add(InvoiceAttachment.createFromParcel(parcel)) }
            val name = parcel.readString()!!
            val email = parcel.readString()
            val customerId = parcel.readString()!!
            val customerEmail = parcel.readString()!!
            val createdAt = parcel.readSerializable() as Date
            val price = Price.createFromParcel(parcel)
            val isRevert = parcel.readInt() != 0
            // This mirrors the 0/1 balance marker that writeToParcel writes.
            val balance = if (parcel.readInt() == 0) {
                null
            } else {
                Price.createFromParcel(parcel)
            }

            return Invoice(
                id,
                number,
                issueDate,
                attachments,
                name,
                email,
                customerId,
                customerEmail,
                createdAt,
                price,
                isRevert,
                balance
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }

    }

}
