/*
 * Holds one page of supplier list items together with the supplier groups, and can build each
 * group's list of suppliers.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem

data class SuppliersData(
    override var items: List<SuppliersScreenViewItem>,
    val containers: List<SupplierContainerViewItem>
) : BaseSimpleListData<SuppliersScreenViewItem>() {

    /**
     * For each group, collects the suppliers whose containerView id equals the group id. A group
     * repeated in containers reuses its entry and gets its suppliers appended again. Every item
     * must be a SupplierView or the cast throws.
     */
    fun groupSuppliersPerContainer(): Map<SupplierContainerViewItem, List<SupplierView>> {
        return mutableMapOf<SupplierContainerViewItem, MutableList<SupplierView>>().let { mutableMap ->
            containers.forEach {
                val container = mutableMap[it] ?: mutableListOf()
                container.addAll(items.map { item -> item as SupplierView }.filter { supplier -> supplier.containerView?.id == it.id })
                mutableMap[it] = container
            }
            mutableMap
        }
    }
}
