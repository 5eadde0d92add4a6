/*
 * Renders the VAT report's calculation blocks inside a LinearLayout by observing the
 * MTDVatReportVM obtained through MainActivity. Each non-empty calculations emission first removes
 * every MTDCalculationView already in the container. It then inserts one new view per list entry,
 * so a later emission replaces the blocks rather than adding to them. A second observer strips the
 * scroll view's padding once the report is marked as sent.
 */
package com.dradarex.base.ui.mtd.vat_report.calculation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.databinding.FragmentCalculationFragmentBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM
import com.dradarex.base.utils.extensions.clearPadding
import com.dradarex.base.utils.ui.MTDCalculationView
import com.mobile.suppot.databind.ext.getViewModel

class MTDCalculationFragment : BaseFragment<FragmentCalculationFragmentBinding, MTDVatReportVM>() {

    companion object {
        fun name(): String = MTDCalculationFragment::class.java.name
    }

    override fun getLayoutId(): Int = R.layout.fragment_calculation_fragment

    // data-binding variable id of the view model
    override fun getBindingVariable(): Int = 3

    /**
     * Looked up through the hosting MainActivity rather than the fragment itself. It is null when
     * the host is not a MainActivity, and then onViewCreated registers no observers.
     */
    override val viewModels: MTDVatReportVM? get() {
        return (activity as? MainActivity)?.getViewModel(MTDVatReportVM::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModels?.calculations?.let { calculationsLive ->
            calculationsLive.observe { calculations ->
                if (calculations.isNotEmpty()) {
                    // An empty list skips this block, so views from an earlier emission stay on
                    // screen.
                    removeCalculationViews(requireView().findViewById(R.id.calculationsContainer))
                    calculations.forEach { list ->
                        MTDCalculationView(requireContext()).setSummaryData(list).apply {
                            // Index childCount - 1 puts each view before the container's last
                            // child, which keeps that child at the bottom and the entries in list
                            // order. With a header and a footer, A goes to index 1 and B to index
                            // 2, giving header, A, B, footer.
                            requireView().findViewById<LinearLayout>(R.id.calculationsContainer)
                                .addView(
                                    this,
                                    requireView().findViewById<LinearLayout>(R.id.calculationsContainer).childCount - 1
                                )
                        }
                    }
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

    private fun removeCalculationViews(container: LinearLayout) {
        // Walks backwards so that removing a child does not shift the indices still to be checked.
        // Children of other types stay in place.
        for (index in container.childCount - 1 downTo 0) {
            if (container.getChildAt(index) is MTDCalculationView) container.removeViewAt(index)
        }
    }
}
