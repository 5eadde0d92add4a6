/*
 * View model for the sales invoice list that toggles an invoice's sent status, marks it fully paid
 * and downloads its PDF for preview. Each action runs in a coroutine on uiScope and calls the
 * repository with currentBusinessId. On success, the sent and paid actions update the view item,
 * copy its flags into the repository's list entry, refetch without forcing a refresh and dispatch
 * InvoiceUpdated. On an error result they clear shouldAnimate and pass the result to
 * defaultOnError.
 */
package com.dradarex.base.ui.main.sales.invoices

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.InvoiceUpdated
import com.dradarex.base.app.base.Loading
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListVM
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.Analytics

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class InvoicesListVM :
    BaseInvoicesListVM<InvoicesScreenViewItem, SaleInvoicesData>() {
    override fun create(items: List<InvoicesScreenViewItem>) = SaleInvoicesData(items)

    /**
     * All previews are downloaded to this one path under the app cache directory.
     */
    private val invoicePath = App.appCtx().cacheDir.path + "/invoice.pdf"

    override fun defaultListHeaderSubtitle() = getString(R.string.all_invoices)

    var convertedInvoice: InvoiceEntity? = null

    private val invoicesRepository: InvoicesRepository by inject()

    fun changeSentStatus(invoiceView: SaleInvoiceView) {
        uiScope.launch {
            // The old flag is read once, so the analytics event, the requested status and the
            // local update agree; for example, true logs MARK_AS_UNSENT and requests false.
            val sentVia = invoiceView.isSentViaMail
            if (sentVia) {
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_INVOICES_LIST_MARK_AS_UNSENT)
            } else {
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_INVOICES_LIST_MARK_AS_SENT)
            }
            val response = invoicesRepository.markInvoiceSentStatus(
                currentBusinessId,
                invoiceView.invoiceId, !sentVia
            )
            if (response is Result.Ok) {
                // The view item is changed first so that updateInvoiceOnTheList receives the new
                // flags, and fetchItems then reloads the list without forcing a refresh.
                invoiceView.isSentViaMail = !sentVia
                invoicesRepository.updateInvoiceOnTheList(
                    invoiceView.invoiceId,
                    invoiceView.isSentViaMail,
                    invoiceView.isPaid
                )
                fetchItems(forceRefresh = false)
                invoiceView.shouldAnimate = false
                dispatchAction(InvoiceUpdated)
            }
            // A result that is neither Ok nor ErrorResult takes neither branch, so shouldAnimate
            // stays as it was.
            if (response is Result.ErrorResult) {
                invoiceView.shouldAnimate = false
                defaultOnError(response)
            }
        }
    }

    fun markFullyPaid(invoiceView: SaleInvoiceView) {
        // An invoice that is already paid sends no request; only its animation flag is cleared.
        if (!invoiceView.isPaid) {
            uiScope.launch() {
                val response = invoicesRepository.markInvoiceFullyPaid(
                    currentBusinessId,
                    listOf(invoiceView.invoiceId)
                )
                if (response is Result.Ok) {
                    invoiceView.isPaid = true
                    invoicesRepository.updateInvoiceOnTheList(
                        invoiceView.invoiceId,
                        invoiceView.isSentViaMail,
                        invoiceView.isPaid
                    )
                    fetchItems(forceRefresh = false)
                    invoiceView.shouldAnimate = false
                    dispatchAction(InvoiceUpdated)
                }
                if (response is Result.ErrorResult) {
                    invoiceView.shouldAnimate = false
                    defaultOnError(response)
                }
            }
        } else {
            invoiceView.shouldAnimate = false
        }
    }

    fun loadInvoicePreview(invoiceView: BaseInvoiceView) {
        uiScope.launch {
            // Both the Ok and ErrorResult branches dispatch Loading(false) before their next
            // action, which ends this loading state.
            dispatchAction(Loading(true))
            val response = invoicesRepository.downloadInvoicePdf(
                currentBusinessId,
                invoiceView.invoiceId,
                invoicePath
            )
            if (response is Result.Ok) {
                dispatchAction(Loading(false))
                dispatchAction(OpenPreview(invoicePath, invoiceView))
            }
            if (response is Result.ErrorResult) {
                dispatchAction(Loading(false))
                defaultOnError(response)
            }
        }
    }

    /**
     * Overrides the base class's filter choice so this list always uses INVOICES.
     */
    override fun salesFilterType(): SalesFilterType {
        return SalesFilterType.INVOICES
    }
}
