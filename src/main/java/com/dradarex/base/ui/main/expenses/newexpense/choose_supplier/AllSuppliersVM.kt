/*
 * View model for the supplier chooser: its right toolbar button dispatches AddSupplierAction. Each
 * prepared data set records its item count for listSize and gets UI information attached, using
 * whether the data came from the network.
 */
package com.dradarex.base.ui.main.expenses.newexpense.choose_supplier

import com.dradarex.base.ui.main.setup.supplier.BaseSuppliersListVM
import com.dradarex.base.ui.main.setup.supplier.SuppliersData

class AllSuppliersVM : BaseSuppliersListVM() {
    override fun toolbarActionRight() {
        dispatchAction(AddSupplierAction())
    }

    override fun prepareData(data: SuppliersData?): SuppliersData? =
        super.prepareData(data)?.also {
            newListSize = it.items.size
            it.items.attachUIInformation(it.fromNetwork)
        }
}
