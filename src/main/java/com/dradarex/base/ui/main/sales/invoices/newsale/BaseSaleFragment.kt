/*
 * Drives the screen for creating or editing a sale invoice, and builds the argument bundles that
 * open it. The fragment reads its mode, invoice id, type and conversion flag from arguments. In
 * onCreate it copies them into a BaseSaleVM fetched through the hosting MainActivity, then either
 * loads the invoice or starts from today's date. onViewCreated builds the products, payments and
 * specific-tax lists before subscribing to the view-model streams that fill them, and initScreen
 * then sets the toolbar and number field for edit or new mode. Requests from the view model arrive
 * as Actions and become navigation, dialogs and pickers, while swipe listeners send product edits
 * and payment or product deletions back to the view model.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.os.Bundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.InvoiceType
import org.joda.time.DateTime
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.invoice.PaymentType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.CustomerHaveNotAnEmail
import com.dradarex.base.app.base.CustomerIsNotSelected
import com.dradarex.base.app.base.CustomerNotSelected
import com.dradarex.base.app.base.FailedToSendInvoiceAttachments
import com.dradarex.base.app.base.ForeignDisplayCurrency
import com.dradarex.base.app.base.ForeignPaymentsAlert
import com.dradarex.base.app.base.GoBack
import com.dradarex.base.app.base.HomeDisplayCurrency
import com.dradarex.base.app.base.InvoiceAdded
import com.dradarex.base.app.base.IssueDateModifyAlert
import com.dradarex.base.app.base.OnFirstRecurrenceClick
import com.dradarex.base.app.base.OnLastRecurrenceClick
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenInvoiceView
import com.dradarex.base.app.base.OpenPaymentAccountsDialog
import com.dradarex.base.app.base.OpenPaymentInvoice
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenRecurringFrequencyMenu
import com.dradarex.base.app.base.PaymentInvoiceIsZero
import com.dradarex.base.app.base.PaymentInvoiceOverpay
import com.dradarex.base.app.base.SpecificTax
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.databinding.FragmentNewSaleBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.InvoicesListVM
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.newCustomerForSaleOrCreditFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.editCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.newCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.addNewPaymentBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BankAccountOption
import com.dradarex.base.ui.main.setup.new_customer.fillCustomerEmail
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceTermsDialog
import com.dradarex.base.ui.settings.main.business.preview.editBusinessBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setDecimalPlaces
import com.dradarex.base.utils.extensions.roundToMoneyValue
import com.dradarex.base.utils.extensions.applyDefaultGreyOutState
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showInvoiceDeleteDialog
import com.dradarex.base.utils.ui.dialogs.showInvoiceInfoDialog
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.dradarex.base.utils.ui.dialogs.showCustomerNotHasEmailMessage
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradarex.base.utils.extensions.extra
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getViewModel
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Calendar

/**
 * Arguments for a new sale. The date is split into day, Joda month-of-year (1 to 12) and year, so
 * 2024-03-15 is stored as 15, 3 and 2024; of these three keys, this fragment reads only the year.
 * The id and type may be null, and the mode is always ADD.
 */
fun newSaleBundle(
  selectedDate: DateTime = DateTime.now(),
  invoiceId: String? = null,
  type: InvoiceType? = null,
): Bundle = Bundle().also {
  it.putInt("com.dradarex.base.arguments.SELECTED_DAY", selectedDate.dayOfMonth)
  it.putInt("com.dradarex.base.arguments.SELECTED_MONTH", selectedDate.monthOfYear)
  it.putInt("com.dradarex.base.arguments.SELECTED_YEAR", selectedDate.year)
  // A null id is stored as null, and invoiceId later turns that into INCORRECT_ID, so a new sale
  // loads nothing.
  it.putString("com.dradarex.base.arguments.ID", invoiceId)
  it.putSerializable("com.dradarex.base.arguments.ARG_TYPE", type)
  it.putSerializable("com.dradarex.base.arguments.ARG_MODE", BaseSaleVM.ModeType.ADD)
}

/**
 * Arguments for editing: the id is required, the mode is EDIT and no date keys are written.
 * Because the id is not "-1", onCreate takes the loadInvoice path. The conversion flag defaults to
 * false.
 */
fun editInvoiceBundle(
  id: String,
  isConverted: Boolean = false,
): Bundle = Bundle().also {
  it.putString("com.dradarex.base.arguments.ID", id)
  it.putSerializable("com.dradarex.base.arguments.ARG_MODE", BaseSaleVM.ModeType.EDIT)
  it.putBoolean("com.dradarex.base.arguments.ARG_IS_CONVERTED", isConverted)
}

class BaseSaleFragment : AttachmentsFragment<FragmentNewSaleBinding, BaseSaleVM>() {

    companion object {
        /**
         * Compared by value in onCreate, so an id argument that really is "-1" is handled exactly
         * like a missing one.
         */
        const val INCORRECT_ID = "-1"
    }

    override fun getLayoutId() = R.layout.fragment_new_sale
    override fun toolbarRightDescription(): String = getString(R.string.more)

