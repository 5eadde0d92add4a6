/*
 * Adds nothing to BaseViewModel; BudgetFragment names it only as the type of its null viewModels.
 */
package com.dradarex.base.ui.main.home.salesExpenses

import com.dradarex.base.app.base.BaseViewModel

class SalesExpensesVM : BaseViewModel()
