/*
 * Supplies refund-specific settings to the shared invoice-list view model and downloads a refund's
 * PDF for preview. previewRefund runs on uiScope: it shows the row's progress bar, downloads into
 * a per-refund cache file and hides the bar. It then either dispatches OpenPreview with that
 * file's path or logs the error and shows a toast.
 */
package com.dradarex.base.ui.main.sales.refunds

import android.view.View
import android.widget.ProgressBar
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

class RefundsListVM : BaseInvoicesListVM<InvoicesScreenViewItem, RefundsData>(

) {

    private val invoicesRepository: InvoicesRepository by inject()

    /**
     * Previews download into cache files named from this path and the refund's id, so each refund
     * passes its own path to OpenPreview.
     */
    private val storePath: String = App.appCtx().cacheDir.path + "/refund.pdf"

    override fun defaultListHeaderSubtitle(): String = getString(R.string.all_refunds)

    /**
     * The fragment's salesFilterType() reads this value through the view model.
     */
    override fun salesFilterType(): SalesFilterType = SalesFilterType.REFUNDS

    override fun create(items: List<InvoicesScreenViewItem>): RefundsData {
        return RefundsData(items)
    }

    override fun monthHeaderAmountColumnTitle(): String {
        // Upper-cased using the device's default locale, so the result depends on the language
        // setting.
        return getString(R.string.refund).uppercase(Locale.getDefault())
    }

    fun previewRefund(item: ItemData) {
        uiScope.launch {
            item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // Example: a storePath ending in /refund.pdf and invoiceId 42 give /refund_42.pdf, so
            // previews of different refunds do not share one file.
            val path = storePath.removeSuffix(".pdf") + "_${item.invoice.invoiceId}.pdf"
            when (
                val result = invoicesRepository.downloadRefundPdf(
                    businessId = currentBusinessId,
                    refundId = item.invoice.invoiceId,
                    storePath = path
                )
            ) {
                is Result.Ok -> {
                    item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // The fragment's onActions turns this action into the PDF preview screen.
                    dispatchAction(OpenPreview(path, item.invoice))
                }
                is Result.ErrorResult -> {
                    logError(result)
                    item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    toast(getString(R.string.error_refund_download_failed))
                }
            }
        }
    }
}
