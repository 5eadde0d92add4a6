/*
 * Sets up the customer list model for the set-up screen under CUSTOMERS_SET_UP. In checkFilters it
 * drops any leftover CUSTOMERS_CHOOSE search together with the customer repository's contents.
 */
package com.dradarex.base.ui.main.setup.customer

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.AllCustomersVM

class PaginatedCustomersVM : AllCustomersVM() {
    override fun salesFilterType() = SalesFilterType.CUSTOMERS_SET_UP

    override fun checkFilters() {
        val searchRepository = searchRepository
        if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_CHOOSE)) {
            searchRepository.removeSearch(SalesFilterType.CUSTOMERS_CHOOSE)
            customersRepository.clear()
        }
    }
}
