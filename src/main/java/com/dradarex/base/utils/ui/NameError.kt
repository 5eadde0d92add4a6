/*
 * Name validation errors. Each message is read from the application context once, when the enum is
 * first initialized, and then stays fixed.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class NameError(val message: String) {
    EMPTY(App.appCtx().getString(R.string.error_empty_name)),
    MINIMUM_LENGTH(App.appCtx().getString(R.string.error_minimum_name_length)),
    LETTERS(App.appCtx().getString(R.string.error_only_letters_allowed))
}
