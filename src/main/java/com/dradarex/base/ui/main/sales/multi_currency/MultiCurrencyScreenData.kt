/*
 * Holds the bindable state of the multi-currency section of a sales screen: the chosen currency,
 * whether it is the business currency, the exchange-rate labels and rate text, and the foreign
 * bank-account inputs. MultiCurrencyVM writes these fields and reads the rate text and account
 * switch back.
 */
package com.dradarex.base.ui.main.sales.multi_currency

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.utils.ObservableFieldWithCallback

class MultiCurrencyScreenData {
	val currencyName = ObservableField<String>("")
	var selectedCurrency: DradaRexCurrency? = null

	val isHomeCurrency = MutableLiveData(true)
	val isExchangeVisible = ObservableField(false)
	val isExchangeEditable = MutableLiveData(true)
	val exchangeHomeCurrency = ObservableField("")
	val exchangeTargetCurrency = ObservableField("")
	/**
	 * Starts at "1.0" so conversions leave amounts unchanged until a rate is set, and
	 * clearMultiCurrencyData restores this value.
	 */
	val exchangeRate = ObservableFieldWithCallback("1.0")

	// User account related to Foreign currency
	val foreignAccountVisibility = ObservableField(false)
	val foreignAccountSwitch = ObservableFieldWithCallback(false)
	val foreignAccountNumber = ObservableFieldWithCallback("")
	val foreignAccountNumberError = ObservableFieldWithCallback("")
	val isPremiumUser =  ObservableField(false)

	val currencyDisabled = ObservableField(false)
}
