/*
 * Backs a form for creating or editing a bank account, made of name, account number and currency.
 * The screen starts it through createAccount or editAccount, which fill screenData and the
 * currency LiveData. Currency changes flow through displayedCurrency, which formats the name for
 * display and clears the currency error. On save, every field is validated first, and only a valid
 * form emits an AccountView through onSaveAccount.
 */
package com.dradarex.base.ui.settings.main.business.preview

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.database.CurrencyDatabase
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.formatCurrencyName
import com.dradarex.base.utils.extensions.nextId
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BankAccountVM : BaseViewModel(), KoinComponent {
    val screenData = ObservableField(ScreenData())

    val onSaveAccount = MutableLiveData<AccountView>()

    private val currencyDatabase: CurrencyDatabase by inject()

    /**
     * Any record that DradaRexCurrency.fromEntity maps to null makes this mapping throw.
     */
    val availableCurrencies = currencyDatabase.getRecords().map { CurrencyOption(DradaRexCurrency.fromEntity(it)!!) }

    /**
     * Null while creating; set by editAccount so that saving keeps the edited account's id.
     */
    private var accountId: String? = null
    val currency = MutableLiveData<DradaRexCurrency?>(null)

    /**
     * The lambda runs only while displayedCurrency is observed, so the error is cleared as a side
     * effect of a currency being shown.
     */
    val displayedCurrency = currency.map {
        if (it == null)
            null
        else {
            displayedCurrencyError.set("")
            formatCurrencyName(it)
        }
    }

    val displayedCurrencyError = ObservableFieldWithCallback("")

    fun createAccount(initialCurrency: String?) {
        // Preselects the currency whose code matches initialCurrency; find yields null when none
        // matches.
        currency.value = currencyDatabase.getRecords().find { it.code == initialCurrency }.let { DradaRexCurrency.fromEntity(it) }
        if (DeveloperOptionsStorage.mockFormFields()) {
            with(screenData.get()!!) {
                name.set(DeveloperOptionsStorage.nextBankName())
                accountNumber.set(DeveloperOptionsStorage.nextAccountNumber())
                // ScreenData has no currency field, so this sets the view model's currency
                // LiveData.
                currency.value = DeveloperOptionsStorage.nextCurrency()
            }
        }
    }

    fun editAccount(accountView: AccountView) {
        accountId = accountView.id
        screenData.get()!!.name.set(accountView.name)
        screenData.get()!!.accountNumber.set(accountView.accountNumber)
        // first throws NoSuchElementException if the account's currency code has no database
        // record.
        currency.value = currencyDatabase.getRecords().first { it.code == accountView.currency }.let { DradaRexCurrency.fromEntity(it) }
    }

    fun onCurrenciesClicked() {
        dispatchAction(OpenCurrencyDialog)
    }

    fun onAccountSaveClicked() {
        if (validateAccountData()) {
            // Editing reuses the stored id, while a new account gets a fresh id from nextId.
            val accountId = this.accountId ?: nextId()
            // The !! calls rely on validation having passed, which guarantees a non-null currency.
            onSaveAccount.value = with(screenData.get()!!) {
                AccountView(
                    id = accountId,
                    name = name.get()!!,
                    accountNumber = accountNumber.get()!!,
                    currency = currency.value!!.code,
                )
            }
        }
    }

    private fun validateAccountData(showError: Boolean = true): Boolean {
        var isValid = true
        // Each validator is called before the && test on the accumulated result, so every field is
        // checked and shows its error even after an earlier one fails.
        isValid = validateName(showError) && isValid
        isValid = validateAccountNumber(showError) && isValid
        // The error text is set only when showError is true; the currency still counts toward
        // validity either way.
        if (currency.value == null && showError) displayedCurrencyError.set(getString(R.string.error_choose_currency))
        isValid = currency.value != null && isValid
        return isValid
    }

    private fun validateName(showError: Boolean = true): Boolean {
        return FieldType.NAME.validateInputField(screenData.get()!!.name, screenData.get()!!.nameError, showError)
    }

    private fun validateAccountNumber(showError: Boolean = true): Boolean {
        return FieldType.NAME.validateInputField(screenData.get()!!.accountNumber, screenData.get()!!.accountNumberError, showError)
    }

    data class ScreenData(
        val name: ObservableField<String> = ObservableField(""),
        val nameError: ObservableField<String> = ObservableField(""),
        val accountNumber: ObservableField<String> = ObservableField(""),
        val accountNumberError: ObservableField<String> = ObservableField(""),
    )
}
