/*
 * Drives a screen that creates or edits either a supplier or a supplier group, chosen by the
 * entity type in the fragment arguments. The bundle builders at the bottom write the argument keys
 * that the lazy properties read back. On view creation the fragment passes those arguments to
 * SupplierVM, then observes its LiveData to set the title, the right toolbar icon and the scroll
 * position. Actions from the view model come back through onActions, which turns them into
 * navigation, input dialogs, a delete confirmation or writes into view-model state.
 */
package com.dradarex.base.ui.main.setup.new_supplier

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.databinding.FragmentNewSupplierBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_customer.OpenContacts
import com.dradarex.base.ui.main.setup.new_customer.OpenGroup
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceAddressDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenNotesDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenType
import com.dradarex.base.ui.main.setup.new_customer.SetActionSwitchState
import com.dradarex.base.ui.main.setup.new_customer.TypeOption
import com.dradarex.base.ui.main.setup.new_supplier.SupplierVM.EntityType
import com.dradarex.base.ui.main.setup.supplier.PaginatedSuppliersListVM
import com.dradarex.base.ui.main.setup.supplier.SuppliersContainerListVM
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.FormButton
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.newUniversalList
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.suppot.databind.ext.getViewModel
import timber.log.Timber

/**
 * Hosts both the supplier form and the group form; which one runs depends on the ENTITY_TYPE
 * argument, and an absent or unmatched type sets up neither form.
 */
class SupplierFragment : ToolbarFragment<FragmentNewSupplierBinding, SupplierVM>() {
    /**
     * Reads the CUSTOMER_ID key, which editSupplierBundle fills with the supplier id; a missing or
     * non-String value yields null, and null makes setUpView treat the screen as a new supplier.
     */
    private val supplierId by lazy {
        val id = arguments?.get("com.dradarex.base.arguments.CUSTOMER_ID")
        if (id != null && id is String) {
            id
        } else {
            null
        }
    }
    /**
     * Null when the key is absent, as the bundle builders omit it when no container id is given.
     */
    private val containerId by lazy {
        val id = arguments?.get("com.dradarex.base.arguments.CONTAINER_ID")
        if (id != null && id is String) {
            id
        } else {
            null
        }
    }
    /**
     * Accepts only a Destination instance; anything else, including a missing entry, becomes null,
     * and the value is handed to the view model in setUpView.
     */
    private val goBackDestination by lazy {
        val id = arguments?.get("com.dradarex.base.arguments.GO_BACK_DESTINATION")
        if (id != null && id is Destination) {
            id
        } else {
            null
        }
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_new_supplier
    override fun toolbarRightDescription(): String = getString(R.string.contacts_book)

    override val viewModels: SupplierVM? get() = getViewModel(SupplierVM::class)

    /**
     * Returns null when the key is absent; a string that matches no EntityType constant makes
     * valueOf throw IllegalArgumentException.
     */
    private fun getEntityType(): EntityType? {
        return arguments?.getString("com.dradarex.base.arguments.ENTITY_TYPE")?.let {
            EntityType.valueOf(it)
        }
    }

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        // The whole dispatch sits inside this null check, so with no view model no action is
        // handled, not even by the fallback to super.
        viewModels?.let {
            when {
                action is ItemUpdated -> {
                    // Both list view models come from the hosting MainActivity and get the same
                    // updated id; if the activity is not a MainActivity, nothing is recorded.
                    val viewModel = (activity as? MainActivity)?.getViewModel(PaginatedSuppliersListVM::class)
                    viewModel?.updatedSupplierId = action.itemId

                    val containerViewModel = (activity as? MainActivity)?.getViewModel(SuppliersContainerListVM::class)
                    containerViewModel?.let {
                        it.updatedSupplierId = action.itemId
                    }
                }
                action is GoBackAction -> {
                    // The target screen receives the supplier id under ARG_SUPPLIER_ID; a
                    // destination not listed below falls into the empty else and stays on this
                    // screen.
                    val bundle = Bundle()
                    bundle.putString("com.dradarex.base.arguments.ARG_SUPPLIER_ID", action.id)
                    when (action.goBackDestination) {
                        Destination.SUPPLIER_SCREEN_TO_NEW_BILL_SCREEN -> {
                            navigator.navController.navigate(
                                R.id.action_supplierFragment_to_newBillFragment,
                                bundle
                            )
                        }
                        Destination.CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN -> {
                            navigator.navController.navigate(
                                R.id.action_newCustomerFragment_saleFragment,
                                bundle
                            )
                        }
                        Destination.CUSTOMER_SCREEN_TO_NEW_ESTIMATE -> {
                            navigator.navController.navigate(
                                R.id.action_newCustomerFragment_estimateFragment,
                                bundle
                            )
                        }
                        Destination.CUSTOMER_SCREEN_TO_CREDIT_NOTE -> {
                            navigator.navController.navigate(
                                R.id.action_newCustomerFragment_creditNoteFragment,
                                bundle
                            )
                        }
                        Destination.CUSTOMER_SCREEN_TO_STATEMENT -> {
                            navigator.navController.navigate(
                                R.id.action_newCustomerFragment_statementsFilterFragment,
                                bundle
                            )
                        }
                        Destination.SUPPLIER_SCREEN_TO_EDIT_BILL_SCREEN -> {
                            navigator.navController.navigate(
                                R.id.action_supplierFragment_to_editBillFragment,
                                bundle
                            )
                        }
                        else -> {
                        }
                    }
                }
                action is OpenContacts -> {
                    openContactsScreen()
                    // The analytics click is logged after the navigate call is issued.
                    Analytics.logClick(Analytics.AnalyticsActions.SUPPLIER_OPEN_CONTACTS_BOOK)
                }
                action is OpenGroup -> {
                    openChooseGroupScreen()
                }
                action is OpenType -> {
                    openTypeScreen()
                }
                action is OpenInvoiceAddressDialog -> {
                    // The current text is taken from the tvName inside the invoice-address
                    // FormButton, so the dialog opens with what the button shows, and edits go
                    // into action.address.
                    val tvName =
                        requireView().findViewById<FormButton>(R.id.btnInvoiceAddress)
                            .findViewById<AppCompatTextView>(R.id.tvName)
                    val hint = getString(R.string.enter_invoice_address)
                    setDialog(
                        tvName,
                        R.string.invoice_address,
                        hint,
                        action.address
                    )
                }
                action is OpenNotesDialog -> {
                    val tvName =
                        requireView().findViewById<FormButton>(R.id.btnNotes)
                            .findViewById<AppCompatTextView>(R.id.tvName)
                    val hint = getString(R.string.enter_notes)
                    setDialog(
                        tvName,
                        R.string.notes,
                        hint,
                        action.notes
                    )
                }
                action is SetActionSwitchState -> {
                    // Copies the switch's checked state into screenData.isActive; if screenData or
                    // isActive is null, the switch state is not stored.
                    viewModels?.screenData?.let {
                        it.isActive?.set(
                            requireView().findViewById<SwitchCompat>(R.id.switchNewSupplier).isChecked
                        )
                    }
                }
                action is OpenDeleteDialog -> {
                    (activity as? MainActivity)?.let {
                        it.showDeleteConfirmation(
                            getString(
                                R.string.delete_confirmation,
                                action.name ?: getString(R.string.supplier)
                            ),
                            {},
                            {
                                // Only the confirm callback does anything; the cancel callback is
                                // empty.
                                viewModels?.deleteSupplierRequest()
                            })
                    }
                }
                else -> super.onActions(action)
            }
        }
    }

