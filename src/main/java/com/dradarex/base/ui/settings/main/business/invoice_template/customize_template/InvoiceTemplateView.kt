/*
 * Carries the text and colors of a template: separate invoice and estimate labels for title,
 * number, date and total, one reference label, two optional colors and the template id. Labels and
 * colors are var, so callers can edit them in place, while templateId is fixed. writeToParcel and
 * createFromParcel walk the twelve fields in one order, and the reader fills the constructor by
 * position, so any added or moved field must change in both places.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.BaseResponseData
import com.dradarex.base.utils.ui.adapter.ViewItem

data class InvoiceTemplateView(
    var invoiceLabel: String,
    var estimateLabel: String,
    var invoiceNumberLabel: String,
    var estimateNumberLabel: String,
    var invoiceDateLabel: String,
    var estimateDateLabel: String,
    var invoiceTotalLabel: String,
    var estimateTotalLabel: String,
    var referenceLabel: String,
    var mainColor: String?,
    var secondaryColor: String?,
    val templateId: String,
) : BaseResponseData, Parcelable, ViewItem {
    override fun getViewType(): Int = -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceLabel)
        parcel.writeString(estimateLabel)
        parcel.writeString(invoiceNumberLabel)
        parcel.writeString(estimateNumberLabel)
        parcel.writeString(invoiceDateLabel)
        parcel.writeString(estimateDateLabel)
        parcel.writeString(invoiceTotalLabel)
        parcel.writeString(estimateTotalLabel)
        parcel.writeString(referenceLabel)
        parcel.writeString(mainColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(templateId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceTemplateView> {
        override fun createFromParcel(parcel: Parcel): InvoiceTemplateView {
            // Only the two color reads may return null; every other read uses a non-null
            // assertion, so a parcel holding null for a label or the id makes this throw.
            return InvoiceTemplateView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<InvoiceTemplateView?> {
            return arrayOfNulls(size)
        }
    }
}
