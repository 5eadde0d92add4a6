/*
 * Shared screen logic for entering a credit note or a refund against an invoice. The mode comes
 * from the type string, which also keys the activity-scoped CreditNoteVM. On each resume it
 * applies a customer passed in the arguments once, sets the applied-amounts header, and rebuilds
 * two lists from the view model: the invoice's lines and the amounts already applied. The view
 * model drives the screen through actions handled in onActions, which rebind those lists and open
 * previews, the date picker and the notes dialog. Swiping an invoice line left opens a price
 * dialog whose result goes back to the view model, while swiping an applied line left asks before
 * deleting it.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.business.RateEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.GetInvoicesLines
import com.dradarex.base.app.base.OpenCreditPreview
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenDescriptionDialog
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenRefundPreview
import com.dradarex.base.app.base.SetCreditNoteLines
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.databinding.FragmentNewCreditNoteBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setDecimalPlaces
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.PriceInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_new_credit_note.*
import org.joda.time.DateTime

/**
 * type is compared against the REFUND and CREDIT_NOTE argument constants. Any other value leaves
 * the header unset and makes the plain preview use the refund title.
 */
abstract class AddCreditRefundBaseFragment(val type: String) :
    AttachmentsFragment<FragmentNewCreditNoteBinding, CreditNoteVM>() {

    // Data binding variable id of the layout's view model
    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_new_credit_note

    /**
     * Each access asks the provider again, keyed by type, so credit note and refund screens on the
     * same MainActivity get separate view models that outlive this fragment. The !! throws if the
     * host is not a MainActivity.
     */
    override val viewModels: CreditNoteVM? get() {
        return ViewModelProviders.of((activity as? MainActivity)!!).get(type, CreditNoteVM::class.java)
    }

    /**
     * Null when the argument is absent or is not a String.
     */
    private val createdCustomerId: String? get() = run {
        arguments?.get("com.dradarex.base.arguments.ARG_CUSTOMER") as? String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclers()

        // Limits the currency rate field to three digits after the decimal point.
        etCurrencyRate.setDecimalPlaces(digitsAfterZero = 3)
    }

    private fun setupRecyclers() {
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(requireContext().drawableCompat(R.drawable.item_divider))
            }

        // The same decoration instance is shared by both lists.
        rvDetailed.addItemDecoration(dividerItemDecoration)
        rvCreditNoteRefund.addItemDecoration(dividerItemDecoration)
    }

    override fun onResume() {
        super.onResume()

        setCustomer()
        initTypeViewChanges()
        // The custom item's description and amount are reset on every resume, not only the first.
        viewModels?.customItem?.description?.set("")

        viewModels?.customItem?.amountWithoutTax?.set("0")

        // Rebuilds both lists from lines the view model already holds, so they reappear after the
        // view is recreated; a null list is skipped.
        viewModels?.selectedInvoiceLines?.get()?.let { rvCreditNotesInvoiceIni(it) }
        viewModels?.appliedAmountLines?.get()?.let { rvCreditNotesIni(it) }
    }

    /**
     * Used as a statement; an unknown type falls to Unit and changes nothing.
     */
    private fun initTypeViewChanges() = when (type) {
        "com.dradarex.base.arguments.REFUND" -> {
            viewModels?.screenData?.appliedAmountsHeaderText?.set(getString(R.string.refunds))
        }
        "com.dradarex.base.arguments.CREDIT_NOTE" -> {
            viewModels?.screenData?.appliedAmountsHeaderText?.set(getString(R.string.credits))
        }
        else -> Unit
    }


    /**
     * Actions this fragment does not handle go to the base class.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is GetInvoicesLines -> rvCreditNotesInvoiceIni(action.invoicesList)
            is SetCreditNoteLines -> rvCreditNotesIni(action.invoicesList)
            is OpenDescriptionDialog -> btnDescription.findViewById<AppCompatTextView>(
                R.id.tvName
            ).let {
                // The dialog is prefilled from the description button's text view, not from the
                // view model.
                setDescriptionDialog(
                    it,
                    R.string.notes,
                    getString(R.string.notes)
                )
            }
            is OpenPreviewView -> showInvoicePreview(
                action.path,
                if (type == "com.dradarex.base.arguments.CREDIT_NOTE") getString(R.string.credit_note_view) else getString(R.string.refund_view)
            )
            is OpenCreditPreview -> showInvoicePreview(
                action.path,
                getString(R.string.credit_note_view),
                clientName = action.name,
                clientEmail = action.customerEmail,
                invoiceNo = action.number,
                showShare = true,
                showDone = true
            )
            is OpenRefundPreview -> showInvoicePreview(
                action.path,
                getString(R.string.refund_view),
                clientName = action.name,
                clientEmail = action.customerEmail,
                invoiceId = action.refundId,
                invoiceNo = action.number,
                showShare = true,
                showDone = true
            )
            is OpenDatePicker -> viewModels?.let { viewModel ->
                showMaterialDatePicker(
                    selectedDateMillis = DateTime(viewModel.getSelectedDate()).millis
                ) { cal ->
                    val year = cal.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so January reaches onDateSelected as 0.
                    val mount = cal.get(Calendar.MONTH)
                    val day = cal.get(Calendar.DAY_OF_MONTH)
                    viewModel.onDateSelected(year, mount, day)
                }
            }
            else -> super.onActions(action)
        }
    }

    /**
     * Called from onResume; without the argument it does nothing.
     */
    private fun setCustomer() {
        // The argument is removed when it is applied, so a customer chosen later is kept.
        createdCustomerId?.let { id -> arguments?.remove("com.dradarex.base.arguments.ARG_CUSTOMER"); viewModels?.selectCustomer(id) }
    }

    /**
     * Swiping an invoice line left opens the price dialog for that line instead of removing it.
     */
    private val detailedTouchHelperInvoiceListener = object : ItemTouchHelperListener {
        override fun onSwipeToLeft(
            viewItem: ViewItem,
            position: Int,
            clearCallback: () -> Unit
        ) {
            // The callback runs and the whole adapter is redrawn before the dialog opens, so the
            // swiped row is rebound in place.
            clearCallback.invoke()
            rvDetailed.adapter?.notifyDataSetChanged()
            viewModels?.let { viewModels ->
                viewModels.selectedInvoiceLines.get()?.get(position)?.let { item ->
                    // Prefer the amount already applied for this line, if any
                    val totalAmount = viewModels.appliedAmountLines.get()
                        ?.firstOrNull { it.id == item.id }?.totalAmount ?: item.totalAmount
                    // Gross unit amount times quantity minus discount, passed through a String so
                    // BigDecimal takes the decimal text rather than the raw double. Example:
                    // amount 10.5, quantity 3, discount 1.5 gives 30.0 before setDefaultRounding.
                    val roundedAmount = BigDecimal(
                        (item.amountGross?.amount.toSafeDouble() * item.quantity - item.discount).toString()
                    ).setDefaultRounding().toString()
                    // Refunds use the invoice's payment currency and credit notes its invoice
                    // currency, each falling back to the business currency code. The dialog's
                    // value is the applied total minus the line discount, e.g. applied 20.0 with
                    // discount 2.0 gives 18.0. positionInList needs a non-null line id.
                    setDiscountDialog(
                        title = if (type == "com.dradarex.base.arguments.REFUND") {
                            R.string.refund_amount
                        } else {
                            R.string.credit_note_amount
                        },
                        currency = if (type == "com.dradarex.base.arguments.REFUND") {
                            viewModels.screenData.invoice?.getPaymentCurrencyCode(
                                viewModels.currentBusinessCurrencyCode
                            )
                        } else {
                            viewModels.screenData.invoice?.getInvoiceCurrencyCode(
                                viewModels.currentBusinessCurrencyCode
                            )
                        },
                        discountedPrice = item.amountGross?.copy(amount = roundedAmount),
                        positionInList = item.id!!,
                        value = totalAmount - item.discount,
                        taxRates = item.selectedTaxRates,
                        inclusiveTax = item.baseOnGross,
                        discount = item.discount,
                        exchangeRate = viewModels.screenData.exchangeRate.get()?.toDoubleOrNull(),
                        homeCurrency = session.businessCurrency.code
                    )
                }
            }
        }

        override fun onSwipeToRight(
            viewItem: ViewItem,
            position: Int,
            clearCallback: () -> Unit
        ) {
        }
    }

    /**
     * Swiping an applied line left asks for confirmation and deletes by adapter position only on
     * accept.
     */
    private val detailedTouchHelperListener = object : ItemTouchHelperListener {
        override fun onSwipeToLeft(
            viewItem: ViewItem,
            position: Int,
            clearCallback: () -> Unit
        ) {
            // Resets the row before the dialog, so a cancelled delete leaves the line visible.
            clearCallback.invoke()
            rvCreditNoteRefund.adapter?.notifyDataSetChanged()
            (activity as? BaseActivity<*, *>)?.let { act ->
                val item = (viewItem as CreditNoteVM.InvoiceLine)
                act.showDeleteConfirmation(
                    getString(R.string.delete_confirmation, item.name),
                    onAccept = {
                        viewModels?.deleteItemAtPosition(position)
                    }
                )
            }
        }

        override fun onSwipeToRight(
            viewItem: ViewItem,
            position: Int,
            clearCallback: () -> Unit
        ) {
        }
    }

    /**
     * Kept so each rebind can detach the previous helper first. Without this, every resume or list
     * action would attach another ItemTouchHelper to the same RecyclerView, and one swipe would be
     * handled several times.
     */
    private var invoiceLinesTouchHelper: ItemTouchHelper? = null
    private var appliedLinesTouchHelper: ItemTouchHelper? = null

    /**
     * Each call installs a fresh layout manager, swipe helper and adapter. It requires
     * currentBusinessCurrency to be non-null, or the !! throws.
     */
    private fun rvCreditNotesInvoiceIni(productsList: List<CreditNoteVM.InvoiceLine>) {
        rvDetailed.layoutManager =
            LinearLayoutManagerWrapper(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

        val swipeController: ItemTouchHelper.Callback =
            SwipeViewItemTouchHelper.newInstance(detailedTouchHelperInvoiceListener, ItemTouchHelper.LEFT)
        // Detaches the helper from the previous call before attaching the new one.
        invoiceLinesTouchHelper?.attachToRecyclerView(null)
        invoiceLinesTouchHelper = ItemTouchHelper(swipeController).apply { attachToRecyclerView(rvDetailed) }
        rvDetailed.adapter = CreditNotesInvoiceAdapter(
            productsList,
            viewModels?.currentBusinessCurrency!!.code,
            type
        )
    }

    /**
     * Same rebind as for invoice lines, but for applied amounts, with the delete listener.
     */
    private fun rvCreditNotesIni(productsList: List<CreditNoteVM.InvoiceLine>) {
        rvCreditNoteRefund.layoutManager =
            LinearLayoutManagerWrapper(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

        val swipeController: ItemTouchHelper.Callback =
            SwipeViewItemTouchHelper.newInstance(detailedTouchHelperListener, ItemTouchHelper.LEFT)
        // Detaches the helper from the previous call before attaching the new one.
        appliedLinesTouchHelper?.attachToRecyclerView(null)
        appliedLinesTouchHelper = ItemTouchHelper(swipeController).apply { attachToRecyclerView(rvCreditNoteRefund) }
        rvCreditNoteRefund.adapter = CreditNotesLinesAdapter(
            productsList,
            viewModels?.currentBusinessCurrency!!.code,
            type
        )
    }

    /**
     * Tax rate entities are converted to TaxRate before being handed to the dialog. The saved
     * prices go straight to the view model, and the dialog closes itself afterwards.
     */
    private fun setDiscountDialog(
        @StringRes title: Int,
        positionInList: String,
        value: Double = 0.0,
        taxRates: List<RateEntity>,
        discountedPrice: AmountGrossItem?,
        inclusiveTax: Boolean,
        discount: Double?,
        exchangeRate: Double?,
        homeCurrency: String?,
        currency: String?
    ) {
        val priceInputDialog = PriceInputDialog.getInstance(getString(title),
            positionInList, value, getString(R.string.total_ex_tax),
            taxRates.map { TaxRate.fromEntity(it) },
            discountedPrice, inclusiveTax, discount,
            exchangeRate = exchangeRate, homeCurrency = homeCurrency, targetCurrency = currency).apply {
            onSave = { prices ->
                this@AddCreditRefundBaseFragment.viewModels?.applyDiscountFromDialog(prices)
                this.dismiss()
            }
        }
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        priceInputDialog.show(childFragmentManager)
    }

    /**
     * Every text change is written into screenData.description as it happens, with no separate
     * confirm step.
     */
    private fun setDescriptionDialog(tvName: AppCompatTextView?, @StringRes title: Int, hint: String) {
        val dialog = BaseInputDialog.getInstance(
            getString(title),
            hint,
            tvName?.text?.toString().orEmpty()
        ).apply {
            onTextChanged = { text ->
                this@AddCreditRefundBaseFragment.viewModels?.screenData?.description?.set(text)
            }
        }
        dialog.show(childFragmentManager)
    }

}
