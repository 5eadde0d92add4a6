/*
 * Holds one customer container row as a parcelable data class that list diffing matches to other
 * items by id alone.
 */
package com.dradarex.base.ui.main.setup.customer.viewitem

import com.dradarex.base.utils.ui.ContainerViewItem
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerContainerViewItem(
    override val name: String,
    override val displayName: String,
    override val id: String,
    override val isActive: Boolean,
    override val position: Int? = null
) : CustomersScreenViewItem, ContainerViewItem {

    /**
     * Returns -1, not a CustomersScreenAdapterConstants value as the sibling view items do.
     */
    override fun getViewType(): Int = -1

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return (other is CustomerContainerViewItem) && (other.id == this.id)
    }
}