    override fun getBindingVariable() = 3

    /**
     * Looked up through the hosting MainActivity on every access rather than owned by this
     * fragment. If the host is not a MainActivity this is null, and every viewModels?. call in the
     * class then does nothing.
     */
    override val viewModels: BaseSaleVM?
        get() = (activity as? MainActivity)?.getViewModel(BaseSaleVM::class)

    /**
     * Falls back to INCORRECT_ID when there are no arguments, when the key is absent, or when it
     * was stored as null, as newSaleBundle does by default.
     */
    protected val invoiceId: String
        get() = arguments?.getString("com.dradarex.base.arguments.ID") ?: INCORRECT_ID
    val selectedYear by extra<Int>("com.dradarex.base.arguments.SELECTED_YEAR")
    val type by extra<InvoiceType>("com.dradarex.base.arguments.ARG_TYPE")
    /**
     * A safe cast means a missing key or a value that is not a String gives null; setCustomer
     * consumes this value.
     */
    val createdCustomerId get() = arguments?.get("com.dradarex.base.arguments.ARG_CUSTOMER") as? String
    /**
     * Defaults to ADD when there are no arguments or the stored value is not a ModeType.
     */
    private val modeType: BaseSaleVM.ModeType
        get() = arguments?.getSerializable("com.dradarex.base.arguments.ARG_MODE") as? BaseSaleVM.ModeType
            ?: BaseSaleVM.ModeType.ADD
    /**
     * Bundle.getBoolean already returns false for a missing key, so the elvis only covers the case
     * of no arguments at all.
     */
    private val isConverted: Boolean
        get() = arguments?.getBoolean("com.dradarex.base.arguments.ARG_IS_CONVERTED") ?: false

    /**
     * One diff callback per list; each is handed to its adapter in initRecyclers.
     */
    private val detailedDiffUtil = EqualsDiffUtil<ProductView>()
    private val paymentDiffUtil = EqualsDiffUtil<PaymentDataItem>()
    private val specificTaxesDiffUtil = EqualsDiffUtil<SpecificTax>()

    /**
     * All three are assigned in initRecyclers during onViewCreated, and the observers, swipe
     * listeners and the SwipeLeftRefresh classes rely on that. The payments and specific-tax
     * adapters are only assigned when a view model exists; reading them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsAdapter: ProductsAdapter
    lateinit var specificTaxesAdapter: SpecificTaxesAdapter
    lateinit var paymentsAdapter: PaymentAdapter

    /**
     * Looked up again on each access; requireView throws if used before the view exists or after
     * it is destroyed.
     */
    private val productsRecycler
        get() = requireView().findViewById<RecyclerView>(R.id.rvDetailed)

    protected val paymentsRecycler
        get() = requireView().findViewById<RecyclerView>(R.id.rvPayments)

    private val specificTaxesRecycler
        get() = requireView().findViewById<RecyclerView>(R.id.rvSpecificTaxes)

    /**
     * Koin's inject is lazy, so the controller is resolved the first time
     * navigateToNewCustomProduct logs an action.
     */
    private val analyticsController: AnalyticsController by inject()

    /**
     * Reads the view model's current mode rather than the arguments, so it follows any later
     * change made there, and is false when there is no view model.
     */
    val isEditMode: Boolean
        get() = viewModels?.modeType == BaseSaleVM.ModeType.EDIT

    /**
     * Does nothing when no customer id argument is present.
     */
    fun setCustomer() {
        createdCustomerId?.let {
            arguments?.remove("com.dradarex.base.arguments.ARG_CUSTOMER")
            viewModels?.selectCustomer(it)
        }
    }

    /**
     * This runs on every return to the screen, for example after creating a customer or filling in
     * an email elsewhere. A customer id passed as an argument is removed when it is selected, so a
     * customer chosen later is kept.
     */
    override fun onResume() {
        super.onResume()

        setCustomer()
        // Only a new sale re-reads the email flag and refreshes its invoice number; in edit mode
        // both steps are skipped.
        if (!isEditMode) {
            // A local delegated property over the arguments; it is null when no email flag was
            // passed.
            val isEmailUpdated by extra<Boolean>("com.dradarex.base.arguments.ARG_EMAIL_UPDATED")
            if (isEmailUpdated != null) {
                // Removing the key before updating means one flag value is applied once, not on
                // every resume.
                arguments?.remove("com.dradarex.base.arguments.ARG_EMAIL_UPDATED")
                viewModels?.updateCustomer(isEmailUpdated!!)
            }
            viewModels?.refreshInvoiceNumber()
        }
    }

    override fun onStop() {
        super.onStop()

        // The shared view model is cleared only when a type argument exists and is not SIMILAR.
        // editInvoiceBundle writes no type and newSaleBundle writes null by default, so in those
        // cases the sale state survives while the screen is stopped, for example while a
        // sub-screen is open. The activity's file-picker value is reset to null afterwards.
        if (type != null && type != InvoiceType.SIMILAR) {
            viewModels?.clear()
        }

        (activity as? MainActivity)?.viewModels?.filePickerLiveData?.value = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs every result code pair, including ones this screen ignores.
        Timber.i("Activity result: $requestCode $resultCode")

        // Request 120 (the preview) closes the sale screen whether the result is OK or cancelled.
        // The shared state is cleared before going back.
        if (requestCode == 120 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            viewModels?.clear()
            activity?.onBackPressed()
        }
    }

