/*
 * Lets the user pick and customize an invoice template: the fragment reads the current template,
 * the available template configs and a business id from its arguments, and loads them into a
 * CustomizeInvoiceTemplateVM taken from whichever host activity is showing it. The view model then
 * drives the screen: it builds the grid items, asks for scrolling to a failed field, and sends
 * actions back through onActions. On confirmation the edited template and configs are handed to
 * the host's own view model (invoice preview or business), so the host flag must match the
 * activity. invoiceTemplateBundle writes the argument keys that the lazy properties read.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.MiddleDividerItemDecoration

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ChangeColorSelected
import com.dradarex.base.app.base.ChangeSelectedTemplate
import com.dradarex.base.app.base.ConfirmCustomizeTemplate
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentCustomizeInvoiceTemplateBinding
import com.dradarex.base.ui.businessetup.BusinessSetupActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.colorPickerBundle
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM.ValidatedField
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_customize_invoice_template.*

class CustomizeInvoiceTemplateFragment: ToolbarFragment<FragmentCustomizeInvoiceTemplateBinding, CustomizeInvoiceTemplateVM>() {

    // Read once on first access; a missing or wrongly typed argument gives null, which onCreate
    // turns into an empty list.
    private val invoiceTemplates by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_INVOICE_TEMPLATES") as? ArrayList<InvoiceTemplateConfigView>
    }
    private val currentTemplate by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_MODEL") as? InvoiceTemplateView
    }
    private val businessId by lazy {
        arguments?.get("com.dradarex.base.arguments.ID") as? String
    }
    // The key here and in invoiceTemplateBundle must stay identical, or the flag reads as null and
    // the fragment acts as if it was opened from settings or business setup.
    private val comesFromInvoicePreview by lazy {
        arguments?.get("co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW") as? Boolean
    }
    override fun getToolbarWrapperLayoutId(): Int {
        return R.layout.settings_fragment_with_toolbar
    }

    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.fragment_customize_invoice_template

    // Computed again on every access, so the result depends on the activity at that moment. The
    // preview flag is checked first, then SettingsActivity; any other host is tried as
    // BusinessSetupActivity and yields null if it is not one.
    override val viewModels: CustomizeInvoiceTemplateVM? get() =
        if (comesFromInvoicePreview == true)
            (activity as? InvoiceViewActivity)?.getViewModel(CustomizeInvoiceTemplateVM::class)
        else if (activity is SettingsActivity)
            (activity as? SettingsActivity)?.getViewModel(CustomizeInvoiceTemplateVM::class)
        else
            (activity as? BusinessSetupActivity)?.getViewModel(CustomizeInvoiceTemplateVM::class)

    // Clearing before assigning drops earlier state in the activity-held view model, so only this
    // fragment's arguments are loaded.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModels?.clearData()
        viewModels?.assign(currentTemplate, invoiceTemplates ?: emptyList(), businessId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.customize_invoice_template))

        // The items must be built before setupRecyclerView, because the adapter copies the view
        // model's item list when it is created.
        viewModels?.apply {
            setupInvoiceTemplateItems()
            setupRecyclerView()

            // Each validated field maps to its edit text, and the scroll view moves to that view's
            // y position. Fields with no case here are ignored.
            scrollToField.observe(viewLifecycleOwner) { field ->
                when(field) {
                    ValidatedField.INVOICE_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etInvoiceLabel.y.toInt())

                    ValidatedField.ESTIMATE_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etEstimateLabel.y.toInt())

                    ValidatedField.INVOICE_NUMBER_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etInvoiceNumberLabel.y.toInt())

                    ValidatedField.ESTIMATE_NUMBER_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etEstimateNumberLabel.y.toInt())

                    ValidatedField.INVOICE_DATE_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etInvoiceDateLabel.y.toInt())

                    ValidatedField.ESTIMATE_DATE_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etEstimateDateLabel.y.toInt())

                    ValidatedField.INVOICE_TOTAL_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etInvoiceTotalLabel.y.toInt())

                    ValidatedField.ESTIMATE_TOTAL_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etEstimateTotalLabel.y.toInt())

                    ValidatedField.REFERENCE_LABEL ->
                        customizeTemplateScrollView.smoothScrollTo(0, etReferenceLabel.y.toInt())

                    else -> Unit
                }
            }
        }

        // Two decorations are added: one with the VERTICAL constant and one with orientation 0.
        rvTemplates.apply {
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    MiddleDividerItemDecoration.VERTICAL
                )
            )
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    0
                )
            )
        }
    }

    override fun onActions(action: Actions) {
        super.onActions(action)

        // Without a view model no action can be handled, so all of the fragment's own handling is
        // skipped; the base class has already received the action.
        val viewModel = viewModels ?: return

        when (action) {
            is ChangeColorSelected -> {
                val dest = R.id.action_customize_template_to_color_picker
                // Passing the preview flag on lets the color picker open with the same origin as
                // this screen, including which host activity it runs in.
                val args = colorPickerBundle (
                    color = action.color,
                    isMain = action.isMainColor,
                    templateId = action.templateId,
                    comesFromInvoicePreview = comesFromInvoicePreview == true
                )

                navigate(dest, args)
            }
            is ChangeSelectedTemplate -> {
                // After the selection changes, the items are rebuilt and a new adapter is set up,
                // because the adapter is not told about changes to the list.
                viewModel.setupInvoiceTemplateItems()
                setupRecyclerView()
            }
            is OpenPreviewView -> {
                showInvoicePreview(path = action.path, title = getString(R.string.template_view))
            }
            is ConfirmCustomizeTemplate -> viewModel.screenData.currentTemplate?.let { currentTemplate ->
                if (comesFromInvoicePreview == true) {
                    // The invoice preview keeps its state in InvoicePreviewDetailsVM, so the
                    // edited template is written there and not to BusinessVM.
                    val invoiceViewModel = (activity as? InvoiceViewActivity)?.getViewModel(InvoicePreviewDetailsVM::class)

                    invoiceViewModel?.updateInvoiceTemplate(currentTemplate, viewModel.screenData.invoiceTemplatesConfigs )

                    if (action.shouldNavigateBack) {
                        (activity as? InvoiceViewActivity)?.onBackPressed()
                    }

                } else {
                    if (activity is SettingsActivity) {
                        val businessViewModel = (activity as? SettingsActivity)?.getViewModel(BusinessVM::class)

                        businessViewModel?.updateInvoiceTemplate(currentTemplate, viewModel.screenData.invoiceTemplatesConfigs )

                        if (action.shouldNavigateBack) {
                            (activity as? SettingsActivity)?.onBackPressed()
                        }

                    } else {
                        // Same as the settings branch, but it reads BusinessVM from
                        // BusinessSetupActivity. Under any other host the casts give null and the
                        // update is skipped.
                        val businessViewModel = (activity as?BusinessSetupActivity)?.getViewModel(BusinessVM::class)

                        businessViewModel?.updateInvoiceTemplate(currentTemplate, viewModel.screenData.invoiceTemplatesConfigs )

                        if (action.shouldNavigateBack) {
                            (activity as? BusinessSetupActivity)?.onBackPressed()
                        }
                    }
                }

            }
            else -> Unit
        }
    }

    // Sets up a two-column grid and a new adapter on every call. The second argument of each
    // callback is ignored, and each callback sends only the tapped item to the view model.
    private fun setupRecyclerView() {
        rvTemplates.apply {
            layoutManager = GridLayoutManager(this@CustomizeInvoiceTemplateFragment.context, 2)
            adapter = InvoiceTemplateAdapter(
                invoiceTemplates = viewModels?.screenData?.invoiceTemplatesItems ?: listOf(),
                onCheckboxClicked = { invoiceTemplateItemView, _ -> viewModels?.radioButtonClicked(invoiceTemplateItemView)},
                onItemClicked = { invoiceTemplateItemView, _ -> viewModels?.previewForTemplateClicked(invoiceTemplateItemView)},
                onMainColorClicked = { invoiceTemplateItemView, _ -> viewModels?.mainColorClicked(invoiceTemplateItemView)},
                onSecondaryColorClicked = { invoiceTemplateItemView, _ -> viewModels?.secondaryColorClicked(invoiceTemplateItemView)},
            )
        }
    }
 }


/**
 * Builds the arguments this fragment reads. The preview flag defaults to false, which sends the
 * view model lookup and the confirm step down the settings or business setup path.
 */
internal fun invoiceTemplateBundle(template: InvoiceTemplateView?, availableTemplates: ArrayList<InvoiceTemplateConfigView>, businessId: String?, comesFromInvoicePreview: Boolean = false): Bundle {
    return Bundle().apply {
        putParcelable("com.dradarex.base.arguments.ARG_MODEL", template)
        putParcelableArrayList("com.dradarex.base.arguments.ARG_INVOICE_TEMPLATES", availableTemplates)
        putString("com.dradarex.base.arguments.ID", businessId)
        putBoolean("co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW", comesFromInvoicePreview)
    }
}
