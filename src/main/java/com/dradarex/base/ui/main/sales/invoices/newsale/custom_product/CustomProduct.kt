/*
 * Holds one invoice, expense or estimate line item and converts it to and from an Android Parcel
 * so it can be passed through Bundles. writeToParcel writes every field in constructor order. Each
 * nullable object or enum gets a 0/1 flag first, and each parcelable list gets its size first. The
 * nested Creator reads that same sequence back and passes the values to the constructor by
 * position. The two sides share no state, only that order, so adding, removing or reordering a
 * field means changing both in step.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.invoice.OneTypeEntryType
import com.app.data.entity.invoice.ProductType
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.extensions.nextId
import com.dradarex.base.utils.ui.adapter.Suggestion

import java.math.BigDecimal

import kotlinx.parcelize.parcelableCreator

/**
 * When id is not passed, nextId() supplies a new one for each construction. The generated copy()
 * passes the existing id along, so copies of one item keep the same id.
 */
data class CustomProduct(
    override val name: String,
    override val type: String = "",
    val id: String = nextId(),
    val stockId: String? = null,
    val stock: StockView? = null,
    val service: ServiceView? = null,
    val quantity: Double = 0.0,
    val taxes: List<Tax> = emptyList(),
    val selectedTaxRates: List<TaxRate> = emptyList(),
    val selectedTaxNames: List<String> = emptyList(),
    val description: String? = null,
    val amount: BigDecimal = 0.0.toBigDecimal(),
    val discount: BigDecimal = 0.0.toBigDecimal(),
    val oneTimeEntryType: OneTypeEntryType? = null,
    val productType: ProductType? = null,
    val baseOnGross: Boolean = false,
    val amountGross: AmountGrossItem? = null,
) : Parcelable, Suggestion {

    class Creator : Parcelable.Creator<CustomProduct> {
        // Nullable values are preceded by a 0/1 presence flag, lists by their size.
        override fun createFromParcel(parcel: Parcel): CustomProduct {
            // Arguments are positional, so each read must line up with the constructor parameter
            // and the write at the same position. name, type and id are asserted non-null. valueOf
            // throws IllegalArgumentException if the stored name is not a constant of that enum.
            return CustomProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else StockView.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ServiceView>().createFromParcel(parcel),
                parcel.readDouble(),
                List(parcel.readInt()) { Tax.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { TaxRate.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                if (parcel.readInt() == 0) null else OneTypeEntryType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) AmountGrossItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CustomProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomProduct> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write in exactly the order createFromParcel reads. An empty list writes size 0, so the
     * reader builds an empty List. baseOnGross is stored as 1 or 0 and read back as true for any
     * nonzero int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(stockId)
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stock.writeToParcel(parcel, flags)
        }
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(quantity)
        parcel.writeInt(taxes.size)
        for (tax in taxes) {
            tax.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedTaxRates.size)
        for (rate in selectedTaxRates) {
            rate.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(selectedTaxNames)
        parcel.writeString(description)
        // BigDecimal goes through Java serialization, which keeps the scale: 1.50 comes back as
        // 1.50, not 1.5.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(discount)
        if (oneTimeEntryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by constant name rather than ordinal.
            parcel.writeString(oneTimeEntryType.name)
        }
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }
        parcel.writeInt(if (baseOnGross) 1 else 0)
        if (amountGross == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amountGross.writeToParcel(parcel, flags)
        }
    }
}
