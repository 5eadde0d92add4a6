/*
 * Runs the screen for creating or editing a service. The two bundle helpers fill the fragment
 * arguments, and the fragment reads them to pick the title, load the service into ServiceVM and
 * carry the mode when it navigates back. The fragment observes ServiceVM for pricing levels,
 * tax-field enablement and scroll requests, and pushes user edits back to it: description text,
 * pricing-row changes and tax-rate picks. Actions from the view model are routed through onActions
 * to toasts, confirmation dialogs, pickers and navigation. The pricing-levels list must be set up
 * before its observer fires, because the adapter is lateinit.
 */
package com.dradarex.base.ui.main.setup.new_service

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.DeleteServiceDialog
import com.dradarex.base.app.base.GoBackToCustomProduct
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.OnLessCostSellingPriceWithServiceCost
import com.dradarex.base.app.base.OnSameCostSellingPriceWithServiceCost
import com.dradarex.base.app.base.OpenDescriptionDialog
import com.dradarex.base.app.base.OpenTaxRatesDialog
import com.dradarex.base.app.base.PricingQuantityAlert
import com.dradarex.base.app.base.RemoveService
import com.dradarex.base.app.base.ShortToast
import com.dradarex.base.databinding.FragmentNewServiceBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.setup.new_product.PricingLevelDiffUtil
import com.dradarex.base.ui.main.setup.new_product.PricingLevelsAdapter
import com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM
import com.dradarex.base.ui.main.setup.new_product.TaxRateOption
import com.dradarex.base.ui.main.setup.new_product.TaxRateOptionData
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.service.ServicesListVM
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showConfirmationMessage
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.mobile.suppot.databind.ext.getOrDef
import com.mobile.suppot.databind.ext.getViewModel

/**
 * Sets only the mode and no id, so itemId stays null, the title reads "new service" and
 * loadService receives null.
 */
fun newServiceBundle(mode: InvoiceViewMode = InvoiceViewMode.CREATE_INVOICE): Bundle {
    return Bundle().apply {
        putSerializable("com.dradarex.base.arguments.ARG_MODE", mode)
    }
}

/**
 * Sets only the id, so itemId is non-null and the title becomes "edit service".
 */
fun editServiceBundle(serviceId: String): Bundle {
    return Bundle().apply {
        putString("com.dradarex.base.arguments.ID", serviceId)
    }
}

class ServiceFragment : AttachmentsFragment<FragmentNewServiceBinding, ServiceVM>() {

    override val viewModels: ServiceVM? get() {
        return getViewModel(ServiceVM::class)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_service
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    /**
     * Read lazily once; the safe cast yields null when the id is missing or is not a String, and
     * null means create mode.
     */
    private val itemId by lazy { arguments?.get("com.dradarex.base.arguments.ID") as? String }

    lateinit var adapter : PricingLevelsAdapter

    /**
     * Called only when handling GoBackToCustomProduct, to pass the same mode on to the custom
     * product screen.
     */
    private fun getInvoiceViewMode() = arguments!!.getSerializable("com.dradarex.base.arguments.ARG_MODE") as InvoiceViewMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists, so observers attached in
        // onViewCreated receive data that is already loaded.
        viewModels?.loadService(itemId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This must run before the pricingLevelsData observer below, since that observer uses the
        // lateinit adapter.
        initPricingLevelsRecyclerView()

        setTitle(getString(if (itemId == null) R.string.new_service else R.string.edit_service))

        viewModels?.stockData?.pricingLevelsData?.observe(viewLifecycleOwner) {
            // Each emission is copied into a new list, so the adapter never holds the view model's
            // own list instance.
            adapter.submitList(it.toMutableList())
        }

        viewModels?.governmentTaxEnabled?.observe(viewLifecycleOwner) {
            requireView().findViewById<FormFieldSelect>(R.id.btnGovernmentTax).setWidgetEnabled(it)
        }

        viewModels?.localTaxEnabled?.observe(viewLifecycleOwner) {
            requireView().findViewById<FormFieldSelect>(R.id.btnLocalTax).setWidgetEnabled(it)
        }

        viewModels?.scrollToField?.observe(viewLifecycleOwner) {field ->
            if(field == ProductAndServiceSharedVM.StockField.NAME){
                // Only the NAME field is handled; the view scrolls to the name input's y offset
                // inside the scroll view, and every other field value is ignored.
                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.vilName).y.toInt())
            }
        }

