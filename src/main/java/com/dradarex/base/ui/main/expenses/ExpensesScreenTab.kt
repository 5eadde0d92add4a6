/*
 * Lists the expense tabs in the order of their constants, each tied to the fragment class it
 * shows.
 */
package com.dradarex.base.ui.main.expenses

import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.main.expenses.bills.BillsFragment
import com.dradarex.base.ui.main.expenses.receipts.ReceiptsFragment
import java.util.Objects

enum class ExpensesScreenTab(override val fragmentClassName: String) : ScreenTab {

    RECEIPTS(Objects.requireNonNull(ReceiptsFragment.name(), "ReceiptsFragment.name() must not be null")),
    BILLS(Objects.requireNonNull(BillsFragment.name(), "BillsFragment.name() must not be null"));

    /**
     * Lowercases and then capitalises the constant name, so RECEIPTS becomes "Receipts" and BILLS
     * becomes "Bills".
     */
    override val displayName: String
        get() = name.toLowerCase().capitalize()

}
