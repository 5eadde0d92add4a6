/*
 * Shows a customer's statement transactions in a paged, checkable list and routes screen actions
 * to statement previews, a notes dialog and selection-count toasts. On view creation it copies the
 * customer id, name, balance, currency and date range from the arguments into
 * StatementsTransactionsVM and requests the first page. It then wires the select-all checkbox, the
 * list's layout and endless scroll, and the adapter. Emissions of transactionsLiveData drive
 * updateAdapterItems, which refreshes the rows and recomputes the select-all state, while row
 * toggles go back to the view model. Paging state such as the current page, total pages and
 * loading flag lives in the view model, and the scroll listener reads it from there.
 */
package com.dradarex.base.ui.main.accounting.statements.statementsTransactions

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.invoice.StatementTransactionsEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenStatementSavePreview
import com.dradarex.base.app.base.ShowStatementsItemsCount
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentStatementsTransactionsBinding
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.setup.new_customer.OpenNotesDialog
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.DividerItem
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.EndlessScrollListener
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getViewModel

class StatementsTransactionsFragment : ToolbarFragment<FragmentStatementsTransactionsBinding, StatementsTransactionsVM>() {
    /**
     * Created in rvStatementsTransactionsIni, so reading it before onViewCreated reaches that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: StatementsTransactionsAdapter

    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.fragment_statements_transactions
    override val viewModels: StatementsTransactionsVM? get() = getViewModel(StatementsTransactionsVM::class)

    override fun toolbarRightIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_document)
    override fun toolbarRightDescription(): String = getString(R.string.notes)

    override fun title(): String = getString(R.string.new_statement)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is applied only when its key is present, so a missing key leaves the view
        // model's existing value untouched. All of them are set before fetchStatementInvoices
        // runs, so anything that fetch reads is already in place.
        arguments?.getString("com.dradarex.base.arguments.CUSTOMER_ID")?.let { viewModels?.customerId = it }
        arguments?.getString("com.dradarex.base.arguments.ARG_CUSTOMER")?.let { viewModels?.customerName = it }
        arguments?.getString("com.dradarex.base.arguments.ARG_CUSTOMER_BALANCE")?.let { viewModels?.totalBalanceToShow?.set(it) }
        arguments?.getString("com.dradarex.base.arguments.ARG_CUSTOMER_CURRENCY")?.let { viewModels?.setCustomerCurrency(it) }
        arguments?.getString("com.dradarex.base.arguments.DATE_FROM")?.let { viewModels?.startDate = it }
        arguments?.getString("com.dradarex.base.arguments.DATE_TO")?.let { viewModels?.endDate = it }

        viewModels?.fetchStatementInvoices()
        onAllTransactionsClick()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModels?.transactionsLiveData?.observe(viewLifecycleOwner) { transactions ->
            updateAdapterItems(transaction = transactions)
        }
        // The layout manager must be set here before the scroll listener is built, because the
        // listener casts it to LinearLayoutManager. The adapter is attached afterwards in
        // rvStatementsTransactionsIni.
        initializeTransactionList()
        rvStatementsTransactionsIni()
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenStatementSavePreview -> {
                // Navigates to the account destination first, then opens the saved statement
                // preview with share and done buttons, using the customer name and id carried by
                // the action.
                navigate(R.id.action_statementsTransactionsFragment_to_account_dest)
                showInvoicePreview(
                    path = action.path,
                    title = getString(R.string.statement_view),
                    clientName = action.customerName,
                    invoiceId = action.customerId,
                    showShare = true,
                    showDone = true
                )
            }

            is OpenNotesDialog -> {
                // Passes the action's observable notes so that dialog edits write straight back
                // into them.
                setDialog(R.string.notes, getString(R.string.enter_notes), action.notes)
            }

            is OpenPreviewView -> {
                showInvoicePreview(path = action.path, title = getString(R.string.statement_view))
            }

            is ShowStatementsItemsCount -> {
                // Обработка количества выбранных и общего количества элементов
                val message = resources.getQuantityString(
                    R.plurals.items_selected,
                    action.totalItems,
                    action.checkedItems,
                    action.totalItems
                )
                // The plural form is chosen by totalItems, while checkedItems and totalItems fill
                // the two format arguments. For example, 3 checked of 10 uses the form for 10.
                toast(message)
            }

            else -> {
                // Every other action falls through to ToolbarFragment's handling.
                super.onActions(action)
            }
        }
    }

    /**
     * Prefills the dialog with the field's current text, or with an empty string when arg or its
     * value is null. Each text change is written back into arg, so there is no separate save step,
     * and with a null arg the edits go nowhere.
     */
    private fun setDialog(title: Int, text: String, arg: ObservableField<String>?) {
        val dialog = BaseInputDialog.getInstance(
            title = getString(title),
            message = text,
            text = arg?.get().orEmpty()
        )
        dialog.onTextChanged = { arg?.set(it) }
        dialog.show(childFragmentManager)
    }

