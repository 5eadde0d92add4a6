/*
 * Default methods that keep MultiCurrencyScreenData in step with the chosen invoice currency and
 * derive converted totals and the payment currency from it. updateCurrencyData switches the screen
 * between home and foreign mode. For a foreign currency given without a rate, it asks the
 * implementer's getCurrencyExchangeRate to supply one. The recalculate methods then convert totals
 * with the stored rate text, and clearMultiCurrencyData resets every field to home-currency
 * defaults.
 */
package com.dradarex.base.ui.main.sales.multi_currency

import com.app.data.database.Permission
import com.app.data.database.Session
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.utils.extensions.formatMoney

interface MultiCurrencyVM
{
	val multiCurrencyScreenData: MultiCurrencyScreenData

	fun onCurrencyClicked() {}
	fun getCurrencyExchangeRate(home: DradaRexCurrency, foreign: DradaRexCurrency)

	fun updateCurrencyData(session: Session, currency: DradaRexCurrency, exchangeRate: Double? = null)
	{
		// Throws if the session's business currency cannot be mapped to an DradaRexCurrency.
		val businessCurrency = DradaRexCurrency.fromEntity(session.businessCurrency)!!
		multiCurrencyScreenData.selectedCurrency = currency
		multiCurrencyScreenData.currencyName.set(currency.formatCurrencyName())
		multiCurrencyScreenData.isPremiumUser.set(PermissionController.hasAccess(Permission.FOREIGN_CURRENCY_WRITE, session.currentBusiness.id))
		if (currency.code == businessCurrency.code)
		{
			// Select Home currency
			multiCurrencyScreenData.isHomeCurrency.postValue(true)
			multiCurrencyScreenData.isExchangeVisible.set(false)
			multiCurrencyScreenData.foreignAccountVisibility.set(false)
		}
		else
		{
			// Select Foreign currency
			multiCurrencyScreenData.isHomeCurrency.postValue(false)
			multiCurrencyScreenData.isExchangeVisible.set(true)
			multiCurrencyScreenData.exchangeHomeCurrency.set("1 ${businessCurrency.code}")
			multiCurrencyScreenData.exchangeTargetCurrency.set(currency.code)
			// The foreign-account inputs appear only when the session has no bank account in the
			// chosen currency.
			multiCurrencyScreenData.foreignAccountVisibility.set(!session.hasUserBankAccountForCurrency(currency.code))

			if (exchangeRate != null)
			{
				multiCurrencyScreenData.exchangeRate.set(exchangeRate.toString())
			}
			else
			{
				this.getCurrencyExchangeRate(businessCurrency, currency)
			}
		}
	}

	fun recalculateInvoiceGrandTotal(grandTotal: Double?): Double
	{
		// Empty or unparseable rate text falls back to 1.0, which leaves the total unconverted; a
		// null total counts as 0.0.
		val exchangeRate = multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 1.0
		return InvoiceCalculator.recalculateToForeignCurrency(grandTotal ?: 0.0, exchangeRate)
	}

	fun recalculateInvoiceGrandTotalString(grandTotal: Double?, businessCurrency: DradaRexCurrency): String
	{
		val currency = multiCurrencyScreenData.selectedCurrency ?: businessCurrency
		return recalculateInvoiceGrandTotal(grandTotal).formatMoney(currency.code)
	}

	fun clearMultiCurrencyData()
	{
		multiCurrencyScreenData.selectedCurrency = null
		multiCurrencyScreenData.currencyName.set("")
		// Unlike updateCurrencyData, this sets the value directly, which LiveData allows only on
		// the main thread.
		multiCurrencyScreenData.isHomeCurrency.value = true
		multiCurrencyScreenData.isExchangeVisible.set(false)
		multiCurrencyScreenData.exchangeHomeCurrency.set("")
		multiCurrencyScreenData.exchangeTargetCurrency.set("")
		multiCurrencyScreenData.exchangeRate.set("1.0")
		multiCurrencyScreenData.foreignAccountVisibility.set(false)
		multiCurrencyScreenData.foreignAccountSwitch.set(false)
		multiCurrencyScreenData.foreignAccountNumber.set("")
	}

	fun arePaymentsInBusinessCurrency(session: Session, assignedPaymentsCurrencyWhileEditing: String? = null): Boolean
	{
		if (assignedPaymentsCurrencyWhileEditing != null)
		{
			// When editing an invoice, check if the selected currency is different than the payments currency,
			// or if the payments currency is the business currency
			return multiCurrencyScreenData.selectedCurrency?.code != assignedPaymentsCurrencyWhileEditing ||
				assignedPaymentsCurrencyWhileEditing == session.businessCurrency.code
		}
		else
		{
			return getPaymentCurrencyCode(session) == session.businessCurrency.code
		}
	}

	fun getPaymentCurrencyCode(session: Session): String
	{
		var paymentsCurrencyCode = multiCurrencyScreenData.selectedCurrency?.code ?: session.businessCurrency.code
		// Falls back to the business currency when there is no account in the chosen currency and
		// the switch is not on. For example, with EUR chosen, no EUR account and the switch off,
		// the result is the business code.
		if (!session.hasUserBankAccountForCurrency(paymentsCurrencyCode) && multiCurrencyScreenData.foreignAccountSwitch.get() != true)
		{
			paymentsCurrencyCode = session.businessCurrency.code
		}
		else
		{
			paymentsCurrencyCode = multiCurrencyScreenData.selectedCurrency?.code ?: paymentsCurrencyCode
		}
		return paymentsCurrencyCode
	}

	val exchangeRate: Double
		get()
		{
			// Unlike recalculateInvoiceGrandTotal, unparseable rate text yields 0.0 here, not 1.0.
			return multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 0.0
		}
}
