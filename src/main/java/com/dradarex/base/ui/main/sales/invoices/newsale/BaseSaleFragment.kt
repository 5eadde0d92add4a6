package com.dradarex.base.ui.main.sales.invoices.newsale

import android.os.Bundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.InvoiceType
import org.joda.time.DateTime

fun newSaleBundle(
  selectedDate: DateTime = DateTime.now(),
  invoiceId: String? = null,
  type: InvoiceType? = null,
): Bundle = Bundle().also {
  // The date is split into day, month (Joda's 1 to 12) and year ints. The time of day is dropped.
  it.putInt("com.dradarex.base.arguments.SELECTED_DAY", selectedDate.dayOfMonth)
  it.putInt("com.dradarex.base.arguments.SELECTED_MONTH", selectedDate.monthOfYear)
  it.putInt("com.dradarex.base.arguments.SELECTED_YEAR", selectedDate.year)
  it.putString("com.dradarex.base.arguments.ID", invoiceId)
  it.putSerializable("com.dradarex.base.arguments.ARG_TYPE", type)
  it.putSerializable("com.dradarex.base.arguments.ARG_MODE", BaseSaleVM.ModeType.ADD)
}

/**
 * Edit bundles omit the date and type keys, so readers of those keys must handle their absence.
 */
fun editInvoiceBundle(
  id: String,
  isConverted: Boolean = false,
): Bundle = Bundle().also {
  it.putString("com.dradarex.base.arguments.ID", id)
  it.putSerializable("com.dradarex.base.arguments.ARG_MODE", BaseSaleVM.ModeType.EDIT)
  it.putBoolean("com.dradarex.base.arguments.ARG_IS_CONVERTED", isConverted)
}
