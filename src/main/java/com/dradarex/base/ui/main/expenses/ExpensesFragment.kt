/*
 * Shows the expenses screen as a tabbed fragment whose view model comes from the hosting
 * MainActivity. Add-expense actions open the new-expense screen and log the click; every other
 * action goes to the base class. The bottom menu is shown before the base view is built, and once
 * the view exists the toolbar's left icon is set and selection of the bottom menu entry is logged.
 */
package com.dradarex.base.ui.main.expenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddExpenseItemEvent
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.utils.Analytics
import com.mobile.suppot.databind.ext.getViewModel

class ExpensesFragment : TabbedScreenFragment<ExpensesScreenTab, ExpensesVM>() {

    // The view model is scoped to the hosting MainActivity
    override val viewModels: ExpensesVM? get() {
        // Yields null when the fragment is detached or hosted by an activity other than
        // MainActivity.
        return (activity as? MainActivity)?.let { it.getViewModel(ExpensesVM::class) }
    }

    override fun title(): String {
        return getString(R.string.expenses)
    }

    override fun onActions(action: Actions) {
        if (action is AddExpenseItemEvent) {
            navigate(R.id.action_expenses_dest_to_newExpenseFragment)
            // The logged value is the one ExpensesVM put into the event, so it tells receipts from
            // bills.
            Analytics.logClick(action.actionType)
        } else {
            super.onActions(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showBottomMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionIconLeft = context!!.getDrawable(R.drawable.logo_small)
        iconLeftTag = R.drawable.logo_small
        Analytics.logClick(Analytics.AnalyticsActions.BOTTOM_MENU_EXPENSES_SELECTED)
    }

}
