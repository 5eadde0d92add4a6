/*
 * Holds the main and secondary colors picked for one template, keyed by templateId, and makes them
 * parcelable so Android can pass or restore them. writeToParcel and the CREATOR handle the three
 * strings in the same order, so any field change must be made in both.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.BaseResponseData
import com.dradarex.base.utils.ui.adapter.ViewItem

data class InvoiceTemplateConfigView(
    var mainColor: String? = null,
    var secondaryColor: String? = null,
    val templateId: String,
) : BaseResponseData, Parcelable, ViewItem {
    override fun getViewType(): Int = -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(templateId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceTemplateConfigView> {
        override fun createFromParcel(parcel: Parcel): InvoiceTemplateConfigView {
            // Either color may come back null, but the id read is asserted non-null and throws if
            // null was written for it.
            return InvoiceTemplateConfigView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvoiceTemplateConfigView?> {
            return arrayOfNulls(size)
        }
    }
}
