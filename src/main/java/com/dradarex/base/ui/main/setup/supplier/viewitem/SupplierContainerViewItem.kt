/*
 * Parcelable container item for the suppliers screen list, which is also a ContainerViewItem.
 */
package com.dradarex.base.ui.main.setup.supplier.viewitem

import com.dradarex.base.utils.ui.ContainerViewItem
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierContainerViewItem(
    override val name: String,
    override val displayName: String,
    override val id: String,
    override val position: Int? = null,
    override val isActive: Boolean,
) : SuppliersScreenViewItem, ContainerViewItem {
    override fun getViewType(): Int = -1

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        // Only the id decides sameness, so a container whose name or active flag changed still
        // counts as the same item.
        return other is SupplierContainerViewItem && other.id == this.id
    }
}
