/*
 * Error message read from the app context once, when the enum is first used.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class BusinessError(val message: String) {
    EMPTY(
        App.appCtx().getString(R.string.error_choose_business_type)
    )
}
