/*
 * Holds one error whose message is read from string resources when the enum loads.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class TermsError(val message: String) {
    INVALID(
        App.appCtx().getString(R.string.terms_length_error)
    ),

}
