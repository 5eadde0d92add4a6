package com.dradarex.base.ui.main.setup.new_customer

import com.dradarex.base.utils.extensions.toSafeInt
import com.dradarex.base.utils.ui.ValidatedInputField

/**
 * Filters added number for payment terms uses 90 like max field value
 */
class PaymentTermsFieldValueFormatter : ValidatedInputField.ValueFormatter {
    /**
     * Values above 90 become "90", so "120" becomes "90" and "45" stays "45". Text that throws
     * while parsing is returned unchanged.
     */
    override fun format(text: String): String {
        return try {
            val value = text.toSafeInt()
            if (value > MAX_PAYMENT_TERMS) "90" else text
        } catch (ex: Exception) {
            text
        }
    }
}
