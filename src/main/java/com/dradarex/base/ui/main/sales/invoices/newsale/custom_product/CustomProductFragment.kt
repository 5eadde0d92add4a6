/*
 * Hosts the screen for adding or editing one custom line item on an invoice, expense or estimate,
 * and connects its views to CustomProductVM. A caller builds the arguments with
 * newCustomProductBundle or editCustomProductBundle. onCreate passes the mode, currency, taxes and
 * inclusive-tax flag to the view model, then starts either an edit or a new product. Text and
 * focus events go to the view model, and the Actions it emits come back through onActions.
 * onActions sends a saved or removed product to the activity-scoped view model that matches the
 * mode. Product-name searches are debounced by a CountDownTimer, and an onboarding tooltip is
 * limited by a counter kept in SecurePrefManager.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import android.os.Bundle
import com.dradarex.base.app.domain.Tax
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ChooseProductOrService
import com.dradarex.base.app.base.ClearQuantityAndEach
import com.dradarex.base.app.base.CloseCustomProduct
import com.dradarex.base.app.base.OpenTaxRatesDialog
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.databinding.FragmentCustomProductBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.EditExpenseVM
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.NewExpenseVM
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.sales.tax.TaxesFieldsType
import com.dradarex.base.ui.main.setup.new_product.TaxRateOption
import com.dradarex.base.ui.main.setup.new_product.TaxRateOptionData
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.SuggestionsAdapterPaging
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.experimental.ui
import com.prashantsolanki.secureprefmanager.SecurePrefManager
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlinx.android.synthetic.main.fragment_custom_product.*
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

/**
 * Has the same text as the preference key used in consumeTooltip and tooltipConsumed, which write
 * the literal instead of this constant.
 */
const val CUSTOM_PRODUCT_TOOLTIP = "CUSTOM_PRODUCT_TOOLTIP"

/**
 * Puts no ARG_MODEL, so the fragment's product is null and onCreate calls createProduct.
 */
fun newCustomProductBundle(
    invoiceViewMode: InvoiceViewMode,
    displayCurrency: DisplayCurrency,
    inclusiveTax: Boolean,
    taxesInRestProducts: Array<Tax>
) =
    Bundle().apply {
        putBoolean("com.dradarex.base.arguments.ARG_INCLUSIVE_TAX", inclusiveTax)
        putParcelableArray("com.dradarex.base.arguments.ARG_TAX_PRODUCT", taxesInRestProducts)
        putSerializable("com.dradarex.base.arguments.ARG_MODE", invoiceViewMode)
        putSerializable("com.dradarex.base.arguments.DISPLAY_CURRENCY", displayCurrency)
    }

/**
 * If product is left null, the fragment behaves exactly as when opened with
 * newCustomProductBundle.
 */
fun editCustomProductBundle(
    invoiceViewMode: InvoiceViewMode,
    product: CustomProduct? = null,
    inclusiveTax: Boolean,
    displayCurrency: DisplayCurrency,
    taxesInRestProducts: Array<Tax>
) = Bundle().apply {
    putBoolean("com.dradarex.base.arguments.ARG_INCLUSIVE_TAX", inclusiveTax)
    putParcelableArray("com.dradarex.base.arguments.ARG_TAX_PRODUCT", taxesInRestProducts)
    putSerializable("com.dradarex.base.arguments.ARG_MODE", invoiceViewMode)
    putParcelable("com.dradarex.base.arguments.ARG_MODEL", product)
    putParcelable("com.dradarex.base.arguments.DISPLAY_CURRENCY", displayCurrency)
}

/**
 * True only for the three EDIT_ modes; every CREATE_ mode and any other value gives false.
 */
fun InvoiceViewMode.isEditMode(): Boolean =
    this == InvoiceViewMode.EDIT_INVOICE || this == InvoiceViewMode.EDIT_EXPENSE || this == InvoiceViewMode.EDIT_ESTIMATE

