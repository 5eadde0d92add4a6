/*
 * Logs the edited invoice number, then checks whether that number already exists.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import timber.log.Timber

internal fun BaseSaleVM.checkInvoiceNumber(invoiceNo: String) {
    Timber.i("ChangedValue: $invoiceNo")
    validateIfInvoiceNumberExist(invoiceNo)
}
