/*
 * Wraps a StockFilterLevel as a string option row for the universal list adapter.
 */
package com.dradarex.base.ui.main.setup.stock

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockFilterOption(
    val stockFilterLevel: StockFilterLevel
) : UniversalListOption, ViewItem {
    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION

    /**
     * The label shown is the enum's value, so LOW gives "Low".
     */
    override fun name(): String = stockFilterLevel.value

}
