/*
 * Shows the tax obligations list. It pairs TaxesDataManager with the activity-scoped MTDTaxesVM
 * and draws rows through MTDTaxObligationsAdapter. When the adapter calls back with an item, it
 * navigates to that period's VAT report.
 */
package com.dradarex.base.ui.mtd.lists

import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.mtd.lists.adapter.MTDTaxObligationsAdapter
import com.dradarex.base.ui.mtd.lists.viewitem.TaxSettlementStatus
import com.dradarex.base.ui.mtd.vat_report.vatReportBundle
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.mobile.suppot.databind.ext.getViewModel

class MTDTaxesFragment : BaseMTDTaxesFragment() {

    override val dataManager = TaxesDataManager()

    override val viewModels: MTDTaxesVM? get() =
        (activity as? MainActivity)?.run { getViewModel(MTDTaxesVM::class) }


    override fun createAdapter() = MTDTaxObligationsAdapter(
        requireContext(),
        EqualsDiffUtil(),
        {
            // The item's id picks the report. The flag is true only for a SENT status, so an
            // UNSENT period passes false.
            navigate(
                R.id.action_taxes_dest_to_mtdVatReport,
                vatReportBundle(it.id, it.status == TaxSettlementStatus.SENT)
            )
        }
    )

    override fun emptyViewTitleText(): String = getString(R.string.empty_screen_mtd_no_obligations)

    companion object {
        fun name() = MTDTaxesFragment::class.java.name
    }
}
