/*
 * Registers one delegate with the base list adapter for each of four view-type constants, covering
 * the aggregated-purchases and standard-purchase headers and rows. The caller supplies the
 * DiffUtil callback.
 */
package com.dradarex.base.ui.mtd.vat_report.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.VatReportTableAdapterConstants

class MTDVatReportTableAdapter(
    callback: DiffUtil.ItemCallback<MTDVatReportTableViewItem>
) : DelegatingListAdapter<MTDVatReportTableViewItem>(callback) {

    /**
     * Each key must equal the getViewType of its item. For example, StandardPurchaseRow returns
     * PURCHASE_STANDARD_ROW.
     */
    init {
        addDelegate(VatReportTableAdapterConstants.PURCHASES_HEADER, MTDAggregatedPurchasesHeaderAdapterDelegate())
        addDelegate(VatReportTableAdapterConstants.PURCHASES_ROW, MTDAggregatedPurchasesRowAdapterDelegate())
        addDelegate(VatReportTableAdapterConstants.PURCHASE_STANDARD_HEADER, MTDPurchaseStandardHeaderAdapterDelegate())
        addDelegate(VatReportTableAdapterConstants.PURCHASE_STANDARD_ROW, MTDPurchaseStandardRowAdapterDelegate())
    }
}
