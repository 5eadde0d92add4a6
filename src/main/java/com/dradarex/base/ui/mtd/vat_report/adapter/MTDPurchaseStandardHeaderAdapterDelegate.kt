/*
 * Creates view holders for the standard purchases table header by inflating its layout into an
 * anonymous holder. Only onCreateViewHolder is overridden, so no item data reaches the view.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import org.koin.core.component.KoinComponent

class MTDPurchaseStandardHeaderAdapterDelegate : ViewTypeDelegateAdapter, KoinComponent {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(
            com.dradarex.base.R.layout.item_vat_report_purchase_table_header,
            parent,
            false
        )
        return object : RecyclerView.ViewHolder(view) {}
    }
}
