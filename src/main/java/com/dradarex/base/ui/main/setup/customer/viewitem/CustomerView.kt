/*
 * Carries one customer row's display data as a parcelable item; position, isLastItem and
 * shouldAnimate are vars that can change after construction.
 */
package com.dradarex.base.ui.main.setup.customer.viewitem

import com.dradarex.base.utils.ui.adapter.CustomersScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerView(
    override var position: Int? = null,
    var isLastItem: Boolean = false,
    override val id: String,
    val name: String,
    val email: String,
    val due: Int?,
    val terms: String,
    val currencyCode: String,
    val isActive: Boolean,
    val balance: Double,
    var shouldAnimate: Boolean = false
) : CustomersScreenViewItem {

    override fun getViewType(): Int = CustomersScreenAdapterConstants.CUSTOMER

    /**
     * Matches by id only, so a customer whose balance or name changed still counts as the same
     * row.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return (other is CustomerView) && (other.id == this.id)
    }
}
