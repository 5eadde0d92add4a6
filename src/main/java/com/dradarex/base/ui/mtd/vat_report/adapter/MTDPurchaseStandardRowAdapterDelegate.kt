/*
 * Renders StandardPurchaseRow items in the VAT report's standard purchases table. It follows the
 * same inflate, cast and bind path as the aggregated row delegate, but it fills ex-VAT, VAT and
 * percent cells and has no bf or cf cells. The money cells use the injected Session's business
 * currency code.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Session
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.adapter.ShowDelimiterUnderView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MTDPurchaseStandardRowAdapterDelegate : ViewTypeDelegateAdapter, KoinComponent {

    val session: Session by inject()

    override fun onCreateViewHolder(parent: ViewGroup): RowHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(com.dradarex.base.R.layout.item_vat_report_purchase_table_row, parent, false)
        return RowHolder(view)
    }

    /**
     * The casts throw if the holder is not a RowHolder or the item is not a StandardPurchaseRow.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as RowHolder).bind(item as StandardPurchaseRow)
    }

    inner class RowHolder(private val childView: View) : RecyclerView.ViewHolder(childView) {

        fun bind(data: StandardPurchaseRow) {
            // The flag goes onto the root view as a ShowDelimiterUnderView tag, the same way the
            // aggregated row stores it.
            childView.tag = ShowDelimiterUnderView(data.showDelimiter)
            childView.findViewById<TextView>(R.id.tvRowHeader).text = data.rowName
            childView.findViewById<TextView>(R.id.tvExVatValue).text = data.exVat.toDouble().formatMoney(session.businessCurrency.code)
            childView.findViewById<TextView>(R.id.tvVatValue).text = data.vat.toDouble().formatMoney(session.businessCurrency.code)
            // The percent value is interpolated as-is with a percent sign appended and gets no
            // money formatting, so a value of 20 shows as 20%.
            childView.findViewById<TextView>(R.id.tvPercentValue).text = "${data.percent}%"
        }
    }

}
