/*
 * Observable form state for one expense, which the view models bind to and validate. Text inputs,
 * their error messages and the formatted total, tax and discount strings are observable fields
 * that the UI can follow. The product and payment lists and supplierId are plain members, so
 * changes to them notify no one. Fields of type ObservableFieldWithCallback take a single change
 * callback, which view models attach and remove.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import androidx.databinding.ObservableField
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.utils.ObservableFieldWithCallback

class ExpenseData {

  val date = ObservableField<String?>("")
  val supplier = ObservableFieldWithCallback<String?>("")
  /**
   * Plain var, not observable: it holds the supplier id that goes to the server, while supplier
   * holds the text shown on screen.
   */
  var supplierId: String = ""
  val products: MutableList<ProductView> = ArrayList()
  val payments: MutableList<PaymentData> = ArrayList()
  val inclusiveTax = ObservableField(false)
  /**
   * Starts as the string "30" rather than being empty, so an untouched form still has a payment
   * terms value.
   */
  val paymentTerms = ObservableFieldWithCallback("30")
  val paymentTermsError = ObservableField("")
  val details = ObservableField("")

  val invoiceNumber = ObservableFieldWithCallback<String>("")
  val invoiceNoError = ObservableField("")

  val customProductTotal = ObservableField<String?>("0")
  val customProductTotalCurrency = ObservableField<String?>("")
  val customProductGrandTotal = ObservableField<String?>("0")
  /**
   * Numeric grand total beside the formatted string fields; it starts at 0.0.
   */
  val customProductGrandTotalValue = ObservableFieldWithCallback<Double?>(0.0)
  val customProductGrandTotalCurrency = ObservableField<String?>("")
  val customProductTotalDiscount = ObservableField<String?>("")
  val customProductTotalTax = ObservableField<String?>("")
}