class CustomProductFragment :
    ToolbarFragment<FragmentCustomProductBinding, CustomProductVM>() {

    /**
     * Null when the key is missing or holds something other than a CustomProduct. Non-null sends
     * onCreate to editProduct.
     */
    private val product: CustomProduct? by lazy { arguments?.get("com.dradarex.base.arguments.ARG_MODEL") as? CustomProduct }
    /**
     * Read with the untyped get plus a safe cast, so it is found whether the bundle stored it with
     * putSerializable or putParcelable.
     */
    private val displayCurrency: DisplayCurrency? by lazy { arguments?.get("com.dradarex.base.arguments.DISPLAY_CURRENCY") as? DisplayCurrency }
    /**
     * filterIsInstance drops any entry that is not a Tax. A missing key yields null, which
     * onCreate replaces with an empty array.
     */
    private val productTaxes: Array<Tax>? by lazy { arguments?.getParcelableArray("com.dradarex.base.arguments.ARG_TAX_PRODUCT")?.filterIsInstance<Tax>()?.toTypedArray() }
    /**
     * Null when absent, and is passed to inclusiveTax.set as it stands.
     */
    private val inclusiveTax: Boolean? by lazy { arguments?.get("com.dradarex.base.arguments.ARG_INCLUSIVE_TAX") as? Boolean }
    private val analyticsController: AnalyticsController by inject()

    /**
     * Holds the pending debounce. At most one is kept, because each new keystroke cancels the
     * previous one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned in onViewCreated before the callbacks and observer that use it are registered.
     */
    private lateinit var suggestionsAdapterPaging: SuggestionsAdapterPaging

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_custom_product

    /**
     * Fetches the view model on every access and throws through !! if none is returned.
     */
    override val viewModels: CustomProductVM
        get() = getViewModel(CustomProductVM::class)!!

    override fun title() = getString(R.string.new_item)

    override fun toolbarRightIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_list_add)
    override fun toolbarRightDescription(): String = getString(R.string.products)

    /**
     * Reads the bundle on every call. It throws if the fragment has no arguments or ARG_MODE is
     * missing or not an InvoiceViewMode.
     */
    fun getInvoiceViewMode(): InvoiceViewMode =
        arguments!!.getSerializable("com.dradarex.base.arguments.ARG_MODE") as InvoiceViewMode

    override fun onActions(action: Actions) {
        if (viewModels == null) {
            return
        }
        when (action) {
            is ChooseProductOrService -> {
                // The chooser screen always receives the mode. It receives the current name text
                // as the search query only when shouldPassName is set.
                var map: Bundle? = bundleOf("com.dradarex.base.arguments.ARG_MODE" to getInvoiceViewMode())
                if (action.shouldPassName)
                    map = map?.apply {
                        putString(
                            "com.dradarex.base.arguments.ARG_SEARCH_QUERY",
                            etProductName.inputField().text.toString()
                        )
                    }
                navigate(R.id.action_customProductFragment_to_chooseProductFragment, map)
            }
            is OnSaveProductClicked -> {
                // Saves into the activity's view model for the current mode; only CREATE_INVOICE
                // also logs the onboarding event. The screen then goes back in every mode,
                // including modes that reach else, where nothing is saved.
                when (getInvoiceViewMode()) {
                    InvoiceViewMode.CREATE_INVOICE -> {
                        (activity as? MainActivity)?.let { activity ->
                            activity.getViewModel(BaseSaleVM::class)?.saveProduct(action.customProduct)
                        }
                        analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_SAVE_FIRST_INVOICE_ITEM)
                    }
                    InvoiceViewMode.EDIT_INVOICE -> {
                        (activity as? MainActivity)?.let { activity ->
                            activity.getViewModel(BaseSaleVM::class)?.saveProduct(action.customProduct)
                        }
                    }
                    InvoiceViewMode.CREATE_EXPENSE -> {
                        (activity as? MainActivity)?.let { activity ->
                            activity.getViewModel(NewExpenseVM::class)?.saveProduct(action.customProduct)
                        }
                    }
                    InvoiceViewMode.EDIT_EXPENSE -> {
                        (activity as? MainActivity)?.let { activity ->
                            activity.getViewModel(EditExpenseVM::class)?.saveProduct(action.customProduct)
                        }
                    }
                    InvoiceViewMode.CREATE_ESTIMATE -> {
                        (activity as? MainActivity)?.getViewModel(EstimateVM::class)?.saveProduct(
                            action.customProduct
                        )
                    }
                    InvoiceViewMode.EDIT_ESTIMATE -> {
                        (activity as? MainActivity)?.getViewModel(EstimateVM::class)?.saveProduct(
                            action.customProduct
                        )
                    }
                    else -> {
                    }
                }
                (activity as? MainActivity)?.onBackPressed()
            }
            is RemoveCustomProduct -> {
                // Only the invoice and estimate modes remove anything; the expense modes fall into
                // else. Unlike a save, a removal does not navigate back.
                when (getInvoiceViewMode()) {
                    InvoiceViewMode.CREATE_INVOICE -> {
                        (activity as? MainActivity)?.getViewModel(BaseSaleVM::class)
                            ?.removeCustomProduct(action.customProduct)
                    }
                    InvoiceViewMode.EDIT_INVOICE -> {
                        (activity as? MainActivity)?.getViewModel(BaseSaleVM::class)
                            ?.removeCustomProduct(action.customProduct)
                    }
                    InvoiceViewMode.CREATE_ESTIMATE -> {
                        (activity as? MainActivity)?.getViewModel(EstimateVM::class)
                            ?.removeCustomProduct(action.customProduct)
                    }
                    InvoiceViewMode.EDIT_ESTIMATE -> {
                        (activity as? MainActivity)?.getViewModel(EstimateVM::class)
                            ?.removeCustomProduct(action.customProduct)
                    }
                    else -> {
                    }
                }
            }
            is CloseCustomProduct -> {
                (activity as? MainActivity)?.onBackPressed()
            }
            is ClearQuantityAndEach -> {
                clearQuantityAndEachFields(action.suggestionType)
            }
            is OpenTaxRatesDialog -> {
                openTaxRateDialog(action.type, action.rates)
            }
            else -> {
                // Any action not handled above goes to the base toolbar fragment.
                super.onActions(action)
            }
        }
    }

    /**
     * The view model gets the mode, currency, taxes and inclusive flag before editProduct or
     * createProduct runs, so those calls see all four set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "SalesCustomProduct", null)
        viewModels?.setupInvoiceViewMode(getInvoiceViewMode())
        displayCurrency?.let { viewModels?.setupDisplayCurrency(it) }
        viewModels?.setProductsTaxes(productTaxes ?: arrayOf())
        viewModels?.inclusiveTax?.set(inclusiveTax)
        if (product != null) viewModels?.editProduct(product!!) else viewModels?.createProduct()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first page is requested before the adapter exists. Its result reaches the adapter
        // through the productsResource observer registered below.
        viewModels?.fetchFirstPageItems()
        suggestionsAdapterPaging = SuggestionsAdapterPaging(requireContext(), arrayListOf())
        etProductName.setSuggestionsAdapter(suggestionsAdapterPaging)
        etProductName.setSuggestionVisibility(false)
        // Every change restarts the 500 ms search debounce.
        etProductName.onChanged = { performDelayedSearching(it) }
        // With an empty name field, showing suggestions falls back to the cached first page and
        // the seeAll flag instead of a search result.
        etProductName.onSuggestionClicked = {
            if (etProductName.inputField().text.isNullOrEmpty()) {
                viewModels?.let {
                    suggestionsAdapterPaging.updateItems(it.firstPageSuggestedItems.toList(), it.seeAll)
                }
            }
        }
        etProductName.onSeeAllClicked = {
            viewModels?.onSeeAllClicked()
        }

        // Only changes made while the description field has focus set isDescriptionEdited; changes
        // at other times leave the flag as it was.
        etDescription.onChanged = {
            if (etDescription.hasFocus()) viewModels?.screenData?.isDescriptionEdited?.set(true)
        }
        etDescription.setMultilineInput()

        viewModels?.apply {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission replaces the adapter's items.
            productsResource?.observe(viewLifecycleOwner) {
                viewModels?.let { vm -> suggestionsAdapterPaging.updateItems(it, vm.seeAll) }
            }
        }

        otherInfo.findViewById<SwitchMaterial>(R.id.travelItemSwitch).setOnCheckedChangeListener { _, checked ->
            viewModels?.changeStatusOfTravelItem(checked)
        }
        otherInfo.findViewById<SwitchMaterial>(R.id.shippingItemSwitch).setOnCheckedChangeListener { _, checked ->
            viewModels?.changeStatusOfShippingItem(checked)
        }

        // Runs the tooltip check once per view creation. The check lowers the stored counter even
        // when no tooltip appears.
        showCustomProductTooltip()

        // Without a displayCurrency argument, the three money fields keep their default currency.
        displayCurrency?.let {
            etEachWithTax.invalidateCurrency(it.code)
            etEachWithoutTax.invalidateCurrency(it.code)
            etDiscount.invalidateCurrency(it.code)
        }

        // Gaining or losing focus both clear the recorded field, but only gaining focus sets it.
        // So when focus leaves for a non-amount view, no amount field stays recorded.
        etEachWithTax.setOnFocusChangeListener { _, hasFocus ->
            viewModels?.apply {
                clearFocusField()
                if (hasFocus) {
                    setFocusedField(TaxesFieldsType.AMOUNT_WITH_TAX)
                }
            }
        }
        etEachWithoutTax.setOnFocusChangeListener { _, hasFocus ->
            viewModels?.apply {
                clearFocusField()
                if (hasFocus) {
                    setFocusedField(TaxesFieldsType.AMOUNT_WITHOUT_TAX)
                }
            }
        }
    }

    /**
     * Cancelling here keeps a pending debounce from calling onProductNameChanged after the screen
     * stops.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
        countDownTimer = null
        viewModels?.clearSearches()
    }

    /**
     * Empties quantity and sets both amount fields to "0.0". Only the CUSTOM suggestion type runs
     * the tooltip logic again.
     */
    private fun clearQuantityAndEachFields(suggestionType: String?) {
        etQuantity.inputField().text.clear()
        etEachWithoutTax.inputField().setText("0.0")
        etEachWithTax.inputField().setText("0.0")
        if(suggestionType == "com.dradarex.base.arguments.CUSTOM"){
            showCustomProductTooltip()
        }
    }

    /**
     * Kept only in memory for this fragment instance, so it allows at most one tooltip per
     * instance.
     */
    private var hasTooltipBeenVisible = false

    /**
     * Example with the stored count at 4 and CREATE_INVOICE mode: nothing is shown and the count
     * drops to 3. On the next open the tooltip shows and the count drops to 2, then to 1, then to
     * 0. After that it never shows. Every call that shows nothing still lowers the count,
     * including calls in estimate or expense modes and later calls on the same instance.
     */
    private fun showCustomProductTooltip() {
        if (showTooltip()) {
            // Waits 500 ms before building the tooltip.
            ui {
                delay(500L)
                // The tooltip is at most half the screen width, closes on any touch and points at
                // the name field.
                val tooltip = Tooltip.Builder(requireContext())
                    .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                    .anchor(etProductName)
                    .maxWidth(resources.displayMetrics.widthPixels / 2)
                    .arrow(true)
                    .overlay(true)
                    .floatingAnimation(Tooltip.Animation.DEFAULT)
                    .styleId(R.style.TooltipMainStyle)
                    .text(getString(R.string.custom_product_info)).create()
                // Tapping the tooltip opens the new stock product screen with the current mode.
                tooltip.doOnClick {
                    navigate(R.id.action_customProductFragment_to_add_new_stock, newProductBundle(true, getInvoiceViewMode()))
                }
                tooltip.show(etProductName, Tooltip.Gravity.BOTTOM, true)
                // Marked as shown only after the delay, inside the coroutine.
                hasTooltipBeenVisible = true
                consumeTooltip()
            }
        } else {
            hasTooltipBeenVisible = true
            consumeTooltip()
        }
    }

    /**
     * Lists the given rates as TaxRateOption rows in a bottom dialog. A tap passes the tax type
     * and that row's rate to onTaxRateSelected, or null if the row is not a TaxRateOption, and
     * then closes the dialog.
     */
    private fun openTaxRateDialog(type: TaxType, data: List<RateEntity>) {
        viewModels?.apply {
            val dialog = BaseBottomListDialog.getInstance(
                getString(R.string.rate),
                getString(R.string.empty_view_tax_rates),
                false,
                ArrayList<UniversalListOption>().apply { data.forEach { add(TaxRateOption(TaxRateOptionData.fromEntity(it))) } }
            )
            dialog.setOnItemClick {
                onTaxRateSelected(type, (it as? TaxRateOption)?.rate?.taxRate)
                dialog.dismiss()
            }
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Debounces search: typing "ab" and then "abc" 200 ms later cancels the first timer, so only
     * "abc" reaches onProductNameChanged, 500 ms after the last change. onTick does nothing
     * because only onFinish matters.
     */
    private fun performDelayedSearching(text: String) {
        countDownTimer?.cancel()
        object : CountDownTimer(500, 500) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                viewModels?.onProductNameChanged(text)
            }
        }.also { this.countDownTimer = it }.start()
    }

    /**
     * All three must hold: the stored count is between 1 and 3, the mode is an invoice mode, and
     * nothing has been shown in this instance.
     */
    private fun showTooltip(): Boolean {
        return !tooltipConsumed() && isInAddMode() && !hasTooltipBeenVisible
    }

    private fun consumeTooltip() {
        // A missing key counts as 4. The stored value never goes below 0.
        val count = prefs.get("CUSTOM_PRODUCT_TOOLTIP").defaultValue(4).go()
        prefs.set("CUSTOM_PRODUCT_TOOLTIP").value(if (count > 0) count - 1 else 0).go()
    }

    // The counter starts at 4; the tooltip is shown only while it is between 1 and 3.
    private fun tooltipConsumed(): Boolean {
        val count = prefs.get("CUSTOM_PRODUCT_TOOLTIP").defaultValue(4).go()
        return count > 3 || count <= 0
    }

    /**
     * Only the two invoice modes count, so estimates and expenses never show the tooltip.
     */
    private fun isInAddMode(): Boolean {
        return getInvoiceViewMode() == InvoiceViewMode.CREATE_INVOICE ||
                getInvoiceViewMode() == InvoiceViewMode.EDIT_INVOICE
    }

    /**
     * Builds a new SecurePrefManager on each access. requireContext throws if the fragment is not
     * attached.
     */
    private val prefs: SecurePrefManager
        get() = SecurePrefManager.with(requireContext())

}