    /**
     * The whole dispatch sits inside viewModels?.let, so with no view model no action is handled,
     * not even by super. Types not listed fall through to the base fragment.
     */
    override fun onActions(action: Actions) {
        viewModels?.let { viewModel ->
            when (action) {
                is OpenDatePicker -> {
                    // The calendar starts at the current time and is overwritten only when the
                    // view model holds a year above 0. The month goes to Calendar.set, which
                    // counts January as 0, and onDateSet below receives months in that same
                    // 0-based form. For example, year 0 leaves today preselected.
                    val calendar = Calendar.getInstance().apply {
                        if (viewModels!!.selectedYear > 0) {
                            set(
                                viewModels!!.selectedYear,
                                viewModels!!.selectedMonth,
                                viewModels!!.selectedDay
                            )
                        }
                    }

                    // The chosen date reaches the view model as year, 0-based month and day of
                    // month.
                    showMaterialDatePicker(
                        selectedDateMillis = calendar.timeInMillis,
                        onDateSelectedListener = { pickedCalendar ->
                            viewModels?.onDateSet(
                                pickedCalendar[Calendar.YEAR],
                                pickedCalendar[Calendar.MONTH],
                                pickedCalendar[Calendar.DAY_OF_MONTH]
                            )
                        }
                    )
                }
                is OpenCustomerPicker -> {
                    // The destination value is handed to the customer list screen inside its
                    // argument bundle.
                    navigate(
                        R.id.action_saleFragment_to_allCustomersFragment,
                        newCustomerForSaleOrCreditFragment(Destination.CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN)
                    )
                }
                is OpenInvoiceTermsDialog -> {
                    openEstimateTermsDialog(viewModel)
                }
                is OpenPreviewView -> {
                    // One flag, action.share, controls both the share button and the done button.
                    showInvoicePreview(
                        path = action.path,
                        title = getString(R.string.invoices_view),
                        invoiceId = action.invoiceId,
                        showShare = action.share,
                        showDone = action.share,
                    )
                }
                is OpenPaymentAccountsDialog -> {
                    val emptyText = getString(R.string.empty_view_payment_accounts)
                    val title = getString(R.string.payment_accounts)
                    // Lists the view model's payment accounts. Tapping the empty state opens the
                    // business editor so accounts can be added. Picking an item stores the
                    // account's id and display name on the sale, then recomputes payment terms for
                    // that account type. Items must be BankAccountOption, otherwise the cast
                    // throws.
                    val dialog = BaseBottomListDialog.getInstance(
                        title, emptyText, options = viewModel.availablePaymentAccounts
                    ).apply {
                        setEmptyClickListener {
                            // The title is set to the current business name before navigating to
                            // the business screen.
                            this@BaseSaleFragment.setTitle(viewModel.currentBusinessCompanyName)
                            this@BaseSaleFragment.navigate(
                                R.id.action_saleFragment_to_businessFragment2,
                                editBusinessBundle(viewModel.currentBusinessId, showToolbar = true)
                            )
                            dismiss()
                        }
                        setOnItemClick {
                            viewModel.sale.paymentAccountId =
                                (it as BankAccountOption).account.id
                            viewModel.sale.paymentAccount.set(it.name())
                            // Runs only after both the account id and its name have been written
                            // to the sale.
                            viewModel.setPaymentTermsDaysForAccountType()
                            dismiss()
                        }
                    }
                    // Shown on the child fragment manager, so the dialog belongs to this fragment.
                    dialog.show(childFragmentManager)
                }
                is OpenCurrencyDialog -> {
                    openCurrencyDialog(viewModel)
                }
                is CustomerNotSelected -> {
                    toast(getString(R.string.customer_not_selected))
                }
                is OpenContainerMenu -> {
                    (activity as? MainActivity)?.toolbarPopupMenu()?.apply {
                        // The menu comes from the activity's toolbar popup. If the host is not a
                        // MainActivity, no menu opens.
                        menuInflater.inflate(R.menu.menu_edit_invoice, menu)
                        setOnMenuItemClickListener { item ->
                            when {
                                item.itemId == R.id.makeDuplicate -> {
                                    viewModels?.onDuplicateClicked()
                                }
                                item.itemId == R.id.createSimilar -> {
                                    switchToNewSaleMode()
                                }
                                item.itemId == R.id.deliveryNote -> {
                                    viewModels?.sendDeliveryNote()
                                }
                                item.itemId == R.id.deleteInvoice -> {
                                    openDeleteInvoiceDialog()
                                }
                            }
                            // Every click is reported as handled, including ids not matched above.
                            true
                        }
                        show()
                    }
                }
                is InvoiceAdded -> {
                    // Hands the saved invoice id to the activity's InvoicesListVM; this screen
                    // keeps no copy of it.
                    val vm = (activity as? MainActivity)?.getViewModel(InvoicesListVM::class)
                    vm?.updatedInvoiceId = action.invoiceId
                }
                is FailedToSendInvoiceAttachments -> {
                    // Records, on the activity's InvoicesListVM, which invoice's attachments
                    // failed to send.
                    val vm = (activity as? MainActivity)?.getViewModel(InvoicesListVM::class)
                    vm?.failedAttachmentsInvoiceId = action.invoiceId
                }
                is OpenCustomProduct -> {
                    navigateToNewCustomProduct()
                }
                is OpenPaymentInvoice -> {
                    navigateToNewPayment()
                }
                is GoBack -> (activity as? MainActivity)?.onBackPressed()
                is OpenInvoiceView -> {
                    // A null email becomes an empty string. Share and done are always shown here,
                    // unlike OpenPreviewView.
                    showInvoicePreview(
                        path = action.path,
                        title = getString(R.string.invoices_view),
                        invoiceId = action.invoiceId,
                        invoiceNo = action.invoiceNo,
                        clientName = action.clientName,
                        clientEmail = action.email.orEmpty(),
                        attachments = action.attachmentsList,
                        showShare = true,
                        showDone = true,
                    )
                }
                is HomeDisplayCurrency -> {
                    // The two currency buttons are always styled as a pair: the active one is dark
                    // blue with white text, the other is the reverse.
                    enableDisplayCurrencyButton(requireView().findViewById(R.id.bHomeDisplayCurrency))
                    disableDisplayCurrencyButton(requireView().findViewById(R.id.bForeignDisplayCurrency))
                }
                is ForeignDisplayCurrency -> {
                    enableDisplayCurrencyButton(requireView().findViewById(R.id.bForeignDisplayCurrency))
                    disableDisplayCurrencyButton(requireView().findViewById(R.id.bHomeDisplayCurrency))
                }
                is ForeignPaymentsAlert -> {
                    (activity as? MainActivity)?.showInvoiceInfoDialog(
                        text = getString(R.string.invoice_foreign_currency_payments_dialog_title),
                        onYes = { viewModel.onForeignPaymentsAlertProceed() },
                        onNo = { viewModel.onForeignPaymentsAlertDismiss() },
                    )
                }
                is OnFirstRecurrenceClick -> {
                    // The action carries millisecond values; the upper bound may be null.
                    initializeFirstRecurrenceDateView(
                        calendar = action.calendar,
                        minDate = action.minDate,
                        maxDate = action.maxDate
                    )
                }
                is OpenRecurringFrequencyMenu -> {
                    // Anchored at the frequency field. The tapped item's title text is stored as
                    // the frequency, so the stored value is the visible menu label.
                    PopupMenu(
                        requireContext(),
                        requireView().findViewById<FormFieldSelect>(R.id.recurringFrequencyEditText)
                    ).apply {
                        menuInflater.inflate(R.menu.menu_recurring_frequency, menu)
                        setOnMenuItemClickListener { item ->
                            viewModels?.recurrence?.recurringFrequency?.set(item.title.toString())
                            true
                        }
                        show()
                    }
                }
                is CustomerIsNotSelected -> {
                    showToast(getString(R.string.please_select_a_customer), Toast.LENGTH_SHORT)
                }
                is CustomerHaveNotAnEmail -> {
                    // Accepting opens the customer editor for this customer with a return
                    // destination; on coming back, onResume handles any ARG_EMAIL_UPDATED argument
                    // present.
                    activity?.showCustomerNotHasEmailMessage(
                        onYesClick = {
                            navigate(
                                R.id.action_saleFragment_to_newCustomerFragment,
                                fillCustomerEmail(
                                    customerId = action.customerId,
                                    goBackDestination = Destination.CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN
                                )
                            )
                        }
                    )
                }
                is OnLastRecurrenceClick -> {
                    // The last recurrence date gets only a lower bound, no upper one.
                    initializeLastRecurrenceDateView(
                        calendar = action.calendar,
                        minDate = action.minDate
                    )
                }
                is IssueDateModifyAlert -> {
                    (activity as? MainActivity)?.showInvoiceInfoDialog(
                        text = getString(R.string.invoice_issue_date_changed_impact_dialog_title),
                        onYes = { viewModel.onIssueDateModifyConfirmed() },
                    )
                }
                is PaymentInvoiceOverpay -> {
                    // Confirming the overpay dialog goes on to the view model's issue-date check;
                    // declining does nothing.
                    openOverpayDialog()
                }
                is PaymentInvoiceIsZero -> {
                    showToast(getString(R.string.invoice_price_needs_to_be_more_than_zero), Toast.LENGTH_SHORT)
                }
                else -> super.onActions(action)
            }
        }
    }