        requireView().findViewById<ValidatedInputField>(R.id.etDescription).setMultilineInput()
        // Text is written back only while the field has focus, so changes made without focus, such
        // as text set from code, neither update the description nor mark it edited.
        requireView().findViewById<ValidatedInputField>(R.id.etDescription).onChanged = { text ->
            if(requireView().findViewById<ValidatedInputField>(R.id.etDescription).hasFocus()){
                viewModels?.screenData?.description?.set(text)
                viewModels?.screenData?.isDescriptionEdited?.set(true)
            }
        }

    }

    override fun onActions(action: Actions) {
        when (action) {
            is ShortToast -> showToast(action.message, action.duration)
            is ItemUpdated -> (activity as? MainActivity)?.getViewModel(ServicesListVM::class)?.updatedServiceId = action.itemId
            is OpenDescriptionDialog -> openDescriptionDialog()
            is OnSameCostSellingPriceWithServiceCost -> {
                // Confirming saves anyway even though the price equals the cost to deliver; if the
                // message is dismissed, saveService is not called.
                activity?.showConfirmationMessage(getString(R.string.error_service_price_is_same_as_cost_deliver)) { viewModels?.saveService() }
            }
            is OnLessCostSellingPriceWithServiceCost -> {
                // Same flow as above, but for a price below the cost to deliver.
                activity?.showConfirmationMessage(getString(R.string.error_service_price_is_less_than_cost_deliver))  {viewModels?.saveService()}
            }
            is PricingQuantityAlert -> showToast(getString(R.string.error_pricing_unit_already_exists), 0)
            is GoBackToCustomProduct -> {
                // The mode and the new service id are forwarded, so the custom product screen
                // reopens in the same mode with this service.
                val bundle = Bundle()
                bundle.putSerializable("com.dradarex.base.arguments.ARG_MODE", getInvoiceViewMode())
                bundle.putString("com.dradarex.base.arguments.ARG_SERVICE_ID", action.id)
                navigate(R.id.action_newProductOrServiceFragment_customProductFragment, bundle)
            }
            is OpenTaxRatesDialog -> openTaxRateDialog(action.type, action.rates)
            is DeleteServiceDialog -> openDeleteServiceDialog(action.serviceView)
            else -> super.onActions(action)
        }
    }

    /**
     * The confirmation is not shown directly; it is wrapped in a RemoveService action and
     * dispatched.
     */
    private fun openDeleteServiceDialog(service: ServiceView){
        // Deletion runs only from the confirmation's onAccept callback.
        dispatchAction(RemoveService {
            (activity as? MainActivity)?.showDeleteConfirmation(getString(R.string.delete_confirmation, service.name), onAccept = {
                viewModels?.deleteService(service)
            })
        })
    }

    private fun openDescriptionDialog() {
        // getOrDef("") makes a null description open the dialog with empty text instead of
        // skipping it.
        viewModels?.screenData?.description?.getOrDef("")?.let { description ->
            val dialog = BaseInputDialog.getInstance(
                    getString(R.string.description),
                    getString(R.string.displayed_on_invoice),
                    description
            )
            // Every keystroke in the dialog is written straight into the view model, so there is
            // no separate save step.
            dialog.onTextChanged = { text ->
                viewModels?.screenData?.description?.set(text)
            }
            dialog.show(childFragmentManager)
            // The description is flagged as edited as soon as the dialog opens, even if the text
            // is never changed.
            viewModels?.screenData?.isDescriptionEdited?.set(true)
        }
    }

    /**
     * Shows the rates as a bottom list with a "None" entry inserted at index 0; for example, two
     * rates give three options with None first.
     */
    private fun openTaxRateDialog(type: TaxType, data: List<RateEntity>) {
        viewModels?.let { vm ->
            BaseBottomListDialog.getInstance(getString(R.string.rate), getString(R.string.empty_view_tax_rates),
                    options = data.map { TaxRateOption(TaxRateOptionData.fromEntity(it)) }.toMutableList()
                            .also { it.add(0, TaxRateOption(TaxRateOptionData(null, "None"))) }
            ).also { dialog ->
                dialog.setOnItemClick { item ->
                    val taxId = (item as? TaxRateOption)?.rate?.taxRate?.id
                    // Picking None has a null rate, so the safe-call chain passes a null taxId and
                    // clears the rate for this tax type.
                    vm.onTaxRateSelected(type, taxId)
                    dialog.dismiss()
                }
            }.show(childFragmentManager)
        }
    }

    private fun initPricingLevelsRecyclerView() {
        // Removing the item animator stops change animations each time a new list is submitted.
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).layoutManager = LinearLayoutManagerWrapper(requireContext()).also { it.orientation = RecyclerView.VERTICAL }
        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(requireContext().drawableCompat(R.drawable.item_divider))
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).addItemDecoration(dividerItemDecoration)
        // Remove, quantity and price callbacks go straight to the view model; the row position
        // argument is ignored in all three.
        adapter = PricingLevelsAdapter(
            PricingLevelDiffUtil(), true,
            { item, _ -> viewModels?.removePriceLevel(item) },
            { quantity, _, item -> viewModels?.updatePriceLevelQuantity(quantity, item) },
            { price, _, item -> viewModels?.updatePriceLevelPrice(price, item) }
        )
        // The adapter is attached last, after the layout manager and divider are in place.
        requireView().findViewById<RecyclerView>(R.id.rvPricingLevels).adapter = adapter
    }
}
