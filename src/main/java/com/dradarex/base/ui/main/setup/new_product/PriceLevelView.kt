/*
 * Holds one pricing row: a unit value and its price, plus flags that control whether the unit can
 * be edited, whether the row can be removed, and whether a required-price error is shown.
 */
package com.dradarex.base.ui.main.setup.new_product

import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.utils.ui.adapter.ViewItem

data class PriceLevelView(
    val id: String?,
    var unitValue: Double,
    var priceView: PriceView,
    var isUnitEditable: Boolean = true,
    var isRemovable: Boolean = true,
    var isRequiredError: Boolean = false
) : ViewItem {
    override fun getViewType(): Int = -1

    /**
     * The three flags are left out of this text.
     */
    override fun toString(): String {
        return "id $id unitValue $unitValue priceView $priceView"
    }
}
