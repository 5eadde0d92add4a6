/*
 * Installs a DecimalDigitsInputFilter built from the two digit counts as the EditText's only input
 * filter.
 */
package com.dradarex.base.utils.extensions

import android.text.InputFilter
import android.widget.EditText

import com.dradarex.base.utils.ui.DecimalDigitsInputFilter

fun EditText.setDecimalPlaces(digitsBeforeZero: Int = 20, digitsAfterZero: Int = 2) {
    // Replaces any existing filters, such as a max length filter, instead of adding to them.
    this.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(digitsBeforeZero, digitsAfterZero))
}
