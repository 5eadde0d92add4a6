/*
 * Password validation errors. Each message is resolved from the application context once, when the
 * enum is initialized, and is stored as a plain String.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class PasswordError(val message: String) {
    EMPTY(App.appCtx().getString(R.string.error_enter_password)),
    TOO_SHORT(App.appCtx().getString(R.string.error_password_too_short)),
    TOO_LONG(App.appCtx().getString(R.string.error_password_too_long))
}
