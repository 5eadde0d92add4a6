/*
 * Screen for creating or editing a business: tax registration and rates, bank accounts, logo,
 * signature, terms and formats. Its state lives in a BusinessVM looked up through the host
 * activity on every access, so onCreate resets and loads that VM and relays picked-file intents
 * from the host to it. onViewCreated switches between create mode (no businessId) and edit mode,
 * then binds tax rate lists, tax switches and the bank accounts section to VM LiveData. Requests
 * arrive as Actions in onActions, which opens dialogs or navigates; dialog results go to small
 * callback classes that write into the VM.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.Manifest
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.ampli.ampli
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.GoBack
import com.dradarex.base.app.base.OnFailedEditingBusiness
import com.dradarex.base.app.base.OnSuccessfulEditingBusiness
import com.dradarex.base.app.base.OpenBusinessTypeDialog
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.SetPickerPhoto
import com.dradarex.base.app.base.ShowCannotDeleteBusinessMessage
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentBusinessBinding
import com.dradarex.base.databinding.LayoutBusinessBankAccountsSectionBinding
import com.dradarex.base.ui.businessetup.BusinessSetupActivity
import com.dradarex.base.ui.businessetup.CountryOption
import com.dradarex.base.ui.businessetup.OpenCountriesDialog
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_customer.OpenEstimateTermsDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenFooterDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceTermsDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenTaxNextYearEndPicker
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.ui.settings.main.business.BusinessesListVM
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.invoiceTemplateBundle
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM.BusinessField
import com.dradarex.base.utils.PhotoHelper
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.ValidatedSelectorField
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialog
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.ConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showBusinessPhotoDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showPasswordDialog
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.google.android.material.switchmaterial.SwitchMaterial
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kbeanie.multipicker.api.FilePicker
import com.mobile.suppot.databind.ext.getViewModel
import com.dradarex.base.utils.extensions.extra
import com.mobile.support.core.ext.toast
import java.io.File
import java.util.Date
import org.joda.time.DateTime

class BusinessFragment : ToolbarFragment<FragmentBusinessBinding, BusinessVM>() {

    /**
     * Read from the arguments under the ID key. editBusinessBundle sets it and newBusinessBundle
     * does not, so null means a new business is being created.
     */
    val businessId: String? by extra("com.dradarex.base.arguments.ID")

    /**
     * Set by newBusinessBundle; when true, the VM is taken from MainActivity instead of the other
     * host types.
     */
    private val comesFromHomeScreen: Boolean? by extra("com.dradarex.base.arguments.ARG_COMES_FROM_HOME_SCREEN")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called on each view creation, including a return from the back stack, and before super
        // inflates and binds the layout.
        viewModels?.clearTempRemovedRates()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Prepares the VM once per fragment instance. clearData runs before initScreen and
     * fetchBusinessConfiguration, because the VM is looked up through the host activity rather
     * than owned by this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModels?.clearData()
        viewModels?.apply {
            initScreen(businessId)
            fetchBusinessConfiguration()

            // Loads the stored logo from a path built from businessId, using "logo_" as the file
            // name prefix, and hands the file to BusinessPhotoCallback.
            PhotoHelper().downloadPhotoAsFile("business/$businessId/image",
                requireContext(),
                fileName = "logo_",
                callback = { photo ->
                    BusinessPhotoCallback(this)(photo)
                })

            // Same as the logo download, but with the signature path, the "signature_" prefix and
            // SignatureSelectedCallback.
            PhotoHelper().downloadPhotoAsFile("business/$businessId/signature",
                requireContext(),
                fileName = "signature_",
                callback = { photo ->
                    SignatureSelectedCallback(this)(photo)
                })
        }


        when {
            // The host publishes picked-file intents on filePickerLiveData, and each one is
            // submitted to the file picker the VM currently holds. An intent is dropped if there
            // is no picker or no VM. The fragment, not its view, owns the observer, so it lasts as
            // long as this fragment. Only SettingsActivity and MainActivity hosts are observed.
            activity is SettingsActivity -> {
                (activity as SettingsActivity).viewModels.filePickerLiveData.observe(this, Observer { intent ->
                    viewModels?.let {
                        it.filePicker?.submit(intent)
                    }
                })
            }
            activity is MainActivity -> {
                (activity as MainActivity).viewModels.filePickerLiveData.observe(this, Observer { intent ->
                    viewModels?.let {
                        it.filePicker?.submit(intent)
                    }
                })
            }
        }
    }

    /**
     * Evaluated on every access and never cached. With comesFromHomeScreen true it uses
     * MainActivity; otherwise a BusinessSetupActivity host, and otherwise a SettingsActivity host.
     * Any other pairing yields null, for example a MainActivity host without the flag. Then every
     * viewModels?. call in this class does nothing.
     */
    override val viewModels: BusinessVM? get() {
        return when {
            comesFromHomeScreen == true -> {
                (activity as? MainActivity)?.getViewModel(BusinessVM::class)
            }
            activity is BusinessSetupActivity -> {
                (activity as? BusinessSetupActivity)?.getViewModel(BusinessVM::class)
            }
            else -> {
                (activity as? SettingsActivity)?.getViewModel(BusinessVM::class)
            }
        }
    }

    /**
     * Government rate list. A tap opens an edit dialog prefilled with the rate's title and value,
     * saved through GeneralTaxRateEditCallback. Delete asks for confirmation only while more than
     * one government rate exists.
     */
    private val generalTaxRatesAdapter = StandardRatesAdapter(
        diffCallback = EqualsDiffUtil(),
        onItemClick = { taxRate, _ ->
            val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
            for (view in scrollView.children.filterIsInstance<View>()) {
                view.clearFocus()
            }
            AddPairOfFieldsDialog.getInstance(requireContext().getString(R.string.edit_standard_rate), taxRate.title, taxRate.value?.toString(), false).apply {
                onSave = { pair ->
                    GeneralTaxRateEditCallback(taxRate, this@BusinessFragment)(pair)
                }
            }.show(childFragmentManager)
        },
        onDeleteItemClick = { taxRate, _ ->
            viewModels?.apply {
                // The last government rate cannot be removed. With two rates the confirmation
                // appears; with one, only the can_not_delete_tax_rate message is shown.
                if (taxData.governmentRates().size > 1) {
                    (activity as? BaseActivity<*, *>)?.apply {
                        // Shown only when the host is a BaseActivity. Cancel does nothing, and
                        // accept runs GeneralTaxRateRemoveAction for this rate.
                        showDeleteConfirmation(
                            text = deleteConfirmationText(taxRate),
                            onCancel = GeneralTaxRatesNoOpAction,
                            onAccept = GeneralTaxRateRemoveAction(this@BusinessFragment, taxRate)
                        )
                    }
                } else {
                    activity?.showConfirmationDialog(
                        null,
                        getString(R.string.can_not_delete_tax_rate)
                    )
                }
            }
        }
    )

    /**
     * Local rate list, built like the government one but checked against localRates and routed to
     * the Local callbacks and actions.
     */
    private val localTaxRatesAdapter = StandardRatesAdapter(
        diffCallback = EqualsDiffUtil(),
        onItemClick = { taxRate, _ ->
            val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
            for (view in scrollView.children.filterIsInstance<View>()) {
                view.clearFocus()
            }
            AddPairOfFieldsDialog.getInstance(requireContext().getString(R.string.edit_standard_rate), taxRate.title, taxRate.value?.toString(), false).apply {
                onSave = { pair ->
                    LocalTaxRateEditCallback(taxRate, this@BusinessFragment)(pair)
                }
            }.show(childFragmentManager)
        },
        onDeleteItemClick = { taxRate, _ ->
            viewModels?.apply {
                // Same last-rate rule for local rates: a single remaining rate cannot be deleted.
                if (taxData.localRates().size > 1) {
                    (activity as? BaseActivity<*, *>)?.apply {
                        showDeleteConfirmation(
                            text = deleteConfirmationText(taxRate),
                            onCancel = LocalTaxRatesNoOpAction,
                            onAccept = LocalTaxRateRemoveAction(this@BusinessFragment, taxRate)
                        )
                    }
                } else {
                    activity?.showConfirmationDialog(
                        null,
                        getString(R.string.can_not_delete_tax_rate)
                    )
                }
            }
        }
    )

    /**
     * Precondition: the item must be a TaxRateView, because the cast throws for any other
     * ViewItem. Its title fills the confirmation string.
     */
    fun deleteConfirmationText(viewItem: ViewItem): String =
        getString(R.string.rate_delete_confirmation, (viewItem as TaxRateView).title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saturation 0 maps every color to gray. The filter is put on grayscalePaint here, before
        // the observers registered below can draw any view through it.
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        val filter = ColorMatrixColorFilter(matrix)
        grayscalePaint.colorFilter = filter

        // Registers the observer that scrolls to a field reported with a validation error.
        scrollToErrorField()

        // Edit mode (businessId present): the currency selector loses its right drawable, the
        // sales taxes block is hidden and the sales section is shown. Create mode does the
        // reverse.
        if (businessId != null) {
            requireView().findViewById<ValidatedSelectorField>(R.id.etCurrency).setRightDrawable(null)
            requireView().findViewById<View>(R.id.businessSalesTaxes).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.businessSalesSection).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<View>(R.id.businessSalesTaxes).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.businessSalesSection).setVisibility(View.GONE)
        }

        // Country and currency can be changed only while creating a business.
        requireView().findViewById<ValidatedSelectorField>(R.id.countryLabel).setEnabledState(businessId == null)
        requireView().findViewById<ValidatedSelectorField>(R.id.etCurrency).setEnabledState(businessId == null)

        viewModels?.also { vm ->
            vm.screenTitle.observe(viewLifecycleOwner) {
                vm.title.value = it
            }
            // Each setup reads views from the inflated layout and registers observers on
            // viewLifecycleOwner. Those observers are dropped when the view is destroyed and are
            // registered again for the next view.
            setupRates(vm)
            setupTaxes(vm)
            setupBankAccounts(vm)
        }

    }

    /**
     * The bank accounts section goes under the sales section: its add button opens a new account,
     * a row opens that account for editing; both come back through SaveAccount.
     */
    private fun setupBankAccounts(vm: BusinessVM) {
        // The section is inflated into the parent of businessSalesSection with attachToRoot true,
        // which appends it as that parent's last child. A new section is added for each new view.
        val parent = requireView().findViewById<View>(R.id.businessSalesSection).parent as ViewGroup
        val section = LayoutBusinessBankAccountsSectionBinding.inflate(layoutInflater, parent, true)
        section.setVariable(3, vm)
        // Required so that LiveData expressions in the section's layout update while the view
        // lives.
        section.lifecycleOwner = viewLifecycleOwner
        // A row tap opens the bank account screen with editAccountBundle for that account.
        val accountsAdapter = BankAccountsAdapter(EqualsDiffUtil()) { account ->
            navigate(R.id.action_businessFragment_to_bankAccountFragment, editAccountBundle(account))
        }
        section.bankAccounts.adapter = accountsAdapter
        // Each emission is copied into a new list. AsyncListDiffer skips submitList when it
        // receives the same list instance, so a re-emitted list object would otherwise not be
        // diffed.
        vm.bankAccountsResource.observe(viewLifecycleOwner) { accountsAdapter.submitList(it.toMutableList()) }
    }

    private fun setupTaxes(vm: BusinessVM) {
        // Shows or hides the whole local tax block.
        vm.taxData.localTaxesVisibility.observe(viewLifecycleOwner) { visible ->
            changeLocalTaxesVisibility(visible)
        }
        // Whether government rates may be added or removed; this drives the add button and the
        // rows' delete icons together.
        vm.taxData.hasAbilityToChangeGovRates.observe(viewLifecycleOwner) { enabled ->
            changeAddNewGovRateVisibility(enabled)
            generalTaxRatesAdapter.showDelete = enabled
        }
        // TaxesVM sets null when no government tax is selected.
        vm.taxData.hasAbilityToEditGovRates.observe(viewLifecycleOwner) { enabled: Boolean? ->
            generalTaxRatesAdapter.canEdit = enabled == true
        }
        // Local rows become editable according to this flag.
        vm.taxData.hasAbilityToEditLocalRates.observe(viewLifecycleOwner) { enabled ->
            localTaxRatesAdapter.canEdit = enabled
        }
        // Enables or greys the government tax views, then shows add and delete only when both the
        // change ability and the switch are true. For example, ability true with the switch off
        // hides them, and a null ability counts as false.
        vm.taxData.governmentTaxRegisteredSwitch.observe(viewLifecycleOwner) { enable ->
            governmentTaxRegisteredEnabled(enable)
            val ability = viewModels?.taxData?.hasAbilityToChangeGovRates?.value == true && enable
            changeAddNewGovRateVisibility(ability)
            generalTaxRatesAdapter.showDelete = ability
        }
        // Enables or greys the local tax views.
        vm.taxData.localTaxRegisteredSwitch.observe(viewLifecycleOwner) { enable ->
            localSalesTaxEnabled(enable)
        }
    }

    /**
     * GONE removes the views from layout instead of only hiding them.
     */
    private fun changeLocalTaxesVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvLocalSalesTaxButton).visibility = visibility
        requireView().findViewById<AppCompatTextView>(R.id.tvLocalSalesTaxName).visibility = visibility
        requireView().findViewById<SwitchMaterial>(R.id.localSalesTaxSwitch).visibility = visibility
        requireView().findViewById<AppCompatTextView>(R.id.localTaxType).visibility = visibility
        requireView().findViewById<AppCompatTextView>(R.id.tvLocalRateSaleLabel).visibility = visibility
        requireView().findViewById<RecyclerView>(R.id.localTaxRates).visibility = visibility
        requireView().findViewById<ConstraintLayout>(R.id.localTaxLayoutContainer).visibility = visibility
        requireView().findViewById<ImageView>(R.id.btnAddLocalTaxRateSale).visibility = visibility
        requireView().findViewById<TextView>(R.id.btnAddLocalTaxRateSaleLabel).visibility = visibility
    }

    private fun changeAddNewGovRateVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<ImageView>(R.id.btnAddGeneralTaxRateSale).visibility = visibility
        requireView().findViewById<TextView>(R.id.btnAddGeneralTaxRateSaleLabel).visibility = visibility
    }

    /**
     * Greys the government tax button as well as the rest of the government tax views.
     */
    private fun governmentTaxRegisteredEnabled(enabled: Boolean) {
        val viewGroup = requireView().findViewById<AppCompatTextView>(R.id.tvGeneralSalesTaxButton)
        viewGroup.setLayoutEnabled(enabled)

        generalSalesTaxEnabled(enabled)
    }

    /**
     * Row clicks are turned off in the adapter, and each label, list and add control goes through
     * setLayoutEnabled. The tax number field uses its own setEnabledState.
     */
    private fun generalSalesTaxEnabled(enabled: Boolean) {
        generalTaxRatesAdapter.clickable = enabled

        val generalTaxType = requireView().findViewById<AppCompatTextView>(R.id.generalTaxType)
        generalTaxType.setLayoutEnabled(enabled)

        val tvRateSaleLabel = requireView().findViewById<AppCompatTextView>(R.id.tvRateSaleLabel)
        tvRateSaleLabel.setLayoutEnabled(enabled)

        val generalTaxRates = requireView().findViewById<RecyclerView>(R.id.generalTaxRates)
        generalTaxRates.setLayoutEnabled(enabled)

        val addGeneralTaxRateSale = requireView().findViewById<ImageView>(R.id.btnAddGeneralTaxRateSale)
        addGeneralTaxRateSale.setLayoutEnabled(enabled)

        val btnAddGeneralTaxRateSaleLabel = requireView().findViewById<TextView>(R.id.btnAddGeneralTaxRateSaleLabel)
        btnAddGeneralTaxRateSaleLabel.setLayoutEnabled(enabled)

        val etGovTaxNumber = requireView().findViewById<ValidatedInputField>(R.id.govTaxNumber)
        etGovTaxNumber.setEnabledState(enabled)
    }

    /**
     * Local counterpart of generalSalesTaxEnabled, applied to the local tax name, type, label,
     * list, add controls and tax number.
     */
    private fun localSalesTaxEnabled(enabled: Boolean) {
        localTaxRatesAdapter.clickable = enabled

        val localTaxName = requireView().findViewById<AppCompatTextView>(R.id.tvLocalSalesTaxName)
        localTaxName.setLayoutEnabled(enabled)

        val localTaxType = requireView().findViewById<AppCompatTextView>(R.id.localTaxType)
        localTaxType.setLayoutEnabled(enabled)

        val tvLocalRateSaleLabel = requireView().findViewById<AppCompatTextView>(R.id.tvLocalRateSaleLabel)
        tvLocalRateSaleLabel.setLayoutEnabled(enabled)

        val localTaxRates = requireView().findViewById<RecyclerView>(R.id.localTaxRates)
        localTaxRates.setLayoutEnabled(enabled)

        val addLocalTaxRateSale = requireView().findViewById<ImageView>(R.id.btnAddLocalTaxRateSale)
        addLocalTaxRateSale.setLayoutEnabled(enabled)

        val btnAddLocalTaxRateSaleLabel = requireView().findViewById<TextView>(R.id.btnAddLocalTaxRateSaleLabel)
        btnAddLocalTaxRateSaleLabel.setLayoutEnabled(enabled)

        val etLocalTaxNumber = requireView().findViewById<ValidatedInputField>(R.id.localTaxNumber)
        etLocalTaxNumber.setEnabledState(enabled)
    }

    /**
     * Clickable, focusable and enabled always change together, and a disabled view is drawn in
     * grayscale.
     */
    private fun View.setLayoutEnabled(enable: Boolean) {
        this.isClickable = enable
        this.isFocusable = enable
        this.isEnabled = enable

        this.setGrayedOut(!enable)
    }

    // Paint with a zero-saturation filter, used to draw disabled views in grayscale.
    private val grayscalePaint = Paint()

    /**
     * A hardware layer with a paint draws the whole view through that paint's color filter, which
     * gives the grayscale look. LAYER_TYPE_NONE with null removes the layer and its filter.
     */
    private fun View.setGrayedOut(grayedOut: Boolean) {
        if (grayedOut) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, grayscalePaint)
        } else {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    /**
     * Each list gets its own layout manager, since a layout manager can be attached to only one
     * RecyclerView. The divider decoration is shared by both lists.
     */
    private fun setupRates(vm: BusinessVM) {
        requireView().findViewById<RecyclerView>(R.id.generalTaxRates).apply {
            layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        requireView().findViewById<RecyclerView>(R.id.generalTaxRates).adapter = generalTaxRatesAdapter

        requireView().findViewById<RecyclerView>(R.id.localTaxRates).apply {
            layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        requireView().findViewById<RecyclerView>(R.id.localTaxRates).adapter = localTaxRatesAdapter

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(requireContext().drawableCompat(R.drawable.item_divider_small))
        requireView().findViewById<RecyclerView>(R.id.localTaxRates).addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.generalTaxRates).addItemDecoration(decoration)

        // Rate rows go from the VM straight into the adapters, and submitList diffs them with
        // EqualsDiffUtil.
        vm.governmentTaxesRatesViews.observe(viewLifecycleOwner) {
            generalTaxRatesAdapter.submitList(it)
        }

        vm.localTaxesRatesViews.observe(viewLifecycleOwner) {
            localTaxRatesAdapter.submitList(it)
        }
    }

    /**
     * For each field the VM reports, smooth-scrolls the form so that the field's y, its top within
     * its parent, becomes the scroll offset. Values not listed are ignored.
     */
    private fun scrollToErrorField() {
        viewModels?.scrollToField?.observe(viewLifecycleOwner) {
            when (it) {
                BusinessField.NAME -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.etCompanyName).y.toInt())
                }
                BusinessField.EMAIL -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.etEmail).y.toInt())
                }
                BusinessField.ADDRESS -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnAddress).y.toInt())
                }
                BusinessField.EMPLOYEES_NUMBER -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.etEmployeesNumber).y.toInt())
                }
                BusinessField.COUNTRY -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedSelectorField>(R.id.countryLabel).y.toInt())
                }
                BusinessField.INDUSTRIES -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedSelectorField>(R.id.etIndustryName).y.toInt())
                }
                BusinessField.ESTIMATE_TERMS -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnEstimTerms).y.toInt())
                }
                BusinessField.INVOICE_TERMS -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<FormFieldSelect>(R.id.btnInvoiceTerms).y.toInt())
                }
                BusinessField.CURRENCY -> {
                    // The currency selector also has its errorField made visible before scrolling.
                    requireView().findViewById<ValidatedSelectorField>(R.id.etCurrency).findViewById<AppCompatTextView>(R.id.errorField).isVisible = true
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedSelectorField>(R.id.etCurrency).y.toInt())
                }
                BusinessField.BUSINESS_TYPE -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedSelectorField>(R.id.etBusinessType).y.toInt())
                }
                BusinessField.CC_EMAIL -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.etCCEmail).y.toInt())
                }
                else -> {}
            }
        }
    }

    /**
     * Every action, including those passed to super, is handled only while viewModels is non-null;
     * with no VM the action is ignored.
     */
    override fun onActions(action: Actions) {
        viewModels?.let { vm ->
            when (action) {
                is BusinessAdded -> {
                    // Records the new or updated business id in BusinessesListVM; this takes
                    // effect only when the host is SettingsActivity.
                    businessAdded(action)
                }
                is BusinessUpdated -> {
                    businessUpdated(action)
                }
                is OnSuccessfulEditingBusiness -> {
                    // In the setup flow, success starts the main screen. Elsewhere it logs the
                    // go-back analytics event and returns.
                    when {
                        activity is BusinessSetupActivity -> {
                            startMainActivity(true)
                        }
                        else -> {
                            ampli.setUpBusinessAdvancedGoBack()
                            onBackPressed()
                        }
                    }
                }
                is OnFailedEditingBusiness -> {
                    (requireActivity() as? SettingsActivity)?.onActions(
                        ErrorAction(message = getString(R.string.error_popup_default_message))
                    )
                    // The error popup is sent only when the host is a SettingsActivity, but the
                    // screen is left in every host.
                    ampli.setUpBusinessAdvancedGoBack()
                    onBackPressed()
                }
                is GoBack -> {
                    // GoBack and BackPress both log the same analytics event before going back.
                    ampli.setUpBusinessAdvancedGoBack()
                    onBackPressed()
                }
                is BackPress -> {
                    ampli.setUpBusinessAdvancedGoBack()
                    onBackPressed()
                }
                is OpenBusinessTypeDialog -> {
                    openBusinessTypeDialog(vm)
                }
                is OpenGeneralTaxTypeDialog -> {
                    // Government type goes through the list-or-name choice. The government name
                    // action below goes straight to the input dialog, without the rename check in
                    // prepareTaxNameDialog.
                    openTaxTypeOrNameDialog(TaxType.GOVERNMENT)
                }
                is OpenGeneralTaxNameDialog -> {
                    openTaxNameDialog(TaxType.GOVERNMENT)
                }
                is OpenLocalTaxTypeDialog -> {
                    openTaxTypeOrNameDialog(TaxType.LOCAL)
                }
                is OpenDeleteDialog -> {
                    openDeleteDialog()
                }
                is AddBankAccount -> {
                    // A missing currency code becomes an empty string in the new-account bundle.
                    // The navigation action depends on the host: SettingsActivity uses the
                    // business fragment's action, and any other host uses the sale business
                    // fragment's.
                    val currency = vm.businessData.currencyCode.get().orEmpty()
                    when {
                        activity is SettingsActivity -> {
                            navigate(R.id.action_businessFragment_to_bankAccountFragment, newAccountBundle(currency))
                        }
                        else -> {
                            navigate(R.id.action_saleBusinessFragment_to_bankAccountFragment, newAccountBundle(currency))
                        }
                    }
                }
                is AddGeneralTaxRate -> {
                    // true adds a government rate and false adds a local one.
                    addRate(vm, true)
                }
                is AddLocalTaxRate -> {
                    addRate(vm, false)
                }
                is OpenCurrencyDialog -> {
                    openCurrencyDialog(vm)
                }
                is OpenAddressDialog -> {
                    openAddressDialog(vm)
                }
                is OpenIndustryTypeDialog -> {
                    openIndustryTypeDialog(vm)
                }
                is ShowCannotDeleteBusinessMessage -> {
                    toast(getString(R.string.error_current_business_removal))
                }
                is OpenCountriesDialog -> {
                    openCountriesDialog()
                }
                is OpenInvoiceTermsDialog -> {
                    openInvoiceTermsDialog(vm)
                }
                is OpenFooterDialog -> {
                    openFooterDialog(vm)
                }
                is OpenEstimateTermsDialog -> {
                    openEstimateTermsDialog(vm)
                }
                is OpenWebAppDialog -> {
                    openWebAppDialog()
                }
                is OpenTaxNextYearEndPicker -> {
                    openTaxNextYearDialog(action.date, vm)
                }
                is OpenBusinessPhotoDialog -> {
                    showBusinessPhotoDialog()
                }
                is OpenSignaturePhotoDialog -> {
                    showBusinessSignatureDialog()
                }
                is OpenCurrencyPosition -> {
                    openCurrencyPosition(viewModels)
                }
                is OpenDateFormat -> {
                    openDateFormat(viewModels)
                }
                is OpenNumberFormat -> {
                    openNumberFormat(viewModels)
                }
                is SetPickerPhoto -> {
                    // The picked file path reaches the VM as a File.
                    setBusinessPhoto(action.filePath)
                }
                is ChangeInvoiceTemplate -> {
                    // Starts from the business's default template, or null when there is no
                    // business or no default. A current template with a non-empty invoiceLabel
                    // replaces it. Example: a current template whose label is empty leaves the
                    // default in place.
                    var currentTemplate: InvoiceTemplateView? =
                        vm.business?.defaultInvoiceTemplate()?.let { it.toInvoiceTemplateView() }
                    vm.businessData.currentTemplate?.let {
                        if (!it.invoiceLabel.isNullOrEmpty()) {
                            currentTemplate = it.toInvoiceTemplateView()
                        }
                    }

                    navigate(
                        R.id.action_businessFragment_to_customizeInvoiceTemplateFragment,
                        invoiceTemplateBundle(
                            template = currentTemplate,
                            availableTemplates = ArrayList(vm.businessData.invoiceTemplatesConfig),
                            businessId = businessId
                        )
                    )
                }
                else -> {
                    super.onActions(action)
                }
            }
        }
    }

    /**
     * Wraps the path in a File and passes it to catchImageFromPicker; nothing happens without a
     * VM.
     */
    private fun setBusinessPhoto(filePath: String) {
        val file = File(filePath)
        viewModels?.apply {
            catchImageFromPicker(file)
        }
    }

    /**
     * With no local logo and no logo URL, it goes straight to the permission check and picker.
     * Otherwise a dialog offers delete, through deleteBusinessLogo, or change, which runs the same
     * permission check.
     */
    private fun showBusinessPhotoDialog() {
        val business = viewModels?.businessData?.businessPhoto?.get()
        val businessPhotoUrl = viewModels?.businessData?.businessPhotoUrl?.get()

        if (business == null && businessPhotoUrl.isNullOrEmpty()) {
            checkWriteStoragePermission()
        } else {
            (activity as? BaseActivity<*, *>)?.showBusinessPhotoDialog(business, businessPhotoUrl, onDelete = {
                viewModels?.deleteBusinessLogo()
            }, onChange = {
                checkWriteStoragePermission()
            }, title = getString(R.string.change_logo_dialog))
        }
    }

    /**
     * Signature counterpart of showBusinessPhotoDialog, using the signature fields and
     * deleteBusinessSignature.
     */
    private fun showBusinessSignatureDialog() {
        val signature = viewModels?.businessData?.businessSignature?.get()
        val businessSignatureUrl = viewModels?.businessData?.businessSignatureUrl?.get()

        if (signature == null && businessSignatureUrl.isNullOrEmpty()) {
            checkWriteStoragePermission()
        } else {
            (activity as? BaseActivity<*, *>)?.showBusinessPhotoDialog(signature, businessSignatureUrl, onDelete = {
                viewModels?.deleteBusinessSignature()
            }, onChange = {
                checkWriteStoragePermission()
            }, title = getString(R.string.change_signature_dialog))
        }
    }

    /**
     * From API 33 (TIRAMISU) the image read permission is requested; below that, write external
     * storage. Granted opens the picker and denied shows a toast. When a rationale is due, the
     * request simply continues without showing one.
     */
    private fun checkWriteStoragePermission() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        Dexter.withActivity(activity as? BaseActivity<*, *>)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    openFilePicker()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    toast(getString(R.string.storage_permissions_missing))
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * A new FilePicker is created for each pick and handed to the VM. Results come back through
     * the filePickerLiveData observer registered in onCreate, which submits them to vm.filePicker.
     */
    private fun openFilePicker() {
        viewModels?.setNewFilePickerAndPick(FilePicker(activity as? BaseActivity<*, *>))
    }

    /**
     * Stores the new id as updatedBusinessId in BusinessesListVM, only when hosted by
     * SettingsActivity.
     */
    private fun businessAdded(action: BusinessAdded) {
        (activity as? SettingsActivity)?.getViewModel(BusinessesListVM::class)?.apply {
            updatedBusinessId = action.newBusinessId
        }
    }

    /**
     * Same as businessAdded, for an updated business.
     */
    private fun businessUpdated(action: BusinessUpdated) {
        val vm = (activity as? SettingsActivity)?.getViewModel(BusinessesListVM::class)
        vm?.updatedBusinessId = action.updatedBusinessId
    }

    /**
     * Options are copied into a mutable list, and a selection is handed, together with this
     * dialog, to BusinessTypeSelectedCallback.
     */
    private fun openBusinessTypeDialog(vm: BusinessVM) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.business_type_dialog_title),
            options = vm.availableBusinessTypes.toMutableList()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                BusinessTypeSelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    /**
     * Deletion takes two confirmations: the info dialog, then a password dialog whose password
     * goes to DeleteCompanyConfirmedCallback. Cancelling either step resets deleteCompanyProgress
     * to false.
     */
    private fun openDeleteDialog() {
        val message = getString(R.string.business_delete_confirmation)
        activity?.apply {
            showDeleteConfirmation(
                icon = R.drawable.oval_info,
                message = message,
                onPositiveClick = {
                    activity?.showPasswordDialog(
                        onPositiveClick = { password ->
                            DeleteCompanyConfirmedCallback(this@BusinessFragment)(password)
                        },
                        onNegativeClick = {
                            viewModels?.deleteCompanyProgress?.value = false
                        }
                    )
                },
                onNegativeClick = {
                    viewModels?.deleteCompanyProgress?.value = false
                }
            )

        }
    }

    /**
     * Currency position, date format and number format pickers share this shape. Options come from
     * the VM, or an empty list when it is null, and the selection plus the dialog go to a
     * dedicated callback.
     */
    private fun openCurrencyPosition(vm: BusinessVM?) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.currency_position),
            options = vm?.availableCurrencyPosition?.toMutableList() ?: listOf()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                CurrencyPositionSelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    private fun openDateFormat(vm: BusinessVM?) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.date_format),
            options = vm?.availableDateFormat?.toMutableList() ?: listOf()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                DateFormatSelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    private fun openNumberFormat(vm: BusinessVM?) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.number_format),
            options = vm?.availableNumberFormat?.toMutableList() ?: listOf()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                NumberFormatSelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    /**
     * The selection must be a CountryOption. It is applied through selectCountry, and the dialog
     * is closed here rather than in a callback.
     */
    private fun openCountriesDialog() {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.country_dialog_title),
            options = viewModels!!.availableCountries.toMutableList()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                this@BusinessFragment.viewModels?.selectCountry(selectedOption as CountryOption)
                this.dismiss()
            }
        }
        listDialog.show(childFragmentManager)
    }

    /**
     * Clears focus like the row tap handlers, then opens an empty rate dialog whose save goes to
     * AddRateTaxRateCallback.
     */
    private fun addRate(vm: BusinessVM, isGeneral: Boolean) {
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
        for (view in scrollView.children.filterIsInstance<View>()) {
            view.clearFocus()
        }
        AddPairOfFieldsDialog.getInstance(requireContext().getString(R.string.add_standard_rate), null, null, false).apply {
            // A lone separator is rejected, and the rate may not exceed 100.
            valueFieldValidation = { value ->
                when {
                    value == "." || value == "," -> getString(R.string.invalid_rate)
                    // Example: "100" passes because only values above 100 fail, "100.5" fails, and
                    // null or empty input gives no error.
                    !value.isNullOrEmpty() && value.toValidateDouble()!! > 100 -> getString(R.string.error_standard_rate_max_100)
                    else -> null
                }
            }
            onSave = { pair ->
                AddRateTaxRateCallback(isGeneral, vm)(pair)
            }
        }.show(childFragmentManager)
    }

    /**
     * When the VM offers a list for this tax type, a list dialog opens; otherwise, or with no VM,
     * the name path is taken.
     */
    private fun openTaxTypeOrNameDialog(taxType: TaxType) {
        val canShowList = viewModels?.taxData?.isListOptionAvailable(taxType) ?: false
        if (canShowList) {
            openTaxTypeDialog(taxType)
        } else {
            prepareTaxNameDialog(taxType)
        }
    }

    /**
     * A government tax name can be edited only when hasAbilityToRenameGovTax is true; false or
     * null does nothing. A local tax name is always editable.
     */
    private fun prepareTaxNameDialog(taxType: TaxType) {
        when (taxType) {
            TaxType.GOVERNMENT -> {
                viewModels?.taxData?.hasAbilityToRenameGovTax?.value?.let {
                    if (it) {
                        openTaxNameDialog(taxType)
                    }
                }
            }
            TaxType.LOCAL -> openTaxNameDialog(taxType)
        }
    }

    /**
     * Options are the government or local name options from the VM's tax data. The choice goes to
     * TaxTypeSelectedCallback with the tax type and the dialog. The title reuses the business type
     * dialog string.
     */
    private fun openTaxTypeDialog(taxType: TaxType) {
        viewModels?.let { vm ->
            val options: List<TaxNameListOption> = when (taxType) {
                TaxType.GOVERNMENT -> vm.taxData.governmentTaxesNameOptions()
                TaxType.LOCAL -> vm.taxData.localTaxesNameOptions()
            }

            with(
                BaseBottomListDialog.getInstance(
                    title = getString(R.string.business_type_dialog_title),
                    options = options
                )
            ) {
                setOnItemClick { selectedOption ->
                    TaxTypeSelectedCallback(vm, taxType, this@with)(selectedOption)
                }
                show(this@BusinessFragment.childFragmentManager)
            }
        }
    }

    /**
     * Prefilled with the selected tax's name for that type, or empty text. The new name is applied
     * through changeTaxName, and the dialog closes.
     */
    private fun openTaxNameDialog(taxType: TaxType) {
        val name = viewModels?.taxData?.selectedTaxEntityForType(taxType)?.name.orEmpty()

        with(
            BaseInputDialog.getInstance(
                title = getString(R.string.business_type_dialog_title),
                text = name
            )
        ) {
            onTextChanged = { newName ->
                this@BusinessFragment.viewModels?.changeTaxName(newName, taxType)
                this.dismiss()
            }
            show(this@BusinessFragment.childFragmentManager)
        }
    }

    /**
     * Currencies are passed as the VM holds them, without copying, and the selection goes to
     * CurrencySelectedCallback.
     */
    private fun openCurrencyDialog(vm: BusinessVM) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.currency_hint),
            options = vm.availableCurrencies
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                CurrencySelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    /**
     * Prefilled with the current address or empty text; the entered text goes to
     * AddressSelectedCallback.
     */
    private fun openAddressDialog(vm: BusinessVM) {
        BaseInputDialog.getInstance(
            title = getString(R.string.address),
            message = getString(R.string.enter_address),
            text = vm.businessData.address.get().orEmpty()
        ).apply {
            onTextChanged = { address ->
                AddressSelectedCallback(vm)(address)
            }
            show(this@BusinessFragment.childFragmentManager)
        }
    }

    /**
     * Invoice terms, footer and estimate terms follow the address pattern, each with its own field
     * and saving callback.
     */
    private fun openInvoiceTermsDialog(vm: BusinessVM) {
        BaseInputDialog.getInstance(
            title = getString(R.string.invoice_terms),
            message = getString(R.string.enter_terms),
            text = vm.businessData.invoiceTerms.get().orEmpty()
        ).apply {
            onTextChanged = { terms ->
                InvoiceTermsSavedCallback(vm)(terms)
            }
            show(this@BusinessFragment.childFragmentManager)
        }
    }

    private fun openFooterDialog(vm: BusinessVM) {
        BaseInputDialog.getInstance(
            title = getString(R.string.invoice_footer),
            message = getString(R.string.enter_footer),
            text = vm.businessData.footer.get().orEmpty()
        ).apply {
            onTextChanged = { footer ->
                FooterSavedCallback(vm)(footer)
            }
            show(this@BusinessFragment.childFragmentManager)
        }
    }

    private fun openEstimateTermsDialog(vm: BusinessVM) {
        BaseInputDialog.getInstance(
            title = getString(R.string.estimate_terms),
            message = getString(R.string.enter_terms),
            text = vm.businessData.estimateTerms.get().orEmpty()
        ).apply {
            onTextChanged = { terms ->
                EstimateTermsSavedCallback(vm)(terms)
            }
            show(this@BusinessFragment.childFragmentManager)
        }
    }

    /**
     * Shown on the activity's fragment manager and tagged with the dialog class name; accepting
     * runs OpenWebAppAction. Nothing is shown once the fragment has no activity.
     */
    private fun openWebAppDialog() {
        activity?.let {
            val dialog = ConfirmationDialog.newInstance(
                context = requireContext(),
                title = requireContext().getString(R.string.dialog_change_email_content_title),
                cancelMessage = getString(R.string.cancel_button),
                acceptMessage = getString(R.string.dialog_change_email_content_open_web_app_btn),
                iconResourceId = R.drawable.oval_info
            )
            dialog.onAccept = OpenWebAppAction(dialog, this@BusinessFragment)
            dialog.show(it.supportFragmentManager, ConfirmationDialog::class.java.name)
        }
    }

    private fun openIndustryTypeDialog(vm: BusinessVM) {
        val listDialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.industry_dialog_title),
            options = vm.availableIndustries.toMutableList()
        )
        listDialog.apply {
            setOnItemClick { selectedOption ->
                IndustryTypeSelectedCallback(vm, this@apply)(selectedOption)
            }
        }
        listDialog.show(childFragmentManager)
    }

    override fun getLayoutId(): Int = R.layout.fragment_business

    override fun getBindingVariable(): Int = 3

    /**
     * The picker starts on the given date. The pick arrives as a yyyy-MM-dd string and is stored
     * by TaxNextYearDateCallback.
     */
    private fun openTaxNextYearDialog(taxNextYearEndDate: Date, vm: BusinessVM) {
        showDatePicker(taxNextYearEndDate) { selectedDate ->
            TaxNextYearDateCallback(vm)(selectedDate)
        }
    }

    private fun showDatePicker(taxNextYearEndDate: Date, callback: (String) -> Unit) {
        // Joda DateTime keeps the same instant, so its millis equal the Date's time.
        val datetime = DateTime(taxNextYearEndDate)
        showMaterialDatePicker(selectedDateMillis = datetime.millis, onDateSelectedListener = DatePickedCallback { selectedDate ->
            callback(selectedDate)
        })
    }

    override fun getToolbarWrapperLayoutId(): Int = R.layout.settings_fragment_with_toolbar
}


/**
 * No business id is put in, so the fragment opens in create mode; the flag defaults to false.
 */
fun newBusinessBundle(
    comesFromHomeScreen: Boolean = false,
) = Bundle()
    .also {
        it.putBoolean(
            "com.dradarex.base.arguments.ARG_COMES_FROM_HOME_SCREEN",
            comesFromHomeScreen
        )
    }

/**
 * Carries the business id, which puts the fragment in edit mode, and a show-toolbar flag that
 * defaults to true.
 */
fun editBusinessBundle(businessId: String, showToolbar: Boolean = true) = Bundle()
    .also {
        it.putString("com.dradarex.base.arguments.ID", businessId)
        it.putBoolean(
            "com.dradarex.base.arguments.ARG_SHOW_TOOLBAR",
            showToolbar
        )
    }
