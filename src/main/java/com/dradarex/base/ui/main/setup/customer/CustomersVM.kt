/*
 * Sets up the shared customer list model for the set-up screen. It holds the selected state
 * filter, shows the filter button, and supplies a header item that displays only that filter and
 * no months. Pressing the filter button sends an OpenFiltersDialog action, and CustomersFragment
 * writes the chosen filter back into filter.
 */
package com.dradarex.base.ui.main.setup.customer

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.AllCustomersVM
import com.dradarex.base.ui.main.setup.customer.entities.CustomerStateFilter
import com.dradarex.base.utils.ui.MonthHeaderViewItem

class CustomersVM : AllCustomersVM() {
    /**
     * Starts at ALL, and CustomersFragment replaces it from the filter dialog.
     */
    var filter = CustomerStateFilter.ALL
    init {
        filterButtonVisibility.set(true)
    }
    override fun listHeaderTitle(): String {
        return getString(R.string.all_customers)
    }

    override fun monthHeaderViewItem(): MonthHeaderViewItem {
        // All month and year fields are zero and the chevron is off, so the header serves only the
        // state column. leftColumnValue is read once, when the object is created.
        return object : MonthHeaderViewItem {
            override val showChevronRight = false

            override val leftColumnTitle: String = getString(R.string.state)
            override val leftColumnValue: String = filter.value
            override val rightColumnTitle: String = ""

            override val minMonth: Int = 0
            override val minYear: Int = 0
            override val maxMonth: Int = 0
            override val maxYear: Int = 0

            override var selectedMonth: Int = 0
            override var selectedYear: Int = 0
        }
    }

    override fun salesFilterType() = SalesFilterType.CUSTOMERS_SET_UP

    // Drops a search left over from the choose-customer screen
    override fun checkFilters() {
        val searchRepository = searchRepository
        // Only a CUSTOMERS_CHOOSE search triggers this, and removing it also empties the customer
        // repository.
        if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_CHOOSE)) {
            searchRepository.removeSearch(SalesFilterType.CUSTOMERS_CHOOSE)
            customersRepository.clear()
        }
    }

    override fun onFilterButtonClicked() {
        dispatchAction(OpenFiltersDialog)
    }
}
