/*
 * Groups supplier container items under a named header row for the suppliers screen list. Its
 * expanded and last-item flags are mutable, so they can change on the same instance.
 */
package com.dradarex.base.ui.main.setup.supplier.viewitem

import com.dradarex.base.utils.ui.ContainerHeaderViewItem
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.SuppliersScreenAdapterConstants
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class SupplierContainersHeaderView(
    override val name: String,
    override val containers: List<SupplierContainerViewItem>,
    override var isExpanded: Boolean = false,
    override val position: Int? = null,
    override var isLastItem: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
) : SuppliersScreenViewItem, ContainerHeaderViewItem {
    override fun getViewType(): Int = SuppliersScreenAdapterConstants.SUPPLIER_CONTAINERS_HEADER

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        // The default id is a new random UUID for each instance, so two headers built separately
        // from the same name and containers are never the same item unless an id is passed in.
        return other is SupplierContainersHeaderView && other.id == this.id
    }
}
