/*
 * Splits the list into current and previous tax periods, sorts each group by period start date,
 * and marks the display flags the row holder reads: the first item of each group gets a section
 * header and top margin, each item gets its index within its group, and the last item of each
 * group is flagged. Current items come before previous ones in the returned TaxesData. Returns
 * null when the superclass's prepareData does.
 */
package com.dradarex.base.ui.mtd.lists

import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem

open class TaxesListVM :
    SimpleListVM<MTDTaxesScreenViewItem, TaxesData>() {

    override fun prepareData(data: TaxesData?): TaxesData? {
        val transformData = super.prepareData(data) ?: return null

        val tempList = mutableListOf<MTDTaxView>()

        // Every item must be an MTDTaxView, or the cast throws; items are changed in place, not
        // copied.
        val currentPeriods = transformData.items
            .asSequence()
            .map { it as MTDTaxView }
            .filter { it.current }
            .sortedBy { it.taxingPeriodStartDate }

        currentPeriods
            .forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        item.headerText = getString(R.string.current_period)
                        item.addTopMargin = true
                    }
                }

                // Positions restart at 0 in each group: three current periods get 0, 1 and 2, and
                // only index 2 is flagged last.
                item.position = index
                if (index == currentPeriods.count() - 1) {
                    item.isLastItem = true
                }

                tempList.add(item)
            }

        val previousPeriods = transformData.items.asSequence().map { it as MTDTaxView }.filter { !it.current }
            .sortedBy { it.taxingPeriodStartDate }

        previousPeriods
            .forEachIndexed { index, item ->

                when (index) {
                    0 -> {
                        item.headerText = getString(R.string.previous_periods)
                        item.addTopMargin = true
                    }
                }

                item.position = index
                if (index == previousPeriods.count() - 1) {
                    item.isLastItem = true
                }

                tempList.add(item)
            }

        return TaxesData(tempList)
    }
}
