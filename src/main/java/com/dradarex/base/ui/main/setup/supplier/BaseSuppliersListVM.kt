/*
 * View model for supplier lists. It gets the suppliers repository through Koin and keeps the new
 * list size and the id of a recently updated supplier. attachUIInformation marks each supplier row
 * with its index and whether it is last, and flags the updated row to animate.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.app.data.SuppliersRepository
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseSuppliersListVM :
    SimpleListVM<SuppliersScreenViewItem, SuppliersData>(), KoinComponent {

    val suppliersRepository by inject<SuppliersRepository>()

    var newListSize = 0

    var updatedSupplierId: String? = null

    override fun prepareData(data: SuppliersData?): SuppliersData? {
        return super.prepareData(data)
    }

    fun List<SuppliersScreenViewItem>.attachUIInformation(fromNetwork: Boolean) {
        forEachIndexed { index, item ->
            (item as? SupplierView)?.let { supplierView ->
                supplierView.position = index
                // For a list of 3, only index 2 gets isLastItem true.
                supplierView.isLastItem = index == size - 1

                // Only results loaded from the network set the animation flag.
                if (item.id == updatedSupplierId && fromNetwork)
                    supplierView.shouldAnimate = true
            }
        }
        // The id is cleared after every pass, even with no match, so a row animates at most once.
        updatedSupplierId = null
    }
}
