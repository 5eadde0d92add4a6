/*
 * Invoice-number error messages, read from the app's string resources when the enum first loads.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class InvoiceNumberError(val message: String) {
    EMPTY(App.appCtx().getString(R.string.error_invoice_number_empty))
}
