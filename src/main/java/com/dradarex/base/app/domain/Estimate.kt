/*
 * Carries an estimate (reference number, date, customer, attachments, amount and notes) as a
 * parcelable value. writeToParcel writes the fields in a fixed order and nests each attachment and
 * the amount in place. The Parcel constructor must read them back in exactly that order.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class Estimate(val id: String, val refNumber: String, val date: DateTime?, val customerName: String, val attachments: MutableList<InvoiceAttachment>,
                    val customerId: String? = "", val customerEmail: String, val amount: Price, val notes: String?):
    Parcelable {
    /**
     * The nullable fields date, customerId and notes are read without !!, so a null value survives
     * the round trip. The date goes through Java serialization.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as DateTime?,
        parcel.readString()!!,
        mutableListOf<InvoiceAttachment>().apply {
            // The count written first says how many attachment blocks follow. For example, two
            // attachments are stored as the int 2 and then two blocks.
            val size = parcel.readInt()
            for (i in 0 until size) {
                val doc = (InvoiceAttachment.CREATOR.createFromParcel(parcel))
                add(doc)
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        Price.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(refNumber)
        parcel.writeSerializable(date)
        parcel.writeString(customerName)
        parcel.writeInt(attachments.size)
        attachments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(customerId)
        parcel.writeString(customerEmail)
        // This is written inline with no class name, so reading must call Price.CREATOR directly
        // at the same position.
        amount.writeToParcel(parcel, flags)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Estimate> {
        override fun createFromParcel(parcel: Parcel): Estimate {
            return Estimate(parcel)
        }

        override fun newArray(size: Int): Array<Estimate?> {
            return arrayOfNulls(size)
        }
    }
}
