/*
 * Payment-terms errors, with a single INVALID case whose message is resolved from resources when
 * the enum is initialized.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class PaymentTermsError(val message: String) {
    INVALID(App.appCtx().getString(R.string.due_enter_error)),
}
