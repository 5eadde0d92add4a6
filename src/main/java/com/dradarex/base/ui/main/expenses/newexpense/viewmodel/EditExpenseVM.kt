/*
 * View model for editing an existing expense: it loads the stored invoice by id and, when save is
 * clicked, runs the validators before handing the base class a function that updates that expense.
 * The update uses the current business id and expense id and runs on the IO dispatcher. It logs
 * analytics before validation and again only when the update returns Result.Ok.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.SaveExpenseRequest
import com.dradarex.base.utils.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditExpenseVM : BaseExpenseVM() {

  /**
   * A null id loads nothing, so the form keeps whatever state it already has.
   */
  fun loadExpense(id: String?) {
    id?.let {
      loadInvoiceData(it)
    }
  }

  override fun onSaveExpenseClicked() {
    Analytics.logClick(Analytics.AnalyticsActions.EDIT_EXPENSE_SAVE_BEFORE_VALIDATION)
    // && stops at the first failing validator, so later checks do not run and no save starts.
    if (validator.validateInvoiceNumber() && validator.validateDate() && validator.validateProductsList()) {
      saveExpense(this::saveExpense)
    }
  }

  private suspend fun saveExpense(request: SaveExpenseRequest): Result<InvoiceData> = withContext(Dispatchers.IO) {
    val result = expensesRepository.updateExpense(currentBusinessId, expenseId, request)
    if (result is Result.Ok) {
      Analytics.logClick(Analytics.AnalyticsActions.EDIT_EXPENSE_UPDATE_SUCCESS)
    }
    result
  }

}
