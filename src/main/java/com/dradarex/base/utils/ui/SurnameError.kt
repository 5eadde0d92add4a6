/*
 * SurnameError's message is read from app resources when the enum first loads.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class SurnameError(val message: String) {
    EMPTY(App.appCtx().getString(R.string.error_empty_surname))
}
