/*
 * Shows the paid-tax list. It pairs PaymentsDataManager with the activity-scoped MTDPaidTaxesVM
 * and draws rows through MTDTaxPaymentsAdapter, with a no-payments message when the list is empty.
 */
package com.dradarex.base.ui.mtd.lists

import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.mtd.lists.adapter.MTDTaxPaymentsAdapter
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.mobile.suppot.databind.ext.getViewModel

class MTDPaidTaxesFragment : BaseMTDTaxesFragment() {

    override val dataManager = PaymentsDataManager()

    /**
     * Looked up on each access; it is null whenever the host activity is not a MainActivity.
     */
    override val viewModels: MTDPaidTaxesVM? get() =
        (activity as? MainActivity)?.run { getViewModel(MTDPaidTaxesVM::class) }


    override fun createAdapter() =MTDTaxPaymentsAdapter(requireContext(), EqualsDiffUtil())

    override fun emptyViewTitleText(): String = getString(R.string.empty_screen_mtd_no_payments)

    companion object {
        fun name() = MTDPaidTaxesFragment::class.java.name
    }
}