    private fun openContactsScreen() {
        navigate(R.id.action_supplierFragment_to_setup_contacts)
    }

    private fun openChooseGroupScreen() {
        navigate(R.id.action_supplierFragment_to_supplierGroupsFragment)
    }

    private fun openTypeScreen() {
        // Each entry of the supplier_types string array becomes one TypeOption, in array order, in
        // the universal list.
        navigate(
            R.id.action_supplierFragment_to_universalListFragment,
            newUniversalList(
                getString(R.string.type),
                resources.getStringArray(R.array.supplier_types).map<String, UniversalListOption> { TypeOption(it) }
                    .toTypedArray()
            )
        )
    }

    private fun setDialog(
        tvName: AppCompatTextView,
        title: Int,
        message: String,
        fieldToSave: ObservableField<String>?
    ) {
        // Text that is null or empty seeds the dialog with "", so the dialog only gets a starting
        // value when the button already shows one.
        val preCheck = tvName.text
        var currentValue = ""
        if (preCheck != null && preCheck.isNotEmpty()) {
            currentValue = tvName.text.toString()
        }
        BaseInputDialog.getInstance(
            getString(title),
            message, currentValue
        ).run {
            // Each text the dialog reports through onTextChanged is written straight into
            // fieldToSave; a null field drops the input.
            onTextChanged = { text ->
                fieldToSave?.set(text)
            }
            // Showing through childFragmentManager ties the dialog to this fragment rather than to
            // the activity.
            show(this@SupplierFragment.childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and viewLifecycleOwner exist for the findViewById calls and
        // observers in setUpView.
        setUpView()
    }

    private fun setUpView() {
        // Set before createSupplier, editSupplier, editContainer or addContainer is called, so the
        // view model already holds the destination when it starts work.
        viewModels?.goBackDestination = goBackDestination
        if (getEntityType() == EntityType.ACCOUNT) {
            if (supplierId == null) {
                setTitle(getString(R.string.new_supplier))
                viewModels?.createSupplier(containerId)
            } else {
                setTitle(getString(R.string.edit_supplier))
                // The null check above makes this non-null, so a supplier id present in the
                // arguments leads here.
                viewModels?.editSupplier(supplierId!!)
            }
            viewModels?.let { vm ->
                vm.startingEntityType.observe(viewLifecycleOwner) { entityType ->
                    val editMode = vm.editMode.value!!
                    invalidateRightIcon(entityType)
                    // In edit mode the title set above is kept; in create mode it follows the
                    // entity type, for example "new group" when the starting type is not ACCOUNT.
                    if (!editMode) {
                        setTitle(
                            if (entityType == EntityType.ACCOUNT) {
                                getString(R.string.new_supplier)
                            } else {
                                getString(R.string.new_group)
                            }
                        )
                    }
                }
                // A null target type leaves the current icon in place.
                vm.targetEntityType.observe(viewLifecycleOwner) { entityType ->
                    entityType?.let { invalidateRightIcon(it) }
                }
            }
        } else if (getEntityType() == EntityType.CONTAINER) {
            // The group branch registers no entity-type observers, so its title and right icon are
            // not changed after this point.
            if (containerId != null) {
                setTitle(getString(R.string.edit_group))
                viewModels?.editContainer(containerId!!)
            } else {
                setTitle(getString(R.string.new_group))
                viewModels?.addContainer()
            }
        }

        // Registered whatever the entity type, including when getEntityType returned null.
        viewModels?.scrollToField?.observe(viewLifecycleOwner) {
            when (it) {
                SupplierVM.SupplierField.EMAIL -> {
                    // Scrolls to the field's y, which is its offset within its parent, so the
                    // position is right only when the field sits directly in the scroll content.
                    requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(
                        0,
                        requireView().findViewById<ValidatedInputField>(R.id.ifEmail).y.toInt()
                    )
                }
                SupplierVM.SupplierField.NAME -> {
                    requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(
                        0,
                        requireView().findViewById<ValidatedInputField>(R.id.ifName).y.toInt()
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun invalidateRightIcon(entityType: EntityType) {
        // ACCOUNT shows the contacts icon; any other type passes null to clear it.
        setActionIconRight(
            if (entityType == EntityType.ACCOUNT) {
                requireContext().drawableCompat(R.drawable.ic_contacts)
            } else {
                null
            }
        )
    }
}

/**
 * Creates a bundle for a new supplier.
 * @param containerId The ID of the container.
 * @param goBackDestination The destination to go back to.
 * @return A bundle with the necessary data for a new supplier.
 */
fun newSupplierBundle(
    containerId: String? = null,
    goBackDestination: Destination? = null,
) = Bundle().apply {
    // The container ID is added only when one is given, so the reading side finds the key absent
    // rather than holding null.
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // The entity type is stored by enum name, so the reading side must parse it against the same
    // SupplierVM.EntityType constants.
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.ACCOUNT.name)
    // The cast requires the Destination to be Parcelable at runtime; a null destination is stored
    // as a null entry.
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Creates a bundle for editing a supplier.
 * @param supplierId The ID of the supplier.
 * @param containerId The ID of the container.
 * @param goBackDestination The destination to go back to.
 * @return A bundle with the necessary data for editing a supplier.
 */
fun editSupplierBundle(
    supplierId: String,
    containerId: String? = null,
    goBackDestination: Destination? = null,
) = Bundle().apply {
    // For editing, setUpView passes containerId only to createSupplier, so in the account path
    // this value is read but not forwarded.
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // The supplier ID goes under the CUSTOMER_ID key, so the reading side must look it up there.
    putString("com.dradarex.base.arguments.CUSTOMER_ID", supplierId)
    // ACCOUNT together with the CUSTOMER_ID entry above sends setUpView to editSupplier with the
    // "edit supplier" title.
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.ACCOUNT.name)
    // Read back by goBackDestination, which keeps the value only if it is a Destination instance.
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Creates a bundle for editing a container.
 * @param containerId The ID of the container.
 * @return A bundle with the necessary data for editing a container.
 */
fun editContainerBundle(containerId: String? = null) = Bundle().apply {
    // Without an id, setUpView takes the addContainer path with the "new group" title; with one,
    // it calls editContainer with the "edit group" title.
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // Unlike the supplier bundles, this one carries no go-back destination.
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.CONTAINER.name)
}
