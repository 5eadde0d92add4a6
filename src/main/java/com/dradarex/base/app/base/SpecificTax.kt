/*
 * Pairs a tax name with a BigDecimal value whose money-formatted text is computed once.
 */
package com.dradarex.base.app.base

import com.dradarex.base.utils.extensions.formatMoney
import java.math.BigDecimal

data class SpecificTax(val name: String, val value: BigDecimal, val currency: String = "") {
    val formattedValue = value.formatMoney(currency)
}
