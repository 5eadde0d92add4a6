/*
 * Drives the estimates list screen on top of BaseInvoicesListVM, supplying the estimate filter
 * type, header texts and data wrapper. The right toolbar action dispatches AddNewEstimateEvent.
 * Converting an estimate and previewing its PDF each launch a coroutine in uiScope. That coroutine
 * calls InvoicesRepository with currentBusinessId and the estimate's invoiceId, then either
 * dispatches an action to the screen or reports the error.
 */
package com.dradarex.base.ui.main.sales.estimates

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.AddNewEstimateEvent
import com.dradarex.base.app.base.InvoiceConverted
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListVM
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.mobile.support.core.ext.toast

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class EstimatesListVM : BaseInvoicesListVM<InvoicesScreenViewItem, EstimatedData>() {

    private val invoicesRepository: InvoicesRepository by inject()

    /**
     * Previews download into cache files named from this path and the estimate's id, so each
     * estimate passes its own path to OpenPreview.
     */
    private val storePath = App.appCtx().cacheDir.path + "/estimate.pdf"

    override fun create(
        items: List<InvoicesScreenViewItem>
    ): EstimatedData{
        // Wraps the given items in EstimatedData, the data type this view model is parameterised
        // with.
        return EstimatedData(items)
    }

    override fun toolbarActionRight() {
        dispatchAction(AddNewEstimateEvent())
    }

    override fun defaultListHeaderSubtitle(): String {
        return getString(R.string.all_estimates)
    }

    override fun salesFilterType(): SalesFilterType {
        return SalesFilterType.ESTIMATES
    }

    fun convertToInvoice(estimate: EstimateView){
        uiScope.launch {
            val result = invoicesRepository.convertEstimateToInvoice(currentBusinessId, estimate.invoiceId)
            // On success the value returned by the repository is sent to the screen in
            // InvoiceConverted, and an error result goes to defaultOnError.
            if (result is Result.Ok){
                dispatchAction(InvoiceConverted(result.value))
            }
            if (result is Result.ErrorResult){
                defaultOnError(result)
            }
        }
    }

    fun previewEstimate(itemView: EstimateView){
        uiScope.launch {
            // The item's animation flag is raised before the download and cleared in both result
            // branches, so it ends whether or not the PDF arrives.
            itemView.shouldAnimate = true
            // For example, an invoiceId of 42 turns <cache>/estimate.pdf into
            // <cache>/estimate_42.pdf.
            val path = storePath.removeSuffix(".pdf") + "_${itemView.invoiceId}.pdf"
            val result = invoicesRepository.downloadEstimatePdf(
                currentBusinessId,
                itemView.invoiceId,
                path
            )
            when(result){
                is Result.Ok -> {
                    itemView.shouldAnimate = false
                    dispatchAction(OpenPreview(path, itemView))
                }
                is Result.ErrorResult -> {
                    // A failed download is logged and shown to the user as a toast, and no preview
                    // is opened.
                    logError(result)
                    itemView.shouldAnimate = false
                    toast(getString(R.string.error_estimate_download_failed))
                }
            }
        }
    }

    override fun monthHeaderAmountColumnTitle(): String {
        // Uppercased with the device's default locale.
        return  getString(R.string.estimate).toUpperCase(Locale.getDefault())
    }
}
