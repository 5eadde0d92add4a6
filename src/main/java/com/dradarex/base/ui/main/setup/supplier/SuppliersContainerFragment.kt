package com.dradarex.base.ui.main.setup.supplier

import android.os.Bundle
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem

fun showSuppliersContainerBundle(
    containerView: SupplierContainerViewItem,
    searchQuery: String?,
    items: List<SuppliersScreenViewItem>,
    tabsHeight: Int?
): Bundle = Bundle().apply {
    putParcelable("com.dradarex.base.arguments.SELECTED_OPTION", containerView)
    putString("com.dradarex.base.arguments.ARG_SEARCH_QUERY", searchQuery)
    // putParcelableArray needs an array, so the list is copied into one.
    putParcelableArray("com.dradarex.base.arguments.ARG_LIST", items.toTypedArray())
    // The key is left out when tabsHeight is null, so readers must handle its absence.
    tabsHeight?.let { putFloat("com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION", it.toFloat()) }
}
