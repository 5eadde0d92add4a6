/*
 * Shows the standard-scheme VAT summary as a list, using the view model that MainActivity shares.
 * Once the view exists, it adds a divider decoration to the list. It then observes two things in
 * order: the standard-scheme items and the sent flag. Each non-empty item list marks one item for
 * a delimiter and gets a new adapter, and a true sent flag clears the scroll view's padding.
 */
package com.dradarex.base.ui.mtd.vat_report.standard_scheme

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.databinding.FragmentStandardSchemeBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.mtd.lists.ElasticItemDividerDecorator
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM
import com.dradarex.base.ui.mtd.vat_report.adapter.MTDVatReportSummaryAdapter
import com.dradarex.base.utils.extensions.clearPadding
import com.mobile.suppot.databind.ext.getViewModel

class MTDStandardSchemeFragment :
    BaseFragment<FragmentStandardSchemeBinding, MTDVatReportVM>() {
    companion object {
        fun name() = MTDStandardSchemeFragment::class.java.name
    }

    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.fragment_standard_scheme


    /**
     * This is computed on every access and is null when the host is not a MainActivity, in which
     * case nothing below is observed.
     */
    override val viewModels get() = (activity as? MainActivity)?.getViewModel(MTDVatReportVM::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so a recreated view gets exactly one decoration on its
        // new RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.summaryRecycler)
            .addItemDecoration(ElasticItemDividerDecorator(requireContext()))
        viewModels?.let { vm ->
            vm.standardScheme.observe { items ->
                if (items.isNotEmpty()) {
                    // The flag is set on the item objects before the adapter is built. With 5
                    // items, index 3 is flagged. With 1 item, index -1 gives null, so none is
                    // flagged.
                    items.getOrNull(items.size - 2)?.showDelimiter = true
                    val adapter =
                        MTDVatReportSummaryAdapter(items)
                    // Every non-empty emission replaces the adapter, while an empty list leaves
                    // the previous adapter showing.
                    requireView().findViewById<RecyclerView>(R.id.summaryRecycler).adapter = adapter
                }
            }
            vm.isVatReportSent.observe {
                // A false value does not put the padding back.
                if (it) {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        .clearPadding()
                }
            }
        }
    }
}
