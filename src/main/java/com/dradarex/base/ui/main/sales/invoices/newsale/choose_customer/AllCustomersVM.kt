/*
 * Customer list view model for picking a customer, filtered under the CUSTOMERS_CHOOSE type; it
 * records each prepared list's item count and can drop active searches.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.ui.main.setup.customer.BaseCustomersListVM
import com.dradarex.base.ui.main.setup.customer.CustomersData

open class AllCustomersVM : BaseCustomersListVM() {

    override fun salesFilterType() = SalesFilterType.CUSTOMERS_CHOOSE

    override fun prepareData(data: CustomersData?): CustomersData? {
        return super.prepareData(data)?.also {
            // Stored for the fragment's listSize(); a null result from super leaves the previous
            // count in place.
            newListSize = it.items.size
        }
    }

    /**
     * Each active search is removed with its own repository clear.
     */
    open fun checkFilters() {
        if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_SET_UP)) {
            searchRepository.removeSearch(SalesFilterType.CUSTOMERS_SET_UP)
            customersRepository.clear()
        }
        if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_CHOOSE)) {
            searchRepository.removeSearch(SalesFilterType.CUSTOMERS_CHOOSE)
            customersRepository.clear()
        }
    }

}
