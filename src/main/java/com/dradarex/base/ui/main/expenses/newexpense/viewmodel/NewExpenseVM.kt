/*
 * View model for creating an expense. Save runs the validators and then adds a new expense for the
 * current business. While the user types, it also checks with the server whether the invoice
 * number already exists. Changes to the invoice number or the supplier cancel any pending check
 * and start a new one after a one-second delay. A result of true sets an error message, and false
 * or a failed call clears it. The base class must call initPropertyChangedCallbacks to attach
 * these callbacks and tearDownPropertyChangedCallbacks to detach them.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.SaveExpenseRequest
import com.dradarex.base.R
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewExpenseVM : BaseExpenseVM() {

  /**
   * Holds the pending debounced check, so that a newer edit can cancel it before it reaches the
   * server.
   */
  private var invoiceCheckJob: Job? = null

  override fun onSaveExpenseClicked() {
    Analytics.logClick(Analytics.AnalyticsActions.NEW_EXPENSE_SAVE_BEFORE_VALIDATION)
    if (validator.validateInvoiceNumber() && validator.validateDate() && validator.validateProductsList()) {
      saveExpense(this::saveExpense)
    }
  }

  private suspend fun saveExpense(request: SaveExpenseRequest): Result<InvoiceData> {
    val result = expensesRepository.addExpense(currentBusinessId, request)
    if (result is Result.Ok) {
      Analytics.logClick(Analytics.AnalyticsActions.NEW_EXPENSE_ADD_SUCCESS)
    }
    return result
  }


  override fun initPropertyChangedCallbacks() {
    expense.invoiceNumber.addOnPropertyChanged { validateInvoiceNumber() }
    expense.supplier.addOnPropertyChanged { validateInvoiceNumber() }
  }

  private fun validateInvoiceNumber() {
    // Cancel first, so that a stale check cannot overwrite the error after the input changes or is
    // cleared.
    invoiceCheckJob?.cancel()
    val validateRequired =
        expense.invoiceNumber.get().isNullOrEmpty() || expense.supplier.get().isNullOrEmpty()
    // The check needs both values: if either one is empty, any old error is cleared and no request
    // is sent.
    if (validateRequired) {
      expense.invoiceNoError.set("")
      return
    }
    // Debounce: wait before asking the server whether the number is already taken
    invoiceCheckJob = uiScope.launch {
      delay(1000)
      // The server query uses supplierId, not the supplier text that triggered the check. The !!
      // relies on the non-empty check above.
      val invoiceNumberResult =
          expensesRepository.validateInvoiceNumber(currentBusinessId, expense.supplierId,
              expense.invoiceNumber.get()!!)
      if (invoiceNumberResult is Result.Ok) {
        // A value of true means the number is already taken for this supplier.
        if (invoiceNumberResult.value) {
          expense.invoiceNoError.set(getString(R.string.error_invoice_exist))
        } else {
          expense.invoiceNoError.set("")
        }
      }
      // A failed request is logged and clears the message, so a network error never blocks the
      // user with a false duplicate warning.
      if (invoiceNumberResult is Result.ErrorResult) {
        logError(invoiceNumberResult)
        expense.invoiceNoError.set("")
      }
    }
  }

  /**
   * Detaches the callbacks that initPropertyChangedCallbacks added, so edits stop starting server
   * checks.
   */
  override fun tearDownPropertyChangedCallbacks() {
    expense.invoiceNumber.removeOnPropertyChangedCallback()
    expense.supplier.removeOnPropertyChangedCallback()
  }

}
