/*
 * Parcelable row model for one service in the services list, with its prices, taxes and stats,
 * reporting the SERVICE view type to the adapter.
 */
package com.dradarex.base.ui.main.setup.service.viewitem

import com.dradarex.base.app.domain.Tax
import com.dradarex.base.ui.main.setup.stock.viewitem.AverageView
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceView(
    val name: String,
    val description: String? = null,
    val sellingPrices: List<ServiceSellingPrice>,
    var isLastItem: Boolean = false,
    val isActive: Boolean,
    var shouldAnimate: Boolean = false,
    val averageView: AverageView,
    override val id: String,
    override var position: Int? = null,
    val taxes : List<Tax> = emptyList()
) : ServicesScreenViewItem {

    override fun getViewType(): Int = AdapterConstants.SERVICE

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        // Identity rests on id alone, so a row whose name, prices or active flag changed still
        // matches its earlier version.
        return other is ServiceView && other.id == this.id
    }

}
