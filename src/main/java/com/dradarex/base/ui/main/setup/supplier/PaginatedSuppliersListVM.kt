/*
 * Turns loaded supplier data into the flat list for the paginated suppliers screen. Suppliers with
 * no group come first, after one header item that holds every group with its supplier count. While
 * a search query is set, all matching suppliers are listed and empty groups are left out of the
 * header. The header object is kept between calls, so later rebuilds copy it and keep its other
 * fields.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainersHeaderView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem

class PaginatedSuppliersListVM : BaseSuppliersListVM() {

    override fun prepareData(data: SuppliersData?): SuppliersData? {
        val allData = super.prepareData(data)
        if (allData == null) {
            return null
        }
        val isSearching = searchQuery.get().isNullOrBlank().not()
        val groups = allData.groupSuppliersPerContainer()
        val uiItems = mutableListOf<SuppliersScreenViewItem>()

        // While searching every supplier is listed directly, otherwise only those without a group
        val ungroupedSuppliers = allData.items.map { (it as SupplierView) }.filter { isSearching || it.containerView == null }
        uiItems.addAll(ungroupedSuppliers)

        // While searching, groups without suppliers are hidden
        val containersWithSuppliers = groups.keys.sortedBy { it.name }.filter { !isSearching || groups[it]!!.isNotEmpty() }
        val groupsWithSuppliers = containersWithSuppliers.map { it.copy(name = it.name + " (" + groups[it]!!.size + ")") }
        if (allData.containers.isNotEmpty()) {
            val header = suppliersHeader
            var isEmpty = ungroupedSuppliers.isEmpty()
            suppliersHeader = header?.copy(
                containers = groupsWithSuppliers,
                isLastItem = isEmpty
            ) ?: SupplierContainersHeaderView(
                headerName(),
                groupsWithSuppliers,
                false,
                null,
                isEmpty
            )
            // Inserted at index 0 so it comes before the suppliers; isLastItem is true when no
            // ungrouped supplier follows it.
            uiItems.add(0, suppliersHeader!!)
        }

        // Counted after the header is added, so the size includes it.
        newListSize = uiItems.size
        uiItems.attachUIInformation(allData.fromNetwork)
        // Groups are carried only by the header item, so the returned containers list is empty.
        return SuppliersData(
            items = uiItems,
            containers = emptyList()
        )
    }

    private var suppliersHeader: SupplierContainersHeaderView? = null

    private fun headerName() = App.appCtx().getString(R.string.suppliers)
}
