/*
 * Holds one empty-text error whose message is read from string resources when the enum loads.
 */
package com.dradarex.base.utils.ui

import com.dradarex.base.R
import com.dradarex.base.app.App

enum class TextError(val message: String) {

    EMPTY(
        App.appCtx().getString(
            R.string.error_empty_text
        )
    )

}
