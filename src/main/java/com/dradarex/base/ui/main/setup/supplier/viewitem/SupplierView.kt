/*
 * Holds one supplier row for the suppliers screen: contact details, active flag, a balance with
 * its currency code, and an optional linked container. Position, last-item and animation flags can
 * be changed on the instance.
 */
package com.dradarex.base.ui.main.setup.supplier.viewitem

import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.SuppliersScreenAdapterConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierView(
    override var position: Int? = null,
    var isLastItem: Boolean = false,
    override val id: String,
    val name: String,
    val email: String,
    val isActive: Boolean,
    val currencyCode: String,
    val balance: Double,
    var shouldAnimate: Boolean = false,
    val containerView: SupplierContainerViewItem? = null,
) : SuppliersScreenViewItem {
    override fun getViewType(): Int = SuppliersScreenAdapterConstants.SUPPLIER

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        // Sameness is by id only, so a row whose balance or name changed still matches its earlier
        // item.
        return other is SupplierView && this.id == other.id
    }
}
