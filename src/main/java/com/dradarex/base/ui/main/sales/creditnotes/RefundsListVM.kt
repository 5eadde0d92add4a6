/*
 * Backs the refunds list screen by plugging refund-specific pieces into BaseInvoicesListVM: the
 * REFUNDS sales filter, the header titles, and RefundsData as the wrapper for loaded rows.
 * Previewing a row runs in uiScope. It shows that row's progress bar, downloads the refund PDF for
 * the current business into a single cache file, then hides the bar. On success it dispatches
 * OpenPreview on that file; on error it shows a toast. Because the path is fixed, each download
 * overwrites the previous preview file.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import android.view.View
import android.widget.ProgressBar
import com.app.data.CustomersRepository
import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListVM
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.mobile.support.core.ext.toast
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RefundsListVM : BaseInvoicesListVM<InvoicesScreenViewItem, RefundsData>() {

    private val invoicesRepository: InvoicesRepository by inject()
    private val customersRepository: CustomersRepository by inject()

    /**
     * Resolved once per view model from the app cache directory and shared by every preview call.
     */
    private val storePath = "${App.appCtx().cacheDir.path}/refund.pdf"

    override fun create(items: List<InvoicesScreenViewItem>): RefundsData {
        return RefundsData(items)
    }

    override fun salesFilterType(): SalesFilterType {
        return SalesFilterType.REFUNDS
    }

    override fun defaultListHeaderSubtitle(): String {
        return getString(R.string.all_refunds)
    }

    override fun monthHeaderAmountColumnTitle(): String {
        return getString(R.string.refund).uppercase(Locale.getDefault())

    }

    // Downloads the refund PDF to the cache and opens it in the preview.
    fun previewRefund(item: ItemData) {
        // The spinner is looked up on the tapped row's own view, so only that row shows progress
        // while the download is pending.
        uiScope.launch {
            item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            val refundPdf = invoicesRepository.downloadRefundPdf(
                currentBusinessId,
                item.invoice.invoiceId,
                storePath
            )
            // Only the Ok and ErrorResult outcomes are handled, and each one hides the row's
            // spinner before acting.
            if (refundPdf is Result.Ok) {
                item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                // The preview points at storePath, which the successful download has just written.
                dispatchAction(OpenPreview(storePath, item.invoice))
            }
            if (refundPdf is Result.ErrorResult) {
                item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                toast(getString(R.string.error_refund_download_failed))
            }
        }
    }


    /**
     * Case-insensitive substring search on name or number; an empty text matches every row, since
     * contains("") is true.
     */
    private fun RefundsView.isMatch(text: String): Boolean {
        return this.name.contains(text, ignoreCase = true) || this.number.contains(
            text,
            ignoreCase = true
        )
    }
}
