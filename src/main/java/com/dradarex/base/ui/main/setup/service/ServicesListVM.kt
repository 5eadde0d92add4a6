/*
 * Supplies the services list's header texts and its SERVICES sales filter, and post-processes each
 * data set loaded by SimpleListVM. newListSize and updatedServiceId are mutable state shared with
 * other code: the fragment's diff callback reads the first, and the second is read and cleared
 * here.
 */
package com.dradarex.base.ui.main.setup.service

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.service.viewitem.ServicesScreenViewItem
import com.dradarex.base.utils.ui.MonthHeaderViewItem

open class ServicesListVM : SimpleListVM<ServicesScreenViewItem, ServicesData>() {
    /**
     * Counts every item in the last prepared data, including items that are not ServiceView.
     */
    var newListSize = 0
    /**
     * Stays set until a network-loaded list contains that id, so data that is not from the network
     * never uses it up.
     */
    var updatedServiceId: String? = null

    override fun listHeaderTitle(): String = getString(R.string.active_services)
    /**
     * All month bounds are zero and the chevron is hidden, so the header only shows column titles.
     */
    override fun monthHeaderViewItem(): MonthHeaderViewItem = object : MonthHeaderViewItem {
        override val showChevronRight: Boolean = false
        override val leftColumnTitle = getString(R.string.item_name)
        override val leftColumnValue = ""
        override val rightColumnTitle = getString(R.string.stock_average_sale_price)
        override val minMonth = 0
        override val minYear = 0
        override val maxMonth = 0
        override val maxYear = 0
        override var selectedMonth = 0
        override var selectedYear = 0
    }

    override fun salesFilterType(): SalesFilterType = SalesFilterType.SERVICES

    // Marks each service's position and last item; the recently updated service animates once it comes from the network
    override fun prepareData(data: ServicesData?): ServicesData? {
        // Returns null when the parent gives no data, leaving newListSize unchanged.
        val data: ServicesData = super.prepareData(data) ?: return null
        newListSize = data.items.size
        data.items.filterIsInstance<ServiceView>().let {
            for ((i, viewItem) in it.withIndex()) {
                viewItem.position = i
                // Only ServiceView items are counted: with three of them among five items,
                // positions run 0 to 2 and only the third is marked last.
                viewItem.isLastItem = i == it.size - 1

                if(viewItem.id == updatedServiceId && data.fromNetwork) {
                    viewItem.shouldAnimate = true
                    updatedServiceId = null
                }

            }
        }
        return data
    }

}
