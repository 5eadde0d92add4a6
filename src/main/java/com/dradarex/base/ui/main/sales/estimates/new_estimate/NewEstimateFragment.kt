/*
 * Drives the screen for creating or editing an estimate. Its arguments choose the mode: an
 * estimate id loads that estimate, and no id sets up a new one. The product list and the
 * specific-tax list come from the EstimateVM that MainActivity holds, and they are shown in two
 * RecyclerViews. User requests arrive as Actions in onActions, which opens pickers, dialogs,
 * previews or the toolbar menu and writes the results back into the view model. Data setup runs in
 * onCreate, before views exist. Adapters are built in onViewCreated before the view model's lists
 * are observed, because those observers call submitList on them.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.ForeignDisplayCurrency
import com.dradarex.base.app.base.HomeDisplayCurrency
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenInactiveEstimateMovedDialog
import com.dradarex.base.app.base.OpenInvoiceView
import com.dradarex.base.app.base.OpenNotesDialog
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.SpecificTax
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.databinding.FragmentNewCreditNoteBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductsAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.SpecificTaxesAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.newCustomerForSaleOrCreditFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.editCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.newCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.setup.new_customer.OpenEstimateTermsDialog
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setDecimalPlaces
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showInactiveEstimatesAreMovedToWebDialog
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.mobile.suppot.databind.ext.getViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.joda.time.DateTime

class NewEstimateFragment :
    AttachmentsFragment<FragmentNewCreditNoteBinding, EstimateVM>() {

    /**
     * Throws if the fragment was created without arguments. It is first read in onCreate, so an
     * estimateBundle, or some other Bundle, must always be supplied.
     */
    private val getEstimateId: String? get() = arguments!!.getString("com.dradarex.base.arguments.ID")
    /**
     * A value that is not a String gives null, and then no customer is selected.
     */
    val createdCustomerId get() = arguments?.get("com.dradarex.base.arguments.ARG_CUSTOMER") as? String

    /**
     * Assigned in initDetailedRecycler, which runs before the productsResource observer that calls
     * submitList on it is registered.
     */
    lateinit var productsAdapter: ProductsAdapter
    private val detailedDiffUtil = EqualsDiffUtil<ProductView>()

    /**
     * Looked up through MainActivity on every access, so the fragment and the activity share one
     * instance. It is null whenever the host activity is not a MainActivity.
     */
    override val viewModels: EstimateVM?
        get() = (activity as? MainActivity)?.getViewModel(EstimateVM::class)

    /**
     * Resolved on every access through view!!, so it is only usable while the fragment's view
     * exists.
     */
    private val detailedRecycler
        get() = view!!.findViewById<RecyclerView>(R.id.rvDetailed)


    lateinit var specificTaxesAdapter: SpecificTaxesAdapter
    private val specificTaxesDiffUtil = EqualsDiffUtil<SpecificTax>()
    /**
     * Like detailedRecycler, this needs a live view and looks the RecyclerView up again on each
     * call.
     */
    private val specificTaxesRecycler
        get() = view!!.findViewById<RecyclerView>(R.id.rvSpecificTaxes)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The file-picker observer uses the fragment, not the view, as lifecycle owner. It
        // therefore stays registered until the fragment itself is destroyed, and results are
        // forwarded to the view model's filePicker.
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.viewModels?.filePickerLiveData?.observe(this) { intent ->
            viewModels?.filePicker?.submit(intent)
        }

        // setDisplayCurrency runs here and again in onViewCreated, so the view model is
        // initialised before the estimate data is prepared by updateData.
        viewModels?.setDisplayCurrency()
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters must exist before the observers below run, since each observer submits
        // lists straight into them.
        initDetailedRecycler()
        initSpecificTaxesRecycler()

        viewModels?.apply {
            // toMutableList hands the adapter a new list instance each time, so its diffing
            // compares distinct old and new lists. hasProducts becomes false for an empty list.
            productsResource.observe(viewLifecycleOwner) {
                productsAdapter.submitList(it.toMutableList())
                hasProducts.set(it.any())
            }

            // The title and toolbar icon follow the mode that updateData set in onCreate.
            setupViewConfiguration(estimateState.mode)

            setDisplayCurrency()

            specificTaxesResource.observe { items ->
                specificTaxesAdapter.submitList(items)
            }
        }

        // Restyles the home and foreign currency buttons to match the current selection when the
        // view is recreated.
        viewModels?.manageDisplayCurrencyButtonsSelection()

        val estimateRateInput = view.findViewById<AppCompatEditText>(R.id.etCurrencyRate)
        estimateRateInput.setDecimalPlaces(digitsAfterZero = 3)
    }

    /**
     * Reads the customer id handed back in the arguments and removes it before selecting. A later
     * onResume then finds nothing and does not select the customer again.
     */
    fun setCustomer(){
        createdCustomerId?.let {
            arguments?.remove("com.dradarex.base.arguments.ARG_CUSTOMER")
            viewModels?.selectCustomer(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The customer id from the arguments is removed when it is selected, so it is applied once.
        setCustomer()
    }

    /**
     * ADD shows the new-estimate title with no right icon. EDIT shows the edit title and a
     * dropdown icon. It is called again after "create similar", because that call can change the
     * mode.
     */
    private fun setupViewConfiguration(mode: NewEstimateViewState.ModeType) {
        when(mode) {
            NewEstimateViewState.ModeType.ADD -> {
                setTitle(getString(R.string.new_estimate))
                setActionIconRight(null)
            }
            NewEstimateViewState.ModeType.EDIT -> {
                setTitle(getString(R.string.edit_estimate))
                setActionIconRight(requireContext().drawableCompat(R.drawable.ic_menu_dropdown_icon))
            }
        }
    }

    /**
     * A null or blank id means a new estimate with defaults. Any other id puts the view model into
     * edit mode for that estimate, so estimateBundle("42") opens estimate 42 for editing.
     */
    private fun updateData() {
        if (getEstimateId.isNullOrBlank()) {
            viewModels?.setupDefaultsForNewEstimate()
        } else {
            viewModels?.setEditMode(getEstimateId!!)
        }
    }

    /**
     * Scrolls the form so the view for the given field sits at the top, using that view's y
     * position. Fields not listed here do nothing.
     */
    private fun smoothScrollTo(field: BaseSaleVM.Field) {
        when(field) {
            BaseSaleVM.Field.CUSTOMER -> {
                view!!.findViewById<NestedScrollView>(R.id.scrollView)
                    .smoothScrollTo(0, view!!.findViewById<FormFieldSelect>(R.id.btnChooseCustomer).y.toInt())
            }
            BaseSaleVM.Field.NUMBER -> {
                view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<ValidatedInputField>(R.id.ifInvoiceNumber).y.toInt())
            }
            BaseSaleVM.Field.DATE -> {
                view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<FormFieldSelect>(R.id.btnChooseDate).y.toInt())
            }
            BaseSaleVM.Field.BANK_ACCOUNT-> {
                view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<ValidatedInputField>(R.id.ifForeignAccountNumber).y.toInt())
            }
            BaseSaleVM.Field.EXCHANGE-> {
                view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, view!!.findViewById<AppCompatEditText>(R.id.etCurrencyRate).y.toInt())
            }
            else -> Unit
        }
    }

    /**
     * ADD mode maps to CREATE_ESTIMATE and every other mode to EDIT_ESTIMATE. Inclusive tax falls
     * back to false when unset. DisplayCurrency's first argument is true only when the selected
     * display currency equals the business currency code. editCustomProductBundle takes inclusive
     * tax before DisplayCurrency, while newCustomProductBundle in onActions takes them in the
     * reverse order.
     */
    private fun navigateToProductEdit(product: CustomProduct) {
        viewModels?.let {
            navigate(R.id.action_estimateFragment_to_customProductFragment,
                editCustomProductBundle(
                    if(it.estimateState.mode == NewEstimateViewState.ModeType.ADD) InvoiceViewMode.CREATE_ESTIMATE else InvoiceViewMode.EDIT_ESTIMATE,
                    product,
                    viewModels?.estimateState?.inclusiveTax?.get()?:false,
                    DisplayCurrency(
                        it.estimateState.selectedDisplayCurrency == it.currentBusinessCurrencyCode,
                        it.estimateState.selectedDisplayCurrency,
                        it.exchangeRate
                    ),
                    it.taxesFromProducts
                )
            )
        }
    }

    /**
     * Tapped and right-swiped list rows arrive as ProductView and are converted before the shared
     * edit navigation.
     */
    private fun navigateToProductEdit(product: ProductView) {
        navigateToProductEdit(product.toCustomProduct())
    }

    /**
     * The divider drawable and currentBusinessCurrency are both force-unwrapped. This method
     * therefore needs the drawable resource and a non-null view model, or it throws. The adapter's
     * click callback opens the product for editing.
     */
    private fun initDetailedRecycler() {
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(requireContext().drawableCompat(R.drawable.item_divider)!!)
        }
        detailedRecycler.addItemDecoration(divider)
        detailedRecycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        ItemTouchHelper(SwipeViewItemTouchHelper.newInstance(detailedTouchHelperListener)).attachToRecyclerView(detailedRecycler)
        productsAdapter = ProductsAdapter(detailedDiffUtil, {
            navigateToProductEdit(it)
        }, viewModels?.currentBusinessCurrency!!.code)
        detailedRecycler.adapter = productsAdapter
    }

    private fun initSpecificTaxesRecycler() {
        specificTaxesRecycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Returning here leaves specificTaxesAdapter uninitialised. The observer that uses it is
        // only registered inside viewModels?.apply, so with a null view model it is never touched.
        if(viewModels == null) return
        specificTaxesAdapter = SpecificTaxesAdapter(specificTaxesDiffUtil)
        specificTaxesRecycler.adapter = specificTaxesAdapter
    }

    /**
     * Swipe handling for product rows, attached in initDetailedRecycler.
     */
    private val detailedTouchHelperListener = object : ItemTouchHelperListener {
        // A left swipe asks for confirmation first. On cancel, clearCallback and
        // notifyDataSetChanged put the swiped row back. On accept, only the view model is told,
        // and the productsResource observer then redraws the list.
        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
            (activity as? MainActivity)?.let {
                viewItem as ProductView
                it.showDeleteConfirmation(
                    getString(R.string.delete_confirmation, viewItem.productName),
                    onCancel = {
                        clearCallback()
                        productsAdapter.notifyDataSetChanged()
                    },
                    onAccept = {
                        viewModels?.removeProduct(viewItem)
                    },
                )
            }
        }

        // A right swipe opens the product for editing without calling clearCallback.
        override fun onSwipeToRight(product: ViewItem, position: Int, clearCallback: () -> Unit) {
            navigateToProductEdit(product as ProductView)
        }
    }
    /**
     * Every action, including the fallback to super, is handled only while a view model is
     * present. With no view model the action is dropped.
     */
    override fun onActions(action: Actions) {
        viewModels?.let {
            when (action) {
                is OpenCustomerPicker -> navigate(
                    R.id.action_estimateFragment_to_allCustomersFragment,
                    newCustomerForSaleOrCreditFragment(Destination.CUSTOMER_SCREEN_TO_NEW_ESTIMATE)

                )
                is OpenDatePicker -> showDatePicker()
                is OpenNotesDialog -> openNotesDialog()
                is OpenCurrencyDialog -> openCurrencyDialog(it)
                is OpenCustomProduct -> navigate(
                    R.id.action_estimateFragment_to_customProductFragment,
                    newCustomProductBundle(
                if(it.estimateState.mode == NewEstimateViewState.ModeType.ADD) InvoiceViewMode.CREATE_ESTIMATE else InvoiceViewMode.EDIT_ESTIMATE,
                        DisplayCurrency(
                            it.estimateState.selectedDisplayCurrency == it.currentBusinessCurrencyCode,
                            it.estimateState.selectedDisplayCurrency,
                            it.exchangeRate
                        ),
                        viewModels?.estimateState?.inclusiveTax?.get()?:false,
                        viewModels?.taxesFromProducts ?: emptyArray()
                    )
                )
                is SmoothScrollTo -> smoothScrollTo(action.field)
                is OpenPreviewView -> {
                    // Both the share and the done buttons follow the single share flag of the
                    // action.
                    val title = getString(R.string.estimate_view)
                    showInvoicePreview(
                        action.path,
                        title,
                        invoiceId = action.invoiceId,
                        showShare = action.share,
                        showDone = action.share
                    )
                }

                is OpenEstimateTermsDialog -> {
                    // The terms dialog writes directly into the passed view model's observable
                    // terms field.
                    openEstimateTermsDialog(it)
                }

                is OpenInactiveEstimateMovedDialog -> {
                    (activity as? MainActivity)?.let { activity ->
                        activity.showInactiveEstimatesAreMovedToWebDialog(
                            onAccept = { _ ->
                                it.startSavingEstimate()
                            }
                        )
                    }
                }

                is OpenContainerMenu -> {
                    // The popup comes from MainActivity's toolbar. If the host is not a
                    // MainActivity, no menu is shown.
                    val popupMenu = (activity as? MainActivity)?.toolbarPopupMenu()
                    popupMenu?.apply {
                        menuInflater.inflate(R.menu.menu_edit_estimate, menu)
                        setOnMenuItemClickListener { menuItem ->
                            when(menuItem.itemId) {
                                // Menu clicks return true for every item, including unknown ones,
                                // so every click counts as handled.
                                R.id.resendEstimate -> it.resendEstimate()
                                // Creating a similar estimate may switch the mode, so the title
                                // and icon are refreshed straight after.
                                R.id.createSimilar -> {
                                    it.createSimilarEstimate()
                                    setupViewConfiguration(it.estimateState.mode)
                                }
                            }
                            true
                        }
                        show()
                    }
                }

                is OpenInvoiceView -> {
                    val title = getString(R.string.estimate_view)
                    showInvoicePreview(
                        action.path,
                        title,
                        action.clientName,
                        action.email.orEmpty(),
                        action.invoiceId,
                        action.invoiceNo,
                        action.attachmentsList,
                        showDone = true,
                        showShare = true,
                    )
                }

                is HomeDisplayCurrency -> {
                    // The selected button gets white text on dark blue, and the other button gets
                    // the reverse.
                    enableDisplayCurrencyButton(requireView().findViewById<AppCompatButton>(R.id.bHomeDisplayCurrency))
                    disableDisplayCurrencyButton(requireView().findViewById<AppCompatButton>(R.id.bForeignDisplayCurrency))
                }

                is ForeignDisplayCurrency -> {
                    enableDisplayCurrencyButton(requireView().findViewById<AppCompatButton>(R.id.bForeignDisplayCurrency))
                    disableDisplayCurrencyButton(requireView().findViewById<AppCompatButton>(R.id.bHomeDisplayCurrency))
                }

                else -> super.onActions(action)
            }
        }
    }

    /**
     * The stored date string is parsed with the business date pattern and moved forward one day.
     * Its epoch millis open the material date picker. estimateState.date must not be null.
     */
    private fun showDatePicker() {
        viewModels?.let { viewModels ->
            val estimateState = viewModels.estimateState
            val sdf = SimpleDateFormat(currentBusinessDatePattern)
            // The picker gets the instant one day after the parsed date. The callback then passes
            // year, month and day to onDateSet, with Calendar.MONTH zero-based, so January arrives
            // as 0.
            val date = DateTime(sdf.parse(estimateState.date!!)).plusDays(1)
            showMaterialDatePicker(
                date.millis
            ) { calendar ->
                viewModels.onDateSet(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            }
        }
    }

    /**
     * The notes dialog opens only when notes is non-null. With null notes, nothing is shown.
     */
    private fun openNotesDialog() {
        viewModels?.let { viewModels ->
            viewModels.estimateState.notes?.let { notes ->
                BaseInputDialog.getInstance(
                    getString(R.string.estimate_note),
                    getString(R.string.enter_estimate_note),
                    notes
                ).apply {
                    // notes is assigned as a plain property, so refreshBindings is called to push
                    // the new text into the layout.
                    onTextChanged = {
                        this@NewEstimateFragment.viewModels?.estimateState?.notes = it
                        this@NewEstimateFragment.refreshBindings()
                    }
                }.show(childFragmentManager)
            }
        }

    }
    /**
     * Null terms are shown as an empty string. Each text change is set on the observable field,
     * which updates its bindings without a manual refresh.
     */
    private fun openEstimateTermsDialog(viewModel: EstimateVM) {
        BaseInputDialog.getInstance(
            getString(R.string.estimate_terms),
            getString(R.string.enter_terms),
            viewModel.estimateState.terms.get() ?: ""
        ).apply {
            onTextChanged = {
                viewModel.estimateState.terms.set(it)
            }
        }.show(childFragmentManager)
    }

    /**
     * Items are cast to CurrencyOption, so availableCurrencies must contain only that type or a
     * click throws. The dialog closes after the choice is passed to the view model.
     */
    private fun openCurrencyDialog(viewModel: EstimateVM) {
        val dialog = BaseBottomListDialog.getInstance(
            getString(R.string.currency_hint),
            options = viewModel.availableCurrencies
        )
        dialog.setOnItemClick {
            viewModel.onCurrencySelected((it as CurrencyOption).dradaRexCurrency)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Applies the selected look: dark blue background and white text.
     */
    private fun enableDisplayCurrencyButton(button: Button) {
        button.setBackgroundColor(getDarkBlueColor())
        button.setTextColor(getWhiteColor())
    }

    /**
     * Applies the unselected look: white background and dark blue text.
     */
    private fun disableDisplayCurrencyButton(button: Button) {
        button.setBackgroundColor(getWhiteColor())
        button.setTextColor(getDarkBlueColor())
    }

    private fun getWhiteColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.white)
    }

    private fun getDarkBlueColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.blueDark)
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_new_estimate
    override fun toolbarRightDescription(): String = getString(R.string.more)

}

/**
 * Writes the id under the same key that getEstimateId reads. A blank id therefore still opens the
 * screen in new-estimate mode.
 */
fun estimateBundle(estimateId: String): Bundle {
    val args = Bundle()
    args.putString("com.dradarex.base.arguments.ID", estimateId)
    return args
}
