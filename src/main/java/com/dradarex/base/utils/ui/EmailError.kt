/*
 * Email validation errors whose messages are read from app resources once, when the enum first
 * loads.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class EmailError(val message: String) {
   EMPTY(App.appCtx().getString(R.string.error_enter_email)),
   INVALID(App.appCtx().getString(R.string.error_invalid_email)),
}
