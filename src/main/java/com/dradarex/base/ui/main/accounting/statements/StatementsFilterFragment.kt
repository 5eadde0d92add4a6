/*
 * A toolbar screen for building a statement: it holds a customer and a date range, and turns
 * view-model actions into navigation or a date picker. The view model keeps the chosen customer
 * and dates. The fragment reads those dates to set the picker's starting day, and sends the picked
 * day back through onDateSet with the same date-type key. A customer passed in the arguments is
 * selected once, on resume. OpenStatementsTransactions packs the customer and dates into a bundle
 * for the transactions screen.
 */
package com.dradarex.base.ui.main.accounting.statements

import android.os.Bundle
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenCompareDatePicker
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenStatementsTransactions
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.databinding.FragmentStatementsFilterBinding
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.newCustomerForSaleOrCreditFragment
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import java.util.Calendar

class StatementsFilterFragment : ToolbarFragment<FragmentStatementsFilterBinding, StatementsFilterVM>() {

    /**
     * Read once, lazily. It is null when there are no arguments or when the value is not a String.
     */
    private val createdCustomerId: String? by lazy { arguments?.get("com.dradarex.base.arguments.ARG_CUSTOMER") as? String }

    /**
     * This is a plain field, so a new fragment instance applies the argument customer again.
     */
    private var argumentCustomerApplied = false

    override val viewModels: StatementsFilterVM? get() = getViewModel(StatementsFilterVM::class)

    override fun getLayoutId(): Int = R.layout.fragment_statements_filter

    // BR id of the view model binding variable
    override fun getBindingVariable(): Int = 3

    override fun title(): String = getString(R.string.new_statement)

    override fun onResume() {
        super.onResume()
        // The argument customer is selected only once, so a customer picked on another screen
        // is kept when returning.
        setCustomer()
    }

    private fun setCustomer() {
        // The flag is set before the view model is called, so a later resume skips this even if
        // viewModels was null.
        if (createdCustomerId != null && !argumentCustomerApplied) {
            argumentCustomerApplied = true
            viewModels?.selectCustomer(createdCustomerId!!)
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            // The customer list gets arguments built for the statement destination.
            OpenCustomerPicker -> {
                navigate(
                    R.id.action_statementsFilterFragment_to_allCustomersFragment,
                    newCustomerForSaleOrCreditFragment(Destination.CUSTOMER_SCREEN_TO_STATEMENT)
                )
            }
            is OpenCompareDatePicker -> {
                // The calendar starts at the current time. It is moved to the stored date only
                // when that date's year is positive, so an unset start or end opens the picker on
                // today.
                val calendar = Calendar.getInstance()

                // A date type other than the two keys leaves the calendar at today.
                when (action.dateType) {
                    "com.dradarex.base.arguments.DATE_FROM" -> {
                        viewModels!!.let {
                            if (it.selectedYearStart > 0)
                                // The stored month goes straight to Calendar.set, which counts
                                // months from zero, matching the Calendar.MONTH values passed to
                                // onDateSet.
                                calendar.set(it.selectedYearStart, it.selectedMonthStart, it.selectedDayStart)
                        }
                    }
                    "com.dradarex.base.arguments.DATE_TO" -> {
                        viewModels!!.let {
                            if (it.selectedYearEnd > 0)
                                calendar.set(it.selectedYearEnd, it.selectedMonthEnd, it.selectedDayEnd)
                        }
                    }
                }

                // The original dateType is passed back so the view model knows whether to update
                // the start or the end.
                showMaterialDatePicker(calendar.timeInMillis) { pickedDate ->
                    viewModels?.onDateSet(
                        pickedDate.get(Calendar.YEAR),
                        pickedDate.get(Calendar.MONTH),
                        pickedDate.get(Calendar.DAY_OF_MONTH),
                        action.dateType
                    )
                }
            }
            is OpenStatementsTransactions -> {
                val arg = Bundle().apply {
                    putString("com.dradarex.base.arguments.CUSTOMER_ID", action.customer.id)
                    putString(
                        "com.dradarex.base.arguments.ARG_CUSTOMER",
                        action.customer.name
                    )
                    // The opening balance's currency is stored as its own argument and is also
                    // used to format the current balance.
                    val currency = action.customer.openingBalance.currency
                    putString(
                        "com.dradarex.base.arguments.ARG_CUSTOMER_CURRENCY",
                        currency
                    )
                    // A null balance stores a null string under this key.
                    putString(
                        "com.dradarex.base.arguments.ARG_CUSTOMER_BALANCE",
                        action.customer.balance?.let { it.amount.formatMoney(currency) }
                    )
                    // The start and end dates are passed on exactly as the action holds them.
                    putString("com.dradarex.base.arguments.DATE_FROM", action.startDate)
                    putString("com.dradarex.base.arguments.DATE_TO", action.endDate)
                }
                navigate(R.id.action_statementsFilterFragment_to_statementsTransactionsFragment, arg)
            }
            else -> {
                // Every other action is left to the base fragment.
                super.onActions(action)
            }
        }
    }
}
