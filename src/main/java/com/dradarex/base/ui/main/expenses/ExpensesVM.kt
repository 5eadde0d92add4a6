/*
 * Holds the tab state of the expenses screen. It registers the receipts tab and then the bills
 * tab, and selects receipts first. The toolbar's right action becomes an AddExpenseItemEvent whose
 * analytics action depends on the current tab. ExpensesFragment receives that event and navigates.
 */
package com.dradarex.base.ui.main.expenses

import com.dradarex.base.app.base.AddExpenseItemEvent
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.main.TabbedScreenVM
import com.dradarex.base.utils.Analytics

class ExpensesVM : TabbedScreenVM<ExpensesScreenTab>() {

    init {
        screenTabs.add(ExpensesScreenTab.RECEIPTS)
        screenTabs.add(ExpensesScreenTab.BILLS)
        // first() is RECEIPTS because it was added first; it would throw if no tab had been added.
        selectedScreenTab.set(screenTabs.first())
    }

    fun selectReceiptsTab() {
        selectedScreenTab.set(ExpensesScreenTab.RECEIPTS)
    }

    fun selectBillsTab() {
        selectedScreenTab.set(ExpensesScreenTab.BILLS)
    }

    override fun onActionRight(screenTab: ExpensesScreenTab) {
        when (screenTab) {
            ExpensesScreenTab.BILLS -> dispatchAction(AddExpenseItemEvent(Analytics.AnalyticsActions.SET_UP_BILL_LIST_ADD_NEW_EXPENSE))
            ExpensesScreenTab.RECEIPTS -> dispatchAction(AddExpenseItemEvent(Analytics.AnalyticsActions.SET_UP_RECEIPT_LIST_ADD_NEW_EXPENSE))
            else -> {}
        }
    }

    /**
     * Neither tab shows the round button, so the toolbar's add icon stays shown on both.
     */
    override fun onTabChanged(tab: ScreenTab) {
        super.onTabChanged(tab)
        // Runs after the base handling, so its value replaces whatever visibility the base class
        // set.
        actionIconRightVisible.value = true
    }
}
