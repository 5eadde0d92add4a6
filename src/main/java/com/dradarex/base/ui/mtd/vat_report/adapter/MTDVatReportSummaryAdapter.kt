/*
 * Binds a fixed list of StandardSchemeRow items to inflated item_standard_scheme_row views, one
 * row each, in list order. The Koin-injected session supplies the business currency code that each
 * amount is formatted in.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.data.database.Session
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.adapter.ShowDelimiterUnderView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setVisible

import kotlinx.android.synthetic.main.item_standard_scheme_row.view.*

import kotlin.math.abs

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MTDVatReportSummaryAdapter(
    private val adapterItems: List<StandardSchemeRow>
) : RecyclerView.Adapter<MTDVatReportSummaryAdapter.SummaryRowViewHolder>(), KoinComponent {

    /**
     * Resolved lazily by Koin and read again on every bind.
     */
    val session: Session by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryRowViewHolder {
        return SummaryRowViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_standard_scheme_row,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onBindViewHolder(holder: SummaryRowViewHolder, position: Int) {
        holder.bind(adapterItems[position], position, adapterItems.size)
    }

    inner class SummaryRowViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private lateinit var taxView: StandardSchemeRow

        fun bind(data: StandardSchemeRow, position: Int, itemCount: Int) {
            this.taxView = data
            with(itemView) {
                tvNumber.text = data.number
                tvNumber.setVisible(data.displayNumber)
                // When extra is present the name gets it on a second line; when extra is null only
                // the name is shown.
                tvName.text = data.extra?.let { "${data.name}\n${data.extra}" }
                    ?: data.name
                // The sign is written separately and only the magnitude goes to formatMoney, so a
                // value of -1250 shows as "-" followed by the formatted 1250.0.
                tvValue.text = "${if (data.value < 0) "-" else ""}${
                    abs(data.value).toDouble().formatMoney(session.businessCurrency.code)
                }"
                // The delimiter flag is stored on the row view's tag inside
                // ShowDelimiterUnderView; nothing is drawn here.
                tag = ShowDelimiterUnderView(data.showDelimiter)
            }
        }
    }
}
