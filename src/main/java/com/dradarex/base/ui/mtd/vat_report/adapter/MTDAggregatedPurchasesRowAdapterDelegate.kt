/*
 * Renders AggregatedPurchaseRow items in the VAT report table. onCreateViewHolder inflates the row
 * layout into a RowHolder. onBindViewHolder casts the holder and item and passes them to
 * RowHolder.bind. bind fills the name cell and four amount cells, formatting each Int amount with
 * the currency code of the injected Session, and it tags the root view with the row's delimiter
 * flag.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Session
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.adapter.ShowDelimiterUnderView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MTDAggregatedPurchasesRowAdapterDelegate : ViewTypeDelegateAdapter, KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens during the first bind.
     */
    val session: Session by inject()

    override fun onCreateViewHolder(parent: ViewGroup): RowHolder {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(
                com.dradarex.base.R.layout.item_vat_report_aggregated_purchase_table_row,
                parent,
                false
            )
        return RowHolder(view)
    }

    /**
     * Both casts throw for any other holder or item type, so this method must only receive
     * RowHolder instances and AggregatedPurchaseRow items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as RowHolder).bind(item as AggregatedPurchaseRow)
    }

    /**
     * The class is inner so that bind can read the outer delegate's session.
     */
    inner class RowHolder(private val childView: View) : RecyclerView.ViewHolder(childView) {

        fun bind(data: AggregatedPurchaseRow) {
            // The delimiter flag is not drawn here; it is attached to the root view as a
            // ShowDelimiterUnderView tag.
            childView.tag = ShowDelimiterUnderView(data.showDelimiter)
            childView.findViewById<TextView>(R.id.tvRowHeader).text = data.rowName
            // Each Int amount is widened to Double before formatting, for example bf = 120 is
            // passed as 120.0 with the business currency code. findViewById runs on every bind
            // because the holder keeps no view references.
            childView.findViewById<AppCompatTextView>(R.id.tvBFValue).text = data.bf.toDouble().formatMoney(session.businessCurrency.code)
            childView.findViewById<TextView>(R.id.tvExVatValue).text = data.exVat.toDouble().formatMoney(session.businessCurrency.code)
            childView.findViewById<TextView>(R.id.tvVatValue).text = data.vat.toDouble().formatMoney(session.businessCurrency.code)
            childView.findViewById<TextView>(R.id.tvCFValue).text = data.cf.toDouble().formatMoney(session.businessCurrency.code)
        }
    }

}
