/*
 * Shows the credit-note list on top of BaseInvoicesListFragment, supplying the view model taken
 * from MainActivity, a CreditNotesDataManager, the empty-view texts and an adapter. A row tap goes
 * to CreditNotesListVM.previewCreditNote, and onActions turns an OpenPreview action into a PDF
 * preview while passing every other action to the base class. A left swipe asks for delete
 * confirmation, naming any linked invoices, and the view model removes the item only once the user
 * accepts. Editing is not offered: it shows a dialog with the blocked-feature text.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditSale
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.app.base.RemoveCreditNote
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.suppot.databind.ext.getViewModel

class CreditNotesFragment : BaseInvoicesListFragment<
        InvoicesScreenViewItem,
        CreditNotesData
        >() {

    companion object {
        fun name(): String {
            return CreditNotesFragment::class.java.name
        }
    }

    // Passed to the adapter in createAdapter; the click is logged even when the view model is
    // missing or a preview is already loading.
    private val onItemClicked: (ItemData) -> Unit = {
        viewModels?.previewCreditNote(it)
        Analytics.logClick(Analytics.AnalyticsActions.CREDIT_NOTE_LIST_PDF_DETAILS)
    }

    // Looked up again on every access, so it is null whenever the fragment is not attached to a
    // MainActivity; the !! uses below then throw.
    override val viewModels: CreditNotesListVM?
        get() = (activity as? MainActivity)?.getViewModel(CreditNotesListVM::class)
    override val dataManager: DataManager<
            InvoicesScreenViewItem,
            CreditNotesData
            > = CreditNotesDataManager()

    override fun emptyViewTitleText() = getString(R.string.empty_view_creditnotes_title)

    override fun emptyViewTitleTextFilters(): String {
        return getString(R.string.empty_view_creditnotes_title_filters)
    }

    override fun emptyViewButtonText() = getString(R.string.empty_view_creditnotes_button)

    override fun analyticsScreenName(): String = "SalesInvoiceList"

    // Reads the view model's filter type, which is CREDIT_NOTES.
    override fun salesFilterType(): SalesFilterType = viewModels!!.salesFilterType()

    // Only OpenPreview is handled here: its path points at the downloaded PDF, and the invoice
    // fields fill the preview's client and number details.
    override fun onActions(action: Actions) {
        if (action is OpenPreview) {
            showInvoicePreview(
                path = action.path,
                title = getString(R.string.credit_note_view),
                clientName = action.invoice.name,
                clientEmail = action.invoice.customerEmail,
                invoiceId = action.invoice.invoiceId,
                invoiceNo = action.invoice.number
            )

        } else super.onActions(action)
    }

    // Builds the delete text for a credit note linked to invoices, for example numbers 12 and 15
    // give the delete_confirmation line and then the plural phrase followed by "12, 15" and
    // will_be_affected.
    private fun showInvoicesAreConnectedDeleteDialog(
        viewItem: CreditNotesView,
        position: Int
    ) {
        val againstInvoices = viewItem.creditNote.againstInvoices.map { it.number }
        // Exactly one linked invoice picks the singular phrase; any other count picks the plural.
        val invoices =
            if (againstInvoices.size == 1) getString(R.string.this_invoice)
            else getString(R.string.those_invoices)
        val numbers = againstInvoices.joinToString(", ")
        val bodyText = "${getString(R.string.delete_confirmation, viewItem.number)}\n" +
                "$invoices $numbers ${getString(R.string.will_be_affected)}"
        // The confirmation dialog is opened inside the RemoveCreditNote action, and removal
        // happens only in onAccept.
        dispatchAction(
            action = RemoveCreditNote {
                (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
                    text = bodyText,
                    onAccept = {
                        viewModels?.removeItem(viewItem, position)
                    })
            }
        )
    }

    // The diff callbacks read the view model's current list size and search-query flag each time
    // they are asked, so both need the view model attached.
    override fun createAdapter(): CreditNotesScreenAdapter<CreditNotesView> =
        CreditNotesScreenAdapter(object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
            override fun newListSize(): Int {
                return viewModels!!.newListSize
            }

            override fun searchQueryChanged(): Boolean {
                return viewModels!!.searchQueryHasChanged
            }
        }, onItemClicked)

    // The empty-view button opens the credit-note creation screen with a new-sale bundle and logs
    // the click.
    override fun onEmptyViewClick() {
        dispatchAction(
            AddNewSaleEvent {
                navigate(
                    R.id.action_setup_dest_to_creditNoteFragment,
                    newSaleBundle()
                )
            }
        )
        Analytics.logClick(Analytics.AnalyticsActions.CREDIT_NOTE_LIST_ADD_NEW)
    }

    // Editing a credit note only shows the blocked-feature dialog; nothing is changed.
    override fun onEditItem(viewItem: ViewItem) {
        dispatchAction(
            EditSale {
                activity?.let {
                    it.showConfirmationDialog(
                        title = getString(R.string.credit_note),
                        message = getString(R.string.blocked_feature_credit_notes)
                    )
                }
            }
        )
        Analytics.logClick(Analytics.AnalyticsActions.CREDIT_NOTE_LIST_EDIT_ITEM)
    }

    override fun onSwipeToLeft(
        viewItem: ViewItem,
        position: Int,
        clearCallback: () -> Unit
    ) {
        if (viewItem is CreditNotesView) {
            // The swipe is cleared and the list redrawn before any dialog opens. The item is
            // removed only from onAccept, so dismissing the dialog leaves it in the list.
            clearCallback.invoke()
            adapter.notifyDataSetChanged()
            // A credit note with no linked invoices gets the plain confirmation text, and any
            // other credit note gets the text listing the affected invoice numbers.
            if (viewItem.creditNote.againstInvoices.isEmpty()) {
                dispatchAction(
                    action = RemoveCreditNote {
                        (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
                            text = getString(
                                R.string.delete_confirmation,
                                viewItem.number
                            ),
                            onAccept = { viewModels?.removeItem(viewItem, position) }
                        )
                    }
                )
            } else {
                showInvoicesAreConnectedDeleteDialog(viewItem, position)
            }
        }
    }

}
