/*
 * Each click handler sends an OnCategoryCh action with the localized name of one fixed category,
 * then calls onBackPress to leave the picker.
 */
package com.dradarex.base.ui.main.setup.customer.category

import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OnCategoryCh

class CustomerCategoryVM : BaseViewModel() {

    /**
     * The action carries the display string from resources, not a key, so the chosen name depends
     * on the device language. Every handler below keeps this order: dispatch first, then go back.
     */
    fun onBankAccountsClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.bank_accounts)))
        onBackPress()
    }

    fun onPaymentCashAccountClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.payment_cash_account)))
        onBackPress()
    }

    fun onCreditCardsClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.credit_cards)))
        onBackPress()
    }

    fun onIncomeFromSalesClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.income_from_sales)))
        onBackPress()
    }

    fun onIncomeFromInvestmentsClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.income_from_investments)))
        onBackPress()
    }

    fun onIncomeOfDisposalAssetsClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.income_of_disposal_assets)))
        onBackPress()
    }

    fun onOtherIncomeClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.other_income)))
        onBackPress()
    }

    fun onIncomeAndExpenseAdjustmentsClicked() {
        dispatchAction(OnCategoryCh(getString(R.string.income_and_expense_adjustments)))
        onBackPress()
    }

}
