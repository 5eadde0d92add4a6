/*
 * Runs the product create/edit screen. Two bundle builders write the arguments, which it reads
 * lazily, and it takes its view model from the hosting MainActivity, so that state outlives the
 * fragment. onCreate asks the view model to load the stock for the id, which is null when
 * creating. onViewCreated sets up the pricing list and observers for pricing rows, tax selectors
 * and scrolling, and onActions turns view-model actions into toasts, dialogs and navigation.
 * Pricing edits go from adapter callbacks into view-model methods, and the resulting list returns
 * through pricingLevelsData to the adapter.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddRemoveStockAction
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.DeleteProductDialog
import com.dradarex.base.app.base.GoBackToCustomProduct
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.OnStockCreated
import com.dradarex.base.app.base.OpenDescriptionDialog
import com.dradarex.base.app.base.OpenTaxRatesDialog
import com.dradarex.base.app.base.PricesProductConfirmationDialog
import com.dradarex.base.app.base.PricingQuantityAlert
import com.dradarex.base.app.base.RemoveStock
import com.dradarex.base.app.base.SetOpeningValuationAction
import com.dradarex.base.app.base.ShortToast
import com.dradarex.base.databinding.FragmentNewProductBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.StockField
import com.dradarex.base.ui.main.setup.stock.StocksListVM
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showProductPricesValidationDialog
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.mobile.suppot.databind.ext.getOrDef
import com.mobile.suppot.databind.ext.getViewModel

/**
 * No id key is written, so itemId reads null, which selects the new-product title and passes null
 * to loadStock.
 */
fun newProductBundle(
    isUserFromSale: Boolean = false,
    mode: InvoiceViewMode = InvoiceViewMode.CREATE_INVOICE
) = Bundle().apply {
    putBoolean("com.dradarex.base.arguments.IS_USER_FROM_SALE", isUserFromSale)
    putSerializable("com.dradarex.base.arguments.ARG_MODE", mode)
}
/**
 * The id key makes itemId non-null, which selects the edit title and is passed to loadStock.
 */
fun editProductBundle(productId: String, isUserFromSale: Boolean = false) = Bundle().apply {
    putString("com.dradarex.base.arguments.ID", productId)
    putBoolean("com.dradarex.base.arguments.IS_USER_FROM_SALE", isUserFromSale)
}

class ProductFragment : AttachmentsFragment<FragmentNewProductBinding, ProductVM>() {

    /**
     * Read once, on first access. A missing or non-String value gives null.
     */
    private val itemId: String? by lazy { arguments?.get("com.dradarex.base.arguments.ID") as? String }
    /**
     * A missing or non-Boolean value gives false.
     */
    private val isUserFromSale: Boolean by lazy { arguments?.get("com.dradarex.base.arguments.IS_USER_FROM_SALE") as? Boolean ?: false }
    lateinit var adapter: PricingLevelsAdapter

