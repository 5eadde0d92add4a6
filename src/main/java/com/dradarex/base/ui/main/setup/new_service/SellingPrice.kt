/*
 * A swipeable list row holding a quantity and its per-item price; the id defaults to a fresh
 * random UUID.
 */
package com.dradarex.base.ui.main.setup.new_service

import com.dradarex.base.utils.ui.adapter.ViewItem
import java.util.UUID

data class SellingPrice(
    val id: String? = UUID.randomUUID().toString(),
    val quantityValue: Double,
    val eachValue: Double,
) : ViewItem {
    override fun getViewType(): Int = -1
}
