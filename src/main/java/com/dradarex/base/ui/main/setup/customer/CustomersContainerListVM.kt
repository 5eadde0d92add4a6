/*
 * Backs a customer-container list screen: prepared data records its item count, the right toolbar
 * action opens the container menu, and removeContainer deletes a container of the current business
 * in a coroutine, toasting and going back on success, else passing errors to defaultOnError.
 */
package com.dradarex.base.ui.main.setup.customer

import com.app.data.Result
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.OpenContainerMenu
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch

class CustomersContainerListVM : BaseCustomersListVM() {

    /**
     * A null result from the base skips apply and is returned as is.
     */
    override fun prepareData(data: CustomersData?): CustomersData? =
        super.prepareData(data)?.apply {
            newListSize = items.size
        }

    override fun toolbarActionRight() {
        dispatchAction(OpenContainerMenu)
    }

    fun removeContainer(containerId: String) {
        uiScope.launch {
            val res = customersRepository
                .removeContainer(currentBusinessId, containerId)
            if (res is Result.Ok) {
                toast(App.appCtx().getString(R.string.group_removed))
                dispatchAction(BackPress)
            }
            if (res is Result.ErrorResult) {
                defaultOnError(res)
            }
        }
    }

}
