/*
 * Backs a price-entry dialog. It validates a typed unit price and derives a tax-adjusted figure,
 * shown in the business currency and, scaled by an exchange rate, in a target currency.
 * initPropertyChangedCallbacks makes each edit of eachValue clear a mismatched gross item,
 * revalidate without error text and recalculate. tearDownPropertyChangedCallbacks removes that
 * listener. The calculation reads taxRates, inclusiveTax, exchangeRate and targetCurrency at the
 * moment of each edit, so changing them alone does not refresh the displayed values.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import java.math.BigDecimal
import java.math.RoundingMode

class PriceInputDialogViewModel : LoggedInViewModel() {

    /**
     * Raw text of the entered price; it is parsed on every change, not stored as a number.
     */
    val eachValue = ObservableFieldWithCallback("0")
    val taxRate = ObservableFieldWithCallback("0")
    val taxRates = ObservableFieldWithCallback<List<TaxRate>>(emptyList())
    val discount = ObservableFieldWithCallback(0.0)

    val eachValueError = ObservableField("")
    var elementId = ""
    var hint = ObservableField(getString(R.string.total_ex_tax))

    val eachWithTax = ObservableField("")
    val eachWithTaxCurrency = ObservableField("")
    /**
     * Kept only while its amount still equals the typed price.
     */
    val amountGrossItem = ObservableFieldWithCallback<AmountGrossItem?>(null)

    val taxInfo = ObservableField("")
    val inclusiveTax = ObservableField(false)
    val quantity = ObservableField(0.0)

    val isExchangeVisible = ObservableField(false)

    //rates
    val exchangeRate = ObservableField(1.0)
    val exchangeHomeCurrency = ObservableField("")
    val exchangeTargetCurrency = ObservableField("")
    /**
     * Empty until setExchangeRate runs; totalIncludingTax is formatted with it.
     */
    var targetCurrency = ""


    val totalIncludingTax = ObservableField("")

    override fun initPropertyChangedCallbacks() {
        eachValue.addOnPropertyChanged {
            // BigDecimal equality is scale-sensitive: an amount of 10.0 converts to 10.0, so
            // typing "10" does not match and the gross item is cleared.
            val value = it.get()?.toBigDecimalOrNull()
            val gross = amountGrossItem.get()?.amount?.toBigDecimal()
            if (value != gross) {
                amountGrossItem.set(null)
            }
            validateEachValue(false)

            // Text that cannot be parsed is calculated as 0.0, so the derived fields show zero
            // rather than keeping old values.
            calculateEachWithVat(it.get().toValidateDouble() ?: 0.0)

        }
    }

    /**
     * Applies the first rate and, only when the list has more than one entry, the last rate.
     */
    fun calculateEachWithVat(eachValue: Double) {
        //tax rate
        val taxRates = taxRates.get() ?: emptyList()
        val vat1 = firstTaxRate(taxRates)
        val vat2 = lastTaxRate(taxRates)
        if (inclusiveTax.get() == true) {

            // Converting through toString keeps the decimal as typed instead of the double's
            // binary expansion.
            val value = eachValue.toString().toBigDecimal()
            val value2 = 1.0.toString().toBigDecimal().add(vat1)
            val value3 = value2.add(vat2)
            // The entered price is treated as tax-inclusive, in the home currency, and the taxes are
            // stripped out. Example: 120 at one 20% rate gives 120 / 1.20 = 100.00. A fixed scale of
            // 2 keeps non-terminating quotients like 100 / 1.15 from throwing.
            val eachWithTax = value.divide(value3, 2, RoundingMode.HALF_UP).setDefaultRounding()


            this.eachWithTax.set(eachWithTax.formatMoney(currentBusinessCurrencyCode))
            totalIncludingTax.set(getString(R.string.total_ex_tax)+" "+eachWithTax.multiply(BigDecimal(exchangeRate.get() ?: 1.0)).formatMoney(targetCurrency))

            eachWithTaxCurrency.set(currentBusinessCurrencyCode)

            taxInfo.set(getString(R.string.total_ex_tax))
        } else {

            val value = eachValue.toString().toBigDecimal()
            // Each rate is applied to the base and rounded separately before summing: 100 at 20%
            // and 5% gives 100 + 20 + 5 = 125.
            val vat1Value = value.multiply(vat1).setDefaultRounding()
            val vat2Value = value.multiply(vat2).setDefaultRounding()
            val eachWithTax = value.add(vat1Value).add(vat2Value)
                .setDefaultRounding()

            this.eachWithTax.set(eachWithTax.formatMoney(currentBusinessCurrencyCode))
            eachWithTaxCurrency.set(currentBusinessCurrencyCode)

            // Converts the tax-inclusive figure into the target currency; the rate defaults to 1.0
            // if unset.
            val totalExVatFccy = eachWithTax.multiply(BigDecimal(exchangeRate.get() ?: 1.0))
            totalIncludingTax.set(getString(R.string.total_incuding_tax_plain)+" "+totalExVatFccy.formatMoney(targetCurrency))
        }

    }

    override fun tearDownPropertyChangedCallbacks() {
        eachValue.removeOnPropertyChangedCallback()
    }

    fun validate(includeErrorMessages: Boolean = true) = validateEachValue(includeErrorMessages)

    /**
     * Shows an error message only when includeErrorMessages is true; the edit listener always
     * passes false.
     */
    private fun validateEachValue(includeErrorMessages: Boolean = true) = FieldType.DECIMAL_EACH_NUMBER.validateInputField(
        inputField = eachValue,
        errorField = eachValueError,
        showError = includeErrorMessages,
    )

    fun init(
        id: String?,
        title: String?,
        hint: String = "",
    ) {
        this.title.value = title
        this.elementId = id ?: ""
        // A blank hint keeps the default ex-tax label.
        if (hint.isNotBlank()) this.hint.set(hint)
    }

    fun dismiss() {
        dispatchAction(DismissAction)
    }

    /**
     * For a rate of 1.1, the labels read "1 <home>" and "1.1 <target>".
     */
    fun setExchangeRate(rate: Double, homeCurrency: String, targetCurrency: String) {
        isExchangeVisible.set(true)
        exchangeRate.set(rate)
        exchangeHomeCurrency.set("1 $homeCurrency")
        this.targetCurrency = targetCurrency
        exchangeTargetCurrency.set("$rate $targetCurrency")
    }

    fun hideExchangeRate() {
        isExchangeVisible.set(false)
    }

    /**
     * Converts a percentage to a fraction, for example 20.0 to 0.2. An empty list gives 0.
     */
    private fun firstTaxRate(taxRates: List<TaxRate>) =
        ((taxRates.firstOrNull()?.rate
            ?: 0.0).toString().toBigDecimal()).divide(100.toBigDecimal())

    /**
     * A single-entry list returns zero, so its one rate is not added twice alongside firstTaxRate.
     */
    private fun lastTaxRate(taxRates: List<TaxRate>) =
        if (taxRates.size > 1) (((taxRates.lastOrNull()?.rate
            ?: 0.0).toString().toBigDecimal()).divide(100.toBigDecimal())) else BigDecimal.ZERO

    data class Prices(
        var elementId: String,
        var eachValue: Double,
        val amountGross: AmountGrossItem
    )

}
