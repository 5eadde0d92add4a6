/*
 * View model for the single-group suppliers screen. It passes the base-prepared data through, only
 * recording its size and attaching UI information. Its right toolbar action opens the group menu,
 * and it reads group state and name from the repository by id. Removing a group shows a toast and
 * goes back on success.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.app.data.Result
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch

class SuppliersContainerListVM : BaseSuppliersListVM() {

    override fun prepareData(data: SuppliersData?): SuppliersData? {
        val allData = super.prepareData(data)
        if (allData == null) {
            return null
        }
        newListSize = allData.items.size
        allData.items.attachUIInformation(allData.fromNetwork)
        return allData
    }

    override fun toolbarActionRight() = dispatchAction(OpenContainerMenu)

    fun removeContainer(containerId: String) {
        // Runs in uiScope; errors go to defaultOnError and the screen stays open.
        uiScope.launch {
            when (val result = suppliersRepository.removeContainer(currentBusinessId, containerId)) {
                is Result.Ok -> {
                    toast(App.appCtx().getString(R.string.group_removed))
                    dispatchAction(BackPress)
                }
                is Result.ErrorResult -> defaultOnError(result)
            }
        }
    }

    fun isActiveContainer(containerId: String): Boolean? =
        suppliersRepository.getGroupById(containerId)?.isActive

    fun getContainerName(container: SupplierContainerViewItem): String? =
        suppliersRepository.getGroupById(container.id)?.name
}