    /**
     * Looked up from the activity on every access, so this screen shares one ProductVM with
     * anything else using that activity. The value is null when the host is not a MainActivity,
     * and every call made through it with ?. is then skipped.
     */
    override val viewModels: ProductVM? get() = (activity as? MainActivity)?.getViewModel(ProductVM::class)
    override fun getLayoutId(): Int = R.layout.fragment_new_product
    override fun getBindingVariable(): Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading in onCreate, before the view and its observers exist.
        viewModels?.loadStock(itemId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers below, because the pricingLevelsData observer uses the
        // lateinit adapter.
        initPricingLevelsRecyclerView()
        setTitle(getString(if (itemId!=null) R.string.edit_product else R.string.new_product))

        viewModels?.run {
            isNewCustomerFromSale = isUserFromSale
            screenData.serviceIDVisibility.set(false)
            // A fresh mutable copy is submitted each time. ListAdapter ignores a list that is the
            // same instance as its current one, so copying makes every update get diffed.
            stockData.pricingLevelsData.observe(viewLifecycleOwner) { list ->
                adapter.submitList(list.toMutableList())
            }

            governmentTaxEnabled.observe(viewLifecycleOwner) {
                requireView().findViewById<FormFieldSelect>(R.id.btnGovernmentTax).run { setWidgetEnabled(it) }
            }
            localTaxEnabled.observe(viewLifecycleOwner) {
                requireView().findViewById<FormFieldSelect>(R.id.btnLocalTax).run { setWidgetEnabled(it) }
            }
        }

        // Only the NAME field triggers scrolling. The scroll target is the name field's y offset
        // inside the scroll view.
        viewModels?.scrollToField?.observe(viewLifecycleOwner) {
            if (it == StockField.NAME) {
                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.vilName).y.toInt())
            }
        }

        requireView().findViewById<ValidatedInputField>(R.id.etDescription).setMultilineInput()
        // Only changes made while the field has focus are stored, so text put into the field while
        // it is unfocused is not written back or flagged as edited.
        requireView().findViewById<ValidatedInputField>(R.id.etDescription).onChanged = {
            if (requireView().findViewById<ValidatedInputField>(R.id.etDescription).hasFocus()) {
                viewModels?.screenData?.description?.set(it)
                viewModels?.screenData?.isDescriptionEdited?.set(true)
            }
        }

    }

    /**
     * Any action not matched here goes to the base fragment's handler.
     */
    override fun onActions(action: Actions) {
        viewModels?.run {
            when (action) {
                is ShortToast -> showToast(action.message, action.duration)
                is ItemUpdated -> (activity as? MainActivity)?.getViewModel(StocksListVM::class)?.updatedStockId = action.itemId
                is OpenDescriptionDialog -> openDescriptionDialog()
                is GoBackToCustomProduct -> {
                    // The view model belongs to the activity, so its data is cleared here rather
                    // than going away with the fragment. Then the new stock id is sent to the
                    // activity's channel before going back.
                    clearData()
                    (activity as? MainActivity)?.viewModels?.dispatchChannelAction(OnStockCreated(action.id))
                    (activity as? MainActivity)?.onBackPressed()
                }
                is OpenTaxRatesDialog -> openTaxRateDialog(action.type, action.rates)
                is DeleteProductDialog -> openDeleteProductDialog(action.stockView)
                is SetOpeningValuationAction -> navigate(R.id.action_productFragment_to_setOpeningValuationFragment)
                is AddRemoveStockAction -> {
                    // Hands the action's stock buckets to the add/remove stock screen as a
                    // parcelable list.
                    val bundle = Bundle().apply { putParcelableArrayList("com.dradarex.base.arguments.ARG_STOCK_BUCKETS", action.stockBuckets) }
                    navigate(R.id.action_productFragment_to_addRemoveStockFragment, bundle)
                }
                is PricesProductConfirmationDialog -> openConfirmProductSavingDialog()
                is PricingQuantityAlert -> {
                    showToast(getString(R.string.error_pricing_unit_already_exists), 0)
                }
                else -> super.onActions(action)
            }
        }
    }

    /**
     * The confirmation is shown through a RemoveStock action, and deleteProduct runs only when the
     * user accepts.
     */
    private fun openDeleteProductDialog(product: StockView) {
        dispatchAction(RemoveStock {
            (activity as? MainActivity)?.run {
                showDeleteConfirmation(
                    this@ProductFragment.getString(R.string.delete_confirmation, product.name),
                    onAccept = {
                        this@ProductFragment.viewModels?.deleteProduct(product)
                    }
                )
            }
        })
    }

    /**
     * Opens only when screenData.description exists. Every text change is written straight to it.
     * The edited flag is set as soon as the dialog opens, even if the text is never changed.
     */
    private fun openDescriptionDialog() = viewModels?.run {
        screenData.description?.let { dExtra ->
            dExtra.getOrDef("")?.let { extra ->
                BaseInputDialog.getInstance(getString(R.string.description), getString(R.string.enter_description), extra).apply {
                    onTextChanged = { this@ProductFragment.viewModels?.screenData?.description?.set(it) }
                    show(this@ProductFragment.childFragmentManager)
                }
                viewModels?.screenData?.isDescriptionEdited?.set(true)
            }
        }
    }

    private fun openTaxRateDialog(type: TaxType, data: List<RateEntity>) = viewModels?.run {
        // The first option has no tax rate, so picking it clears the selection
        BaseBottomListDialog.getInstance(getString(R.string.rate), getString(R.string.empty_view_tax_rates), false, data.map { TaxRateOption(TaxRateOptionData.fromEntity(it)) }.toMutableList().apply {
            add(0, TaxRateOption(TaxRateOptionData(null, "None")))
        }).apply {
            setOnItemClick {
                // The id is read through nullable steps, so the "None" row, and any item that is
                // not a TaxRateOption, sends a null id for this tax type.
                onTaxRateSelected(type, (it as? TaxRateOption)?.rate?.taxRate?.id)
                dismiss()
            }
            show(this@ProductFragment.childFragmentManager)
        }
    }

    /**
     * Saving happens only from the dialog's confirm callback, and only when the host is a
     * MainActivity.
     */
    private fun openConfirmProductSavingDialog() {
        (activity as? MainActivity)?.run {
            showProductPricesValidationDialog {
                this@ProductFragment.viewModels?.saveProduct()
            }
        }
    }

    private fun initPricingLevelsRecyclerView() {
        // No item animator, so rows rebinding after each price or quantity edit update without
        // change animations.
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            setDrawable(requireContext().drawableCompat(R.drawable.item_divider))
        })
        // Every callback ignores the position and gives the view model only the row object.
        // isServiceView keeps its default of false, so the product hints from the layout stay.
        adapter = PricingLevelsAdapter(
            diffCallback = PricingLevelDiffUtil(),
            onDeleteItemClick = { priceLevel, _ -> viewModels?.removePriceLevel(priceLevel) },
            onQuantityChanged = { qua, _, priceLevel ->
                viewModels?.updatePriceLevelQuantity(qua, priceLevel)
            },
            onPriceChanged = { qua, _, priceLevel ->
                viewModels?.updatePriceLevelPrice(qua, priceLevel)
            }
        )
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).adapter = adapter
    }

}
