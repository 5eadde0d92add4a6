/*
 * Holds an attachment and parcels it as three strings in declaration order. Invoice reads these
 * records inline, so changing this layout changes the invoice layout too.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class InvoiceAttachment(
    val id: String,
    val originalName: String?,
    val attachmentUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(originalName)
        parcel.writeString(attachmentUrl)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceAttachment> {
        /**
         * Fields are read in write order. Only id is asserted non-null, and the name and URL may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceAttachment {
            return InvoiceAttachment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