    /**
     * Opens the product form for a new line. The display currency counts as home when the sale's
     * selected display currency equals the business currency code: with business "EUR" and
     * selected "USD", isHome is false and the view model's exchange rate is passed along. A null
     * inclusive-tax flag is treated as false, and an empty tax array is sent here, whereas editing
     * sends taxesFromProducts. The analytics event is logged after navigation.
     */
    fun navigateToNewCustomProduct() {
        viewModels?.let { viewModel ->
            val displayCurrency = DisplayCurrency(
                isHome = viewModel.sale.selectedDisplayCurrency == viewModel.currentBusinessCurrencyCode,
                code = viewModel.sale.selectedDisplayCurrency,
                exchangeRate = viewModel.exchangeRate
            )
            val includesTax = viewModel.inclusiveTax.get() ?: false
            val mode = if (isEditMode) InvoiceViewMode.EDIT_INVOICE else InvoiceViewMode.CREATE_INVOICE

            navigate(
                R.id.action_saleFragment_to_customProductFragment,
                newCustomProductBundle(
                    invoiceViewMode = mode,
                    displayCurrency = displayCurrency,
                    inclusiveTax = includesTax,
                    taxesInRestProducts = arrayOf()
                )
            )
            analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_CLICK_ADD_ITEM_IN_INVOICE)
        }
    }

    /**
     * initScreen(false) forces the new-sale layout whatever the current mode, then the view model
     * switches to a similar invoice based on the current invoice id. The new-sale branch of
     * initScreen attaches its number-field listener and scroll observer on this call as well.
     */
    fun switchToNewSaleMode() {
        initScreen(false)
        viewModels?.switchToSimilarInvoice(invoiceId)
    }

    /**
     * Builds the same DisplayCurrency as navigateToNewCustomProduct. The two branches differ only
     * in the InvoiceViewMode, and both pass the taxes already used by other products. Returns
     * without navigating when there is no view model.
     */
    private fun navigateToProductEdit(product: ProductView) {
        val viewModel = viewModels ?: return
        val customProduct = product.toCustomProduct()
        val displayCurrency = DisplayCurrency(
            isHome = viewModel.sale.selectedDisplayCurrency == viewModel.currentBusinessCurrencyCode,
            code = viewModel.sale.selectedDisplayCurrency,
            exchangeRate = viewModel.exchangeRate
        )
        if (isEditMode) {
            navigate(
                R.id.action_saleFragment_to_customProductFragment,
                editCustomProductBundle(
                    invoiceViewMode = InvoiceViewMode.EDIT_INVOICE,
                    product = customProduct,
                    displayCurrency = displayCurrency,
                    inclusiveTax = viewModel.inclusiveTax.get() ?: false,
                    taxesInRestProducts = viewModel.taxesFromProducts
                )
            )
        } else {
            navigate(
                R.id.action_saleFragment_to_customProductFragment,
                editCustomProductBundle(
                    invoiceViewMode = InvoiceViewMode.CREATE_INVOICE,
                    product = customProduct,
                    displayCurrency = displayCurrency,
                    inclusiveTax = viewModel.inclusiveTax.get() ?: false,
                    taxesInRestProducts = viewModel.taxesFromProducts
                )
            )
        }
    }

    /**
     * The amount still to pay is rounded to a money value and passed as a string, together with
     * the payment currency for the session and the invoice date as the earliest allowed payment
     * date.
     */
    private fun navigateToNewPayment() {
        viewModels?.let {
            val price = it.actualPriceToPay.roundToMoneyValue().toString()
            navigate(
                R.id.action_saleFragment_to_newPaymentFragment,
                addNewPaymentBundle(
                    actualPriceToPay = price,
                    currencyCode = it.getPaymentCurrencyCode(session),
                    minDate = it.getInvoiceDate()
                )
            )
        }
    }

    /**
     * Prefilled with the current terms, or an empty string when they are null. Whatever
     * onTextChanged delivers is written straight to sale.terms.
     */
    private fun openEstimateTermsDialog(viewModel: BaseSaleVM) {
        BaseInputDialog.getInstance(
            title = getString(R.string.terms),
            message = getString(R.string.enter_terms),
            text = viewModel.sale.terms.get().orEmpty()
        ).apply {
            onTextChanged = { viewModel.sale.terms.set(it) }
        }.show(childFragmentManager)
    }

    private fun openOverpayDialog() {
        activity?.showConfirmationDialog(
            title = getString(R.string.dialog_overpay_title),
            message = getString(R.string.dialog_overpay_text),
            onPositiveClick = { viewModels?.showIssueDateWarningIfNeeded() }
        )
    }

    /**
     * Searchable list of the view model's currencies; SelectCurrencyAndDismiss applies the choice
     * and closes the dialog.
     */
    fun openCurrencyDialog(viewModel: BaseSaleVM) {
        BaseBottomListDialog.getInstance(
            title = getString(R.string.currency_hint),
            showSearch = true,
            options = viewModel.availableCurrencies
        ).apply {
            setOnItemClick(SelectCurrencyAndDismiss(viewModel, this))
        }.show(childFragmentManager)
    }

    private fun openDeleteInvoiceDialog() {
        // The delete dialog is only offered when the host is a MainActivity; confirming asks the
        // view model to delete the invoice.
        if (activity is MainActivity) {
            (activity as MainActivity).showInvoiceDeleteDialog { viewModels?.deleteInvoice() }
        }
    }

    /**
     * Mode and the conversion flag are copied into the view model before setDisplayCurrency and
     * loadInvoice run, so both see this screen's mode. The file-picker observer is bound to the
     * fragment's own lifecycle, not the view's, and forwards each emitted intent to the view
     * model's picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModels?.modeType = modeType
        viewModels?.isConverted = isConverted
        viewModels?.setDisplayCurrency()
        // With no ID argument the invoice id is "-1" and nothing is loaded, so the screen starts
        // as a new sale, dated today. A loaded invoice keeps the date it was issued on.
        if (invoiceId != INCORRECT_ID) {
            viewModels?.loadInvoice(invoiceId, type)
        } else viewModels?.setTodayDate()
        (activity as? MainActivity)?.viewModels?.filePickerLiveData?.observe(this) { intent ->
            viewModels?.filePicker?.submit(intent)
        }
    }

    /**
     * Both colors are resolved from resources on each call and used by the currency button
     * styling.
     */
    private fun whiteColor() = ContextCompat.getColor(requireContext(), R.color.white)

    private fun darkBlueColor() = ContextCompat.getColor(requireContext(), R.color.blueDark)

    /**
     * Product rows: a right swipe opens the product editor. A left swipe asks for confirmation.
     * Cancelling clears the swipe and redraws all rows, so the row moves back into place;
     * accepting only tells the view model, and the adapter is not refreshed here.
     */
    private val detailedTouchHelperListener = object : ItemTouchHelperListener {

        override fun onSwipeToRight(product: ViewItem, position: Int, clearCallback: () -> Unit) {
            navigateToProductEdit(product as ProductView)
        }

        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
            (activity as? MainActivity)?.showDeleteConfirmation(
                text = deleteConfirmationText(viewItem),
                onCancel = {
                    clearCallback()
                    productsAdapter.notifyDataSetChanged()
                },
                onAccept = { viewModels?.removeProduct(viewItem as ProductView) }
            )
        }

        // Puts the product's name into the delete_confirmation string; the item must be a
        // ProductView.
        fun deleteConfirmationText(viewItem: ViewItem): String {
            return getString(R.string.delete_confirmation, (viewItem as ProductView).productName)
        }
    }

    /**
     * Payment rows, which are only swipeable to the left. The swipe is always cleared first.
     * Credit notes and refunds get an information dialog and a redraw, with no removal. Other
     * types get a delete confirmation: account credit has its own wording, and everything else
     * uses the generic text. Items that are not PaymentData, or that have a null type, get nothing
     * further.
     */
    private val paymentTouchHelperListener = object : ItemTouchHelperListener {

        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
            clearCallback()

            (viewItem as? PaymentDataItem.PaymentData)?.type?.let { type ->
                when (type) {
                    PaymentType.CREDIT_NOTE -> {
                        activity?.showConfirmationDialog(
                            title = null,
                            message = getString(R.string.payment_credit_note_delete_message)
                        )
                        paymentsAdapter.notifyDataSetChanged()
                    }
                    PaymentType.REFUND -> {
                        activity?.showConfirmationDialog(
                            title = null,
                            message = getString(R.string.payment_type_refund_delete_message)
                        )
                        paymentsAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        val message = if (type == PaymentType.ACCOUNT_CREDIT) {
                            getString(R.string.delete_account_credit)
                        } else {
                            getString(R.string.delete_confirmation_no_args)
                        }
                        (activity as? MainActivity)?.showDeleteConfirmation(
                            text = message,
                            onCancel = {
                                clearCallback()
                                paymentsAdapter.notifyDataSetChanged()
                            },
                            onAccept = {
                                viewModels?.removePaymentItem((viewItem as PaymentDataItem.PaymentData).id)
                            }
                        )
                    }
                }
            }
        }

        // Right swipes need no handler, because the payment touch helper is created for left
        // swipes only.
        override fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {}
    }

    /**
     * initRecyclers must run before the observers below, since they write to the lateinit adapters
     * it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclers()

        viewModels?.run {
            // The adapter receives a mutable copy, and hasProducts tracks whether the list is
            // non-empty.
            productsResource.observe(viewLifecycleOwner) {
                productsAdapter.submitList(it.toMutableList())
                hasProducts.set(it.isNotEmpty())
            }
            // Payments with no type are shown as PAYMENT in edit mode and DEPOSIT in a new sale;
            // copy leaves the source item unchanged. For example, an untyped payment in a new sale
            // appears as DEPOSIT. The currency code is set before submitting, then visibility, the
            // outstanding balance and the exchange-rate state are updated, the latter with true
            // when there are no payments.
            paymentsResource.observe(viewLifecycleOwner) { items ->
                val type = if (this@BaseSaleFragment.isEditMode) PaymentType.PAYMENT else PaymentType.DEPOSIT
                paymentsAdapter.currencyCode = paymentCurrencyCode
                paymentsAdapter.submitList(
                    items.map { paymentDataItem ->
                        if (paymentDataItem is PaymentDataItem.PaymentData) {
                            paymentDataItem.copy(type = paymentDataItem.type ?: type)
                        } else {
                            paymentDataItem
                        }
                    }.toMutableList()
                )
                paymentsRecycler.setVisible(items.isNotEmpty())
                recalculateOutstandingBalance()
                updateExchangeRateState(items.isEmpty())
            }
            // When the rate is not editable, the rate field is disabled and it and the two
            // currency labels are greyed out; when it is, all are restored.
            multiCurrencyScreenData.isExchangeEditable.observe(viewLifecycleOwner) {
                requireView().findViewById<AppCompatEditText>(R.id.etCurrencyRate).isEnabled = it
                requireView().findViewById<AppCompatEditText>(R.id.etCurrencyRate).applyDefaultGreyOutState(!it)
                requireView().findViewById<AppCompatTextView>(R.id.tvCurrencyHome).applyDefaultGreyOutState(!it)
                requireView().findViewById<AppCompatTextView>(R.id.tvCurrencyTarget).applyDefaultGreyOutState(!it)
            }
            // The total-tax row is hidden on every emission, whatever the list contains.
            specificTaxesResource.observe {
                specificTaxesAdapter.submitList(it)
                requireView().findViewById<LinearLayout>(R.id.layoutTotalTax).visibility = View.GONE
            }
        }
        // Runs after the observers are attached.
        initScreen()

        viewModels?.manageDisplayCurrencyButtonsSelection()

        // Returning true for ACTION_MOVE consumes drag events, so the switch cannot be slid; other
        // events pass through, so taps still toggle it.
        requireView().findViewById<SwitchMaterial>(R.id.setTheEndDateCheckBoxSwitch).setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        requireView().findViewById<SwitchMaterial>(R.id.recurringSwitch).setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        // apply returns the switch itself, so the change listener attaches to it. When the view
        // model returns a value, it overrides the checked state; if that value differs, setting
        // isChecked calls this listener again.
        requireView().findViewById<SwitchMaterial>(R.id.automaticallyEmailSwitch).apply {
            setOnTouchListener { _, event ->
                event.actionMasked == MotionEvent.ACTION_MOVE
            }
        }.setOnCheckedChangeListener { button, checked ->
            viewModels?.onAutomaticallyEmail(checked)?.let { switchData ->
                button.isChecked = switchData
            }
        }

        // Same pattern as the email switch: drags are swallowed, and a non-null result from
        // onFullyPaidClicked overrides the checked state.
        requireView().findViewById<SwitchMaterial>(R.id.swFullyPaid).apply {
            setOnTouchListener { _, event ->
                event.actionMasked == MotionEvent.ACTION_MOVE
            }
        }.setOnCheckedChangeListener { button, checked ->
            viewModels?.onFullyPaidClicked(checked)?.let { switchDate ->
                button.isChecked = switchDate
            }
        }
    }

    /**
     * `calendar` is the preselected time in milliseconds. The picked date goes to the view model
     * as year, 0-based month and day.
     */
    private fun initializeFirstRecurrenceDateView(
        calendar: Long,
        minDate: Long,
        maxDate: Long?
    ) {
        showMaterialDatePicker(
            selectedDateMillis = calendar,
            minDateMillis = minDate,
            maxDateMillis = maxDate,
            onDateSelectedListener = { pickedCalendar ->
                viewModels?.updateFirstRecurrenceCalendar(
                    pickedCalendar[Calendar.YEAR],
                    pickedCalendar[Calendar.MONTH],
                    pickedCalendar[Calendar.DAY_OF_MONTH]
                )
            }
        )
    }

    /**
     * Only a lower bound is applied; the picked date reaches the view model in the same year,
     * 0-based month and day form.
     */
    private fun initializeLastRecurrenceDateView(
        calendar: Long,
        minDate: Long,
    ) {
        showMaterialDatePicker(
            selectedDateMillis = calendar,
            minDateMillis = minDate,
            onDateSelectedListener = { pickedCalendar ->
                viewModels?.updateLastRecurrenceCalendar(
                    pickedCalendar[Calendar.YEAR],
                    pickedCalendar[Calendar.MONTH],
                    pickedCalendar[Calendar.DAY_OF_MONTH]
                )
            }
        )
    }

    /**
     * With null, the mode comes from isEditMode, and false forces the new-sale setup. Edit mode
     * locks the invoice number and shows the dropdown icon on the right. New-sale mode keeps the
     * number editable, forwards its text to the view model, reports the screen to Firebase
     * Analytics as "SalesNewSale", and scrolls to whichever field the view model names. Both
     * branches call the view model's initScreen.
     */
    private fun initScreen(forceEditMode: Boolean? = null) {
        // Limits the exchange-rate input to three digits after the decimal point.
        requireView().findViewById<AppCompatEditText>(R.id.etCurrencyRate).setDecimalPlaces(digitsAfterZero = 3)
        if (forceEditMode ?: isEditMode) {
            requireView().findViewById<ValidatedInputField>(R.id.ifInvoiceNumber).setEnabledState(false)
            setActionIconRight(requireContext().drawableCompat(R.drawable.ic_menu_dropdown_icon))
            setTitle(getString(R.string.edit_sale))
            setActionIconLeft(requireContext().drawableCompat(R.drawable.ic_arrow_back))
            setIconLeftTag(R.drawable.ic_arrow_back)
            viewModels?.initScreen()
        } else {
            requireView().findViewById<ValidatedInputField>(R.id.ifInvoiceNumber).setEnabledState(true)
            FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "SalesNewSale", null)
            viewModels?.initScreen()
            requireView().findViewById<ValidatedInputField>(R.id.ifInvoiceNumber).onChanged = {
                viewModels?.onInvoiceTextChanged(it)
            }
            // Each named field is scrolled to by its y, which View measures from the field's own
            // parent. Unlisted fields cause no scroll.
            viewModels?.scrollToField?.observe(viewLifecycleOwner) { field ->
                when (field) {
                    BaseSaleVM.Field.CUSTOMER -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnChooseCustomer).y.toInt())
                    }
                    BaseSaleVM.Field.NUMBER -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.ifInvoiceNumber).y.toInt())
                    }
                    BaseSaleVM.Field.PO -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.ifPoReference).y.toInt())
                    }
                    BaseSaleVM.Field.TERMS -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnEstimTerms).y.toInt())
                    }
                    BaseSaleVM.Field.PRODUCT -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<AppCompatTextView>(R.id.tvDetailedInfo).y.toInt())
                    }
                    BaseSaleVM.Field.DATE -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnDate).y.toInt())
                    }
                    BaseSaleVM.Field.PAYMENT_TERMS -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.tvEtDue).y.toInt())
                    }
                    BaseSaleVM.Field.BANK_ACCOUNT -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.ifForeignAccountNumber).y.toInt())
                    }
                    BaseSaleVM.Field.EXCHANGE -> {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                            .smoothScrollTo(0, requireView().findViewById<AppCompatEditText>(R.id.etCurrencyRate).y.toInt())
                    }
                    else -> {
                    }
                }
            }

            // No right action icon in new-sale mode, so the toolbar has no dropdown.
            setTitle(getString(R.string.new_sale))
            setActionIconRight(null)
            setActionIconLeft(requireContext().drawableCompat(R.drawable.ic_arrow_back))
            setIconLeftTag(R.drawable.ic_arrow_back)
        }
    }

    /**
     * Sets up the three lists. Products get a divider, swipe handling and an adapter whose click
     * opens the editor; the `!!` makes this throw when there is no view model or no current
     * business currency. Payments get a smaller divider, left-only swipes and an adapter with an
     * empty click handler. Specific taxes get no divider and no swipe handling.
     */
    private fun initRecyclers() {
        productsRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply { setDrawable(requireContext().drawableCompat(R.drawable.item_divider)) }
        )
        productsRecycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        ItemTouchHelper(
            SwipeViewItemTouchHelper.newInstance(
                detailedTouchHelperListener
            )
        ).attachToRecyclerView(productsRecycler)
        productsAdapter = ProductsAdapter(
            detailedDiffUtil,
            { navigateToProductEdit(it) },
            viewModels?.currentBusinessCurrency!!.code
        )
        productsRecycler.adapter = productsAdapter

        paymentsRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(requireContext().drawableCompat(R.drawable.item_divider_small))
            }
        )
        paymentsRecycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        ItemTouchHelper(
            SwipeViewItemTouchHelper.newInstance(
                paymentTouchHelperListener,
                4 // ItemTouchHelper.LEFT
            )
        ).attachToRecyclerView(paymentsRecycler)
        // The adapter starts with the current payment currency code; the payments observer updates
        // it before each list submission.
        viewModels?.let { viewModel ->
            paymentsAdapter = PaymentAdapter(
                paymentDiffUtil,
                { },
                viewModel.paymentCurrencyCode
            )
            paymentsRecycler.adapter = paymentsAdapter
        }

        specificTaxesRecycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Without a view model the adapter stays unassigned, and the specific-tax observer is
        // never registered either.
        if (viewModels != null) {
            specificTaxesAdapter = SpecificTaxesAdapter(specificTaxesDiffUtil)
            specificTaxesRecycler.adapter = specificTaxesAdapter
        }
    }

    /**
     * Active style: dark blue background with white text, the mirror of
     * disableDisplayCurrencyButton.
     */
    private fun enableDisplayCurrencyButton(button: Button) {
        button.setBackgroundColor(darkBlueColor())
        button.setTextColor(whiteColor())
    }

    private fun disableDisplayCurrencyButton(button: Button) {
        button.setBackgroundColor(whiteColor())
        button.setTextColor(darkBlueColor())
    }
}
