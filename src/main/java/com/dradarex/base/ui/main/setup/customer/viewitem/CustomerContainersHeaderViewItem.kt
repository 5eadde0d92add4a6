/*
 * Groups a named list of customer container rows under one expandable header; isExpanded and
 * isLastItem are vars, so they can change in place without copying the item.
 */
package com.dradarex.base.ui.main.setup.customer.viewitem

import com.dradarex.base.utils.ui.ContainerHeaderViewItem
import com.dradarex.base.utils.ui.adapter.CustomersScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two headers with equal fields differ in identity
 * unless an id is passed.
 */
@Parcelize
data class CustomerContainersHeaderViewItem(
    override val name: String,
    override val containers: List<CustomerContainerViewItem>,
    override var isExpanded: Boolean = false,
    override val position: Int? = null,
    override var isLastItem: Boolean = false,
    override val id: String = UUID.randomUUID().toString()
) : CustomersScreenViewItem, ContainerHeaderViewItem {

    override fun getViewType(): Int = CustomersScreenAdapterConstants.CUSTOMER_CONTAINERS_HEADER

    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return (other is CustomerContainersHeaderViewItem) && (other.id == this.id)
    }
}
