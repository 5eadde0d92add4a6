/*
 * A FrameLayout that inflates item_calculation_view and shows a VAT summary list in its
 * summaryRecycler. Callers build the view, then pass the rows to setSummaryData, which sets up the
 * list's divider and adapter.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.ElasticItemDividerDecorator
import com.dradarex.base.ui.mtd.vat_report.adapter.MTDVatReportSummaryAdapter
import com.dradarex.base.ui.mtd.vat_report.adapter.StandardSchemeRow

class MTDCalculationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.item_calculation_view, this, true)
    }

    /**
     * Each call adds one more ElasticItemDividerDecorator and replaces the adapter with a new one
     * built from the summary. It returns this so calls can be chained.
     */
    fun setSummaryData(summary: List<StandardSchemeRow>): MTDCalculationView {
        findViewById<RecyclerView>(R.id.summaryRecycler).addItemDecoration(ElasticItemDividerDecorator(context))
        findViewById<RecyclerView>(R.id.summaryRecycler).adapter = MTDVatReportSummaryAdapter(summary)
        return this
    }
}
