/*
 * Holds the screen state for two optional taxes, government and local, and keeps a pair of
 * amounts, without tax and with tax, consistent with the checked tax rates. setDefaultTaxes fills
 * names, visibility and checked flags from the session's current business. The rate fields are
 * assigned separately, and updatePrices reads only those rates and the checked flags. updatePrices
 * reads both amount fields, converts them by the exchange rate when the display currency is not
 * home, and writes back the side that the edited field calls for.
 */
package com.dradarex.base.ui.main.sales.tax

import com.app.data.database.Session
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.toValidateBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode

open class TaxesScreenData {
    /**
     * The tax entity supplies the display name and the governmentOnly flag, while
     * governmentTaxRate is the value used in price calculations.
     */
    var governmentTax: TaxEntity? = null
    var governmentTaxRate: RateEntity? = null
    val governmentTaxName = ObservableFieldWithCallback("")
    val governmentTaxValue = ObservableFieldWithCallback("")
    val governmentTaxError = ObservableFieldWithCallback("")
    val governmentTaxVisibility = ObservableFieldWithCallback(false)
    val governmentTaxChecked = ObservableFieldWithCallback(false)

    var localTax: TaxEntity? = null
    var localTaxRate: RateEntity? = null
    val localTaxName = ObservableFieldWithCallback("")
    val localTaxValue = ObservableFieldWithCallback("")
    val localTaxError = ObservableFieldWithCallback("")
    val localTaxVisibility = ObservableFieldWithCallback(false)
    val localTaxChecked = ObservableFieldWithCallback(false)

    /**
     * Resets both tax groups, including the entity and rate fields, so a later updatePrices call
     * treats both taxes as 0%.
     */
    fun clearTaxesData() {
        governmentTaxName.set("")
        governmentTaxValue.set("")
        governmentTaxError.set("")
        governmentTaxVisibility.set(false)
        governmentTaxChecked.set(false)
        governmentTaxRate = null
        governmentTax = null

        localTaxName.set("")
        localTaxValue.set("")
        localTaxError.set("")
        localTaxVisibility.set(false)
        localTaxChecked.set(false)
        localTaxRate = null
        localTax = null
    }

    /**
     * Only the groups listed in types are updated, so one tax can be refreshed without touching
     * the other. The local tax stays hidden when the selected government tax is governmentOnly,
     * even if the business is registered for local tax.
     */
    fun setDefaultTaxes(session: Session, types: List<TaxType> = listOf(TaxType.GOVERNMENT, TaxType.LOCAL)) {
        val governmentTax = session.currentBusiness.getSelectedGovernmentTax()
        val localTax = session.currentBusiness.getSelectedLocalTax()
        val isGovernmentVisible = session.currentBusiness.governmentTaxRegistered && governmentTax != null
        val isLocalVisible = session.currentBusiness.localTaxRegistered && localTax != null && !(governmentTax?.governmentOnly ?: false)
        if (types.contains(TaxType.GOVERNMENT)) {
            // Visibility and checked are set to the same value, so a shown tax starts out applied.
            governmentTaxVisibility.set(isGovernmentVisible)
            governmentTaxChecked.set(isGovernmentVisible)
            // The name is formatted even when no tax is selected, in which case a null name is
            // passed to the format string.
            governmentTaxName.set(String.format(App.appCtx().getString(R.string.tax_name_default), governmentTax?.name))
            this.governmentTax = governmentTax
        }
        if (types.contains(TaxType.LOCAL)) {
            localTaxVisibility.set(isLocalVisible)
            localTaxChecked.set(isLocalVisible)
            localTaxName.set(String.format(App.appCtx().getString(R.string.tax_name_default), localTax?.name))
            this.localTax = localTax
        }
    }

    fun setGovernmentTaxName(name: String?) {
        governmentTaxName.set(String.format(App.appCtx().getString(R.string.tax_name_default), name))
    }

    fun setLocalTaxName(name: String?) {
        localTaxName.set(String.format(App.appCtx().getString(R.string.tax_name_default), name))
    }

