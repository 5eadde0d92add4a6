/*
 * Reduced-rate errors, for a rate not chosen and a rate over 100. Each message is read from
 * resources once, when the enum is initialized.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class ReducedRate(val message: String) {
    EMPTY(App.appCtx().getString(R.string.error_choose_reduced_rate)),
    MAX_100(App.appCtx().getString(R.string.error_reduced_rate_max_100))
}
