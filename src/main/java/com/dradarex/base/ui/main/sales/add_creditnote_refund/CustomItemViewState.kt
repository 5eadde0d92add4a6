/*
 * Holds the bindable state of a custom item form (description, amount before tax, exchange rate
 * and total) on top of the tax data from TaxesScreenData, and resets it for reuse through clear.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import androidx.databinding.ObservableField
import com.app.data.database.Session
import com.dradarex.base.ui.main.sales.tax.TaxesScreenData
import com.dradarex.base.utils.ObservableFieldWithCallback

class CustomItemViewState(
    var description: ObservableField<String> = ObservableField(""),
    var descriptionError: ObservableField<String> = ObservableField(""),
    var amountWithoutTax: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("0"),
    var amountWithoutTaxError: ObservableField<String> = ObservableField(""),
    val isExchangeVisible: ObservableField<Boolean> = ObservableField(false),
    val exchangeRate: ObservableField<Double> = ObservableField(1.0),
    val exchangeHomeCurrency: ObservableField<String> = ObservableField(""),
    val exchangeTargetCurrency: ObservableField<String> = ObservableField(""),
    val totalIncludingTax: ObservableField<String> = ObservableField("")
) : TaxesScreenData() {

    /**
     * Tax data is wiped first and the session defaults are applied last, so the defaults are not
     * erased. The exchange visibility flag and both currency names keep their last values.
     */
    public fun clear(session: Session) {
        clearTaxesData()
        description.set("")
        descriptionError.set("")
        amountWithoutTax.set("0")
        amountWithoutTaxError.set("")
        exchangeRate.set(1.0)
        totalIncludingTax.set("")
        setDefaultTaxes(session)

    }
}
