/*
 * Supplies credit-note settings to BaseInvoicesListVM (filter type, header texts, the
 * CreditNotesData wrapper) and downloads a credit note's PDF for preview. previewCreditNote runs
 * in uiScope: it shows the tapped row's progress bar and asks InvoicesRepository to write the PDF
 * to one fixed cache file. It then hides the bar and either dispatches OpenPreview with that path
 * or logs the error and shows a toast. The isLoadingPreview flag is shared by all rows, so one
 * download runs at a time.
 */
package com.dradarex.base.ui.main.sales.creditnotes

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
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

class CreditNotesListVM : BaseInvoicesListVM<
        InvoicesScreenViewItem,
        CreditNotesData
        >() {

    // Set when a download starts and cleared on the Ok and ErrorResult paths.
    private var isLoadingPreview = false

    private val invoicesRepository: InvoicesRepository by inject()
    // Built once from the app cache directory; each download writes to this same file.
    private val storePath = App.appCtx().cacheDir.path + "/credit_note.pdf"

    override fun salesFilterType() = SalesFilterType.CREDIT_NOTES

    override fun defaultListHeaderSubtitle() = getString(R.string.all_credit_notes)

    override fun create(items: List<InvoicesScreenViewItem>) = CreditNotesData(items)

    override fun monthHeaderAmountColumnTitle(): String {
        // Uppercased with the default locale, so "Amount" becomes "AMOUNT".
        return getString(R.string.amount).toUpperCase(Locale.getDefault())
    }

    fun previewCreditNote(item: ItemData) {
        // Ignore taps while a preview download is still running
        if (isLoadingPreview) return
        uiScope.launch {
            isLoadingPreview = true
            // The progress bar is looked up in the tapped row's own view, so only that row shows
            // loading.
            item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            val result = invoicesRepository.downloadCreditNotePdf(
                businessId = currentBusinessId,
                creditNoteId = item.invoice.invoiceId,
                storePath = storePath
            )
            // On success the flag and progress bar are reset before OpenPreview carries the stored
            // path and the invoice to the screen.
            if (result is Result.Ok) {
                isLoadingPreview = false
                item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                dispatchAction(OpenPreview(storePath, item.invoice))
            }
            // On failure the error is logged, the row is reset in the same way and the user sees a
            // download-failed toast.
            if (result is Result.ErrorResult) {
                logError(result)
                isLoadingPreview = false
                item.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                toast(getString(R.string.error_credit_note_download_failed))
            }
        }
    }

}
