/*
 * Describes one selectable template entry: its optional colors, its id, an image string and
 * whether it is selected, made parcelable so Android can save or pass it. Fields are written in
 * constructor order, and the CREATOR reads them back by position in that same order, so the two
 * lists must stay aligned.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.BaseResponseData
import com.dradarex.base.utils.ui.adapter.ViewItem

data class InvoiceTemplateItemView(
    val mainColor: String? = null,
    val secondaryColor: String? = null,
    val templateId: String,
    val templateImage: String,
    val selected: Boolean,
) : BaseResponseData, Parcelable, ViewItem {
    override fun getViewType(): Int = -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(templateId)
        parcel.writeString(templateImage)
        // selected goes out as an int, 1 for true and 0 for false; createFromParcel turns any
        // nonzero int back into true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvoiceTemplateItemView> {
        override fun createFromParcel(parcel: Parcel): InvoiceTemplateItemView {
            return InvoiceTemplateItemView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InvoiceTemplateItemView?> {
            return arrayOfNulls(size)
        }
    }
}