    fun updatePrices(
        fieldType: TaxesFieldsType,
        focusedFieldType: TaxesFieldsType?,
        amountWithoutTax: ObservableFieldWithCallback<String>,
        amountWithTax: ObservableFieldWithCallback<String>,
        displayCurrency: DisplayCurrency,
        manuallyTyped: Boolean = false,
        ignoreFieldCheck: Boolean = false,
        inclusiveTax: Boolean
    ) {
        // A rate counts only while its checkbox is checked; otherwise it falls back to 0. Going
        // through toString keeps the short decimal form of the rate, for example 7.5 stays 7.5 and
        // does not become a long binary expansion.
        val governmentTax = governmentTaxRate?.let { if (governmentTaxChecked.get() == true) BigDecimal(it.rate.toString()) else null }
        val governmentTaxValue = (governmentTax ?: 0.toBigDecimal()).setDefaultRounding()

        val localTax = localTaxRate?.let { if (localTaxChecked.get() == true) BigDecimal(it.rate.toString()) else null }
        val localTaxValue = (localTax ?: 0.toBigDecimal()).setDefaultRounding()

        // Empty or unparseable text is treated as 0.
        var amountWithoutTaxValue = (amountWithoutTax.get().toValidateBigDecimal() ?: 0.toBigDecimal()).setDefaultRounding()
        var amountWithTaxValue = (amountWithTax.get().toValidateBigDecimal() ?: 0.toBigDecimal()).setDefaultRounding()

        // For a foreign display currency, both amounts are multiplied by exchangeRate, for example
        // 10 at a rate of 1.5 gives 15.00. Only the without-tax field is written back here, and
        // not when QUANTITY changed.
        if (!displayCurrency.isHome) {
            if (!manuallyTyped) {
                // We don't need to recalculate the `amountWithoutTaxValue` when it's entered manually and QUANTITY field changed
                amountWithoutTaxValue = (
                    amountWithoutTaxValue.multiply(BigDecimal(displayCurrency.exchangeRate.toString()))).setDefaultRounding()
                amountWithTaxValue = (
                    amountWithTaxValue.multiply(BigDecimal(displayCurrency.exchangeRate.toString()))).setDefaultRounding()
                if (fieldType != TaxesFieldsType.QUANTITY) amountWithoutTax.set(amountWithoutTaxValue.toString())
            }
        }

        // Other field types, such as QUANTITY, get only the currency step above.
        when (fieldType) {
            // Toggling a tax recomputes gross from net in exclusive mode and net from gross in
            // inclusive mode. For example, net 100 with 10% and 5% gives 100 + 10 + 5 = 115.
            TaxesFieldsType.GOVERNMENT_TAX, TaxesFieldsType.LOCAL_TAX -> {
                val governmentTaxCoefficient = governmentTaxValue.divide(BigDecimal(100))
                val localTaxCoefficient = localTaxValue.divide(BigDecimal(100))

                if (!inclusiveTax) {
                    val governmentTaxRate = amountWithoutTaxValue.multiply(governmentTaxCoefficient).setDefaultRounding()
                    val localTaxRate = amountWithoutTaxValue.multiply(localTaxCoefficient).setDefaultRounding()
                    val newAmountWithTaxValue = (
                        amountWithoutTaxValue.add(governmentTaxRate).add(localTaxRate)).setDefaultRounding()
                    // compareTo ignores scale, so 115.0 and 115.00 count as equal and the field is
                    // not rewritten.
                    if (newAmountWithTaxValue.compareTo(amountWithTaxValue) != 0) {
                        amountWithTax.set(newAmountWithTaxValue.toString())
                    }
                }
                else {
                    // Both coefficients are only added together in calculateNet, so the order of
                    // the arguments does not change the result.
                    val newAmountWithoutTaxValue = calculateNet(amountWithTaxValue, governmentTaxCoefficient, localTaxCoefficient)
                    if (newAmountWithoutTaxValue.compareTo(amountWithoutTaxValue) != 0) {
                        amountWithoutTax.set(newAmountWithoutTaxValue.toString())
                    }
                }
            }
            TaxesFieldsType.AMOUNT_WITHOUT_TAX -> {
                val governmentTaxRate = (amountWithoutTaxValue.multiply(governmentTaxValue.divide(BigDecimal(100)))).setDefaultRounding()
                val localTaxRate = (amountWithoutTaxValue.multiply(localTaxValue.divide(BigDecimal(100)))).setDefaultRounding()
                val newAmountWithTaxValue = (amountWithoutTaxValue.add(governmentTaxRate).add(localTaxRate)).setDefaultRounding()
                // Gross is written only when the user is focused on this field or the caller
                // forces it, so changes made by code to the net field do not cascade back.
                if (newAmountWithTaxValue.compareTo(amountWithTaxValue) != 0 && (ignoreFieldCheck || focusedFieldType == fieldType)) {
                    amountWithTax.set(newAmountWithTaxValue.toString())
                }
            }
            TaxesFieldsType.AMOUNT_WITH_TAX -> {
                // Gross is divided by (100 + gov + local) / 100, for example 115 / 1.15 = 100.00,
                // rounded to 2 places HALF_UP.
                val newAmountWithoutTaxValue = (
                    amountWithTaxValue.divide((governmentTaxValue.add(localTaxValue).add(BigDecimal(100))).divide(
                        BigDecimal(100)),
                        2, RoundingMode.HALF_UP
                    )).setDefaultRounding()
                if (newAmountWithoutTaxValue.compareTo(amountWithoutTaxValue) != 0 && (ignoreFieldCheck || focusedFieldType == fieldType)) {
                    amountWithoutTax.set(newAmountWithoutTaxValue.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * Divides gross by 1 plus both coefficients, for example 115 / (1 + 0.10 + 0.05) = 100.00.
     */
    private fun calculateNet(gross: BigDecimal, localTax: BigDecimal, govTax: BigDecimal): BigDecimal = (
        gross.divide(BigDecimal(1.0.toString()).add(localTax).add(govTax), 2, RoundingMode.HALF_UP)
    ).setDefaultRounding()

    /**
     * Includes any rate that is set, whether or not its checkbox is checked.
     */
    val selectedTaxRates: List<RateEntity> get() {
        return listOfNotNull(governmentTaxRate, localTaxRate)
    }

    /**
     * Skips a tax that has no entity, so the list holds zero, one or two names.
     */
    val selectedTaxNames: List<String> get() {
        return listOfNotNull(governmentTax?.name, localTax?.name)
    }
}
