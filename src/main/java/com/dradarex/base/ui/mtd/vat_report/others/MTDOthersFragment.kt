/*
 * Fills the two purchase tables of the VAT report, standard and aggregated, from the
 * MTDVatReportVM obtained through MainActivity. Each table has its own observer. On a non-empty
 * list, that observer gives its RecyclerView a divider decoration, a LinearLayoutManagerWrapper
 * and a newly built MTDVatReportTableAdapter loaded with a copy of the list. A third observer
 * strips the scroll view's padding once the report is marked as sent.
 */
package com.dradarex.base.ui.mtd.vat_report.others

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.databinding.FragmentMtdOthersBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.mtd.lists.ElasticItemDividerDecorator
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM
import com.dradarex.base.ui.mtd.vat_report.adapter.MTDVatReportTableAdapter
import com.dradarex.base.utils.extensions.clearPadding
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.mobile.suppot.databind.ext.getViewModel

class MTDOthersFragment : BaseFragment<FragmentMtdOthersBinding, MTDVatReportVM>() {

    companion object {
        fun name(): String = MTDOthersFragment::class.java.name
    }

    override fun getLayoutId(): Int = R.layout.fragment_mtd_others

    // data-binding variable id of the view model
    override fun getBindingVariable(): Int = 3

    /**
     * Null when the host is not a MainActivity, and every observer below is then skipped.
     */
    override val viewModels: MTDVatReportVM? get() {
        return (activity as? MainActivity)?.getViewModel(MTDVatReportVM::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded once and shared by the divider decorators of both tables.
        val recyclerDividerDrawable = requireContext().drawableCompat(R.drawable.recycler_divider_grey)

        viewModels?.vatPurchaseStandard?.let { vatPurchasesLive ->
            vatPurchasesLive.observe { purchases ->
                if (purchases.isNotEmpty()) {
                    // An empty list leaves the table as it was. Setup happens only for non-empty
                    // emissions, and each of them sets a new adapter.
                    requireView().findViewById<RecyclerView>(R.id.purchaseStandardRecycler)
                        .addItemDecoration(ElasticItemDividerDecorator(requireContext(), recyclerDividerDrawable))
                    requireView().findViewById<RecyclerView>(R.id.purchaseStandardRecycler).layoutManager =
                        LinearLayoutManagerWrapper(requireContext())
                    val purchaseAdapter = MTDVatReportTableAdapter(callback = EqualsDiffUtil())
                    // toMutableList gives the adapter its own list instance, separate from the
                    // emitted one.
                    purchaseAdapter.submitList(purchases.toMutableList())
                    requireView().findViewById<RecyclerView>(R.id.purchaseStandardRecycler).adapter = purchaseAdapter
                }
            }
        }

        // Same steps as the standard table, applied to the aggregated purchases recycler.
        viewModels?.vatPurchaseAggregated?.let { vatPurchaseAggregatedLive ->
            vatPurchaseAggregatedLive.observe { purchases ->
                if (purchases.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.aggregatedPurchasesRecycler)
                        .addItemDecoration(ElasticItemDividerDecorator(requireContext(), recyclerDividerDrawable))
                    requireView().findViewById<RecyclerView>(R.id.aggregatedPurchasesRecycler).layoutManager =
                        LinearLayoutManagerWrapper(requireContext())
                    val purchaseAdapter = MTDVatReportTableAdapter(callback = EqualsDiffUtil())
                    purchaseAdapter.submitList(purchases.toMutableList())
                    requireView().findViewById<RecyclerView>(R.id.aggregatedPurchasesRecycler).adapter = purchaseAdapter
                }
            }
        }

        viewModels?.isVatReportSent?.let { isVatReportSentLive ->
            isVatReportSentLive.observe { isVatReportSent ->
                if (isVatReportSent) {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        .clearPadding()
                }
            }
        }
    }
}