    private fun initializeTransactionList() {
        // When the divider drawable lookup returns null, the list gets no divider.
        val divider = ContextCompat.getDrawable(App.appCtx(), R.drawable.item_divider_medium)?.let {
            DividerItem(it)
        }
        divider?.let {
            requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).addItemDecoration(it)
        }
        requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).layoutManager =
            LinearLayoutManagerWrapper(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }

        // The listener gets 20 as its second argument. loadMoreItems ignores the page number and
        // calls fetchStatementInvoices, so page tracking stays in the view model. When the view
        // model is null, the overrides report not loading and page 1 of 1.
        requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).addOnScrollListener(object : EndlessScrollListener(
            requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).layoutManager as LinearLayoutManager, 20) {
            override fun loadMoreItems(page: Int) {
                viewModels?.fetchStatementInvoices()
            }
            override fun isLoading(): Boolean = viewModels?.showProgressBar?.get() ?: false
            override fun totalPages(): Int = viewModels?.totalPages ?: 1
            override fun currentPage(): Int = viewModels?.currentPage ?: 1
        })
    }

    private fun rvStatementsTransactionsIni() {
        // Starts empty, and rows arrive later through updateItems.
        adapter = StatementsTransactionsAdapter(arrayListOf(), ::onObjectItemClicked)
        requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).adapter = adapter
        // With no item animator, rows rebound after check changes are redrawn without change
        // animations.
        requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).itemAnimator = null
    }

    private fun updateAdapterItems(transaction: List<StatementTransactionsEntity>) {
        (requireView().findViewById<RecyclerView>(R.id.statementsTransactionsList).adapter as? StatementsTransactionsAdapter)?.updateItems(transaction)
        // A null isChecked counts as unchecked. For example, [true, true] checks select-all, while
        // [true, null] or an empty list does not.
        val areAllChecked = transaction.isNotEmpty() && transaction.all { it.isChecked == true }
        // This alternative also checks select-all for an empty list, but only while
        // showProgressBar is true and isInitialPageLoaded is true.
        val isEmptyWithLoadingFinished =
            viewModels?.showProgressBar?.get() == true && transaction.isEmpty() && viewModels?.isInitialPageLoaded == true

        requireView().findViewById<AppCompatCheckBox>(R.id.cbAllStatements).isChecked =
            areAllChecked || isEmptyWithLoadingFinished
    }

    private fun onObjectItemClicked(transaction: StatementTransactionsEntity, isChecked: Boolean) {
        // Forwards each row's check change to the view model.
        viewModels?.onItemChecked(item = transaction, isChecked = isChecked)
    }

    private fun onAllTransactionsClick() {
        requireView().findViewById<AppCompatCheckBox>(R.id.cbAllStatements).setOnClickListener {
            // The checkbox toggles itself before this listener runs, so isChecked is already the
            // new state. Checked calls fetchAllStatementInvoices and unchecked removes the
            // amounts. Clicks while the list is empty do nothing here.
            if (viewModels?.transactionsLiveData?.value?.isNotEmpty() == true) {
                if (it.findViewById<AppCompatCheckBox>(R.id.cbAllStatements).isChecked) {
                    viewModels?.fetchAllStatementInvoices()
                } else {
                    viewModels?.removeAllTransactionsAmountFromStatementBalance() // Убираем сумму
                }
            }
        }
    }
}
