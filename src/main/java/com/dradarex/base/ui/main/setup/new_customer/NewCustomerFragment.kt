/*
 * Builds the argument bundles for creating a customer, editing one or filling in its email, and
 * hosts the customer form screen that reads those arguments. On view creation the fragment hands
 * the go-back destination to NewCustomerVM, wires the payment-account row by hand, and starts
 * create or edit mode depending on whether a customer id was passed. It then observes the view
 * model's entity-type and scroll LiveData to keep the title, right icon and scroll position in
 * step. Actions arriving in onActions become navigation, dialogs, or id updates on other view
 * models taken from MainActivity. Input dialogs write their result into the view model's
 * ObservableFields, and copyInvoiceAddress is the only fragment state shared across them.
 */
package com.dradarex.base.ui.main.setup.new_customer

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AttachmentsFragment
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.OpenPaymentAccountsDialog
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.databinding.FragmentNewCustomerBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.AllCustomersVM
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BankAccountOption
import com.dradarex.base.ui.main.setup.customer.CustomersContainerListVM
import com.dradarex.base.ui.main.setup.customer.group.CustomersGroupsListVM
import com.dradarex.base.ui.main.setup.new_supplier.GoBackAction
import com.dradarex.base.ui.main.setup.supplier.group.SuppliersGroupsListVM
import com.dradarex.base.ui.settings.main.business.preview.editBusinessBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.newUniversalList
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showHasNotPayedInvoiceDialog
import com.dradarex.base.utils.ui.dialogs.showHasRecurrentInvoiceDialog
import com.dradarex.base.utils.ui.form.FormFieldSelect
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel
import timber.log.Timber

/**
 * Puts no CUSTOMER_ID, so setUpView takes the createCustomer branch. A null goBackDestination is
 * stored as a null Parcelable entry.
 */
fun newCustomerBundle(containerId: String? = null, goBackDestination: Destination? = null) = Bundle().apply {
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Adding CUSTOMER_ID is what switches setUpView to editCustomer and makes the title observer
 * report edit mode.
 */
fun editCustomerBundle(customerId: String, containerId: String? = null, goBackDestination: Destination? = null) = Bundle().apply {
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    putString("com.dradarex.base.arguments.CUSTOMER_ID", customerId)
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Sends no container id. ARG_EMAIL_UPDATE makes the GoBackAction branch add ARG_EMAIL_UPDATED to
 * the result bundle.
 */
fun fillCustomerEmail(customerId: String, goBackDestination: Destination? = null) = Bundle().apply {
    putString("com.dradarex.base.arguments.CUSTOMER_ID", customerId)
    putBoolean("com.dradarex.base.arguments.ARG_EMAIL_UPDATE", true)
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

class NewCustomerFragment : AttachmentsFragment<FragmentNewCustomerBinding, NewCustomerVM>() {


    /**
     * This is a plain field that is not written to any Bundle, so every new fragment instance
     * starts with it set to true again.
     */
    var copyInvoiceAddress = true

    override val viewModels get() =
        getViewModel(NewCustomerVM::class)

    /**
     * A null value means create mode. A value of the wrong type also yields null, because of the
     * safe cast.
     */
    private val customerId: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.CUSTOMER_ID") as? String
    }

    /**
     * This is not lazy, so the arguments are parsed on every access. An unknown name makes valueOf
     * throw IllegalArgumentException.
     */
    private val entityType: NewCustomerVM.EntityType?
        get() = (arguments)?.run {
            getString("com.dradarex.base.arguments.ENTITY_TYPE")?.let { NewCustomerVM.EntityType.valueOf(it) }
        }

    /**
     * This is null when the argument is absent or is not a Destination.
     */
    private val goBackDestination: Destination? by lazy {
        arguments?.get("com.dradarex.base.arguments.GO_BACK_DESTINATION") as? Destination
    }

    /**
     * Only fillCustomerEmail sets this. When it is absent the value is null, which the `== true`
     * check treats as false.
     */
    private val updateCustomerEmail: Boolean? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_EMAIL_UPDATE") as? Boolean
    }

    /**
     * The whole dispatch, including the fall-through to super, runs only while viewModels is
     * non-null. Otherwise the action is only logged and then dropped.
     */
    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        viewModels?.let{
            when (action) {
                is CustomerUpdated -> {
                    (activity as? MainActivity)?.getViewModel(AllCustomersVM::class)
                            ?.updatedCustomerId = action.itemId
                    (activity as? MainActivity)?.getViewModel(CustomersContainerListVM::class)
                            ?.updatedCustomerId = action.itemId
                }
                is GroupUpdated -> {
                    (activity as? MainActivity)?.getViewModel(CustomersGroupsListVM::class)
                            ?.updatedGroupId = action.itemId
                    (activity as? MainActivity)?.getViewModel(SuppliersGroupsListVM::class)
                            ?.updatedGroupId = action.itemId
                }
                is GoBackAction -> {
                    // The result bundle handed to the destination screen.
                    val bundle = Bundle()
                    if (updateCustomerEmail == true) {
                        // Reports success only for a non-blank email. For example, an email of "
                        // " gives false.
                        val updated = !viewModels?.email.isNullOrBlank()
                        bundle.putBoolean("com.dradarex.base.arguments.ARG_EMAIL_UPDATED", updated)
                    }
                    bundle.putString("com.dradarex.base.arguments.ARG_CUSTOMER", action.id)

                    // A null destination, or any value not listed here, falls into the empty else,
                    // so no navigation takes place.
                    when (action.goBackDestination) {
                        Destination.SUPPLIER_SCREEN_TO_EDIT_BILL_SCREEN ->
                            navigator.navController.navigate(R.id.action_supplierFragment_to_editBillFragment, bundle)
                        Destination.SUPPLIER_SCREEN_TO_NEW_BILL_SCREEN -> {
                            navigator.navController.navigate(R.id.action_supplierFragment_to_newBillFragment, bundle)
                        }
                        Destination.CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN -> {
                            navigator.navController.navigate(R.id.action_newCustomerFragment_saleFragment, bundle)
                        }
                        Destination.CUSTOMER_SCREEN_TO_NEW_ESTIMATE -> {
                            navigator.navController.navigate(R.id.action_newCustomerFragment_estimateFragment, bundle)
                        }
                        Destination.CUSTOMER_SCREEN_TO_CREDIT_NOTE -> {
                            navigator.navController.navigate(R.id.action_newCustomerFragment_creditNoteFragment, bundle)
                        }
                        Destination.CUSTOMER_SCREEN_TO_STATEMENT -> {
                            navigator.navController.navigate(R.id.action_newCustomerFragment_statementsFilterFragment, bundle)
                        }
                        else -> {

                        }
                    }
                }
                is OpenContacts -> {
                    // Navigates first and then records the contacts-book click in Analytics.
                    openContactsScreen(); Analytics.logClick(Analytics.AnalyticsActions.CUSTOMER_OPEN_CONTACTS_BOOK)
                }
                is OpenType -> openTypeScreen()
                is OpenGroup -> navigate(R.id.action_newCustomerFragment_to_customerCategoryFragment)
                is OpenInvoiceAddressDialog -> {
                    // The dialog is prefilled from the text the select row currently shows, not
                    // from the view-model field it saves into.
                    val text = requireView().findViewById<FormFieldSelect>(R.id.btnInvoiceAddress).findViewById<TextView>(R.id.tvFormFieldValue).text.toString()

                    setDialog(text, R.string.invoice_address, getString(R.string.enter_invoice_address), action.address)
                }
                is OpenDeliveryAddressDialog -> {
                    val text = requireView().findViewById<FormFieldSelect>(R.id.btnDeliveryAddress).findViewById<TextView>(R.id.tvFormFieldValue).text.toString()
                    // Unlike the invoice and notes cases, the target field comes from the view
                    // model's screenData instead of from the action.
                    setDialog(text, R.string.delivery_address, getString(R.string.enter_delivery_address), it.screenData.deliveryAddress)
                }
                is OpenNotesDialog -> {
                    val text = requireView().findViewById<FormFieldSelect>(R.id.btnNotes).findViewById<TextView>(R.id.tvFormFieldValue).text.toString()
                    setDialog(text, R.string.notes, getString(R.string.enter_notes), action.notes)
                }
                is OpenCurrencyDialog -> {
                    openCurrencyDialog()
                }
                is OpenPaymentAccountsDialog -> openPaymentAccountsDialog()
                is OpenInvoiceTermsDialog -> {
                    val text = requireView().findViewById<FormFieldSelect>(R.id.btnEstimTerms).findViewById<TextView>(R.id.tvFormFieldValue).text.toString()
                    // The text is read from the terms row, and the result is saved into
                    // screenData.estimateTerms.
                    setDialog(text, R.string.terms, getString(R.string.enter_terms), viewModels?.screenData?.estimateTerms)
                }
                is SetActionSwitchState -> {
                    // Copies the switch's current checked state into isActive, so the view model
                    // sees the value the user left it at.
                    viewModels?.screenData?.isActive?.set(requireView().findViewById<SwitchMaterial>(R.id.switchNewCustomer).isChecked)
                }
                is ShowHasRecurrentInvoiceDialogAction -> (activity as? MainActivity)?.let { activity -> activity.showHasRecurrentInvoiceDialog { viewModels?.onAcceptClicked(true) } }
                is ShowHasNotPayedInvoiceDialogAction -> (activity as? MainActivity)?.let { activity -> activity.showHasNotPayedInvoiceDialog() }
                is OpenDeleteDialog -> {
                    (activity as? MainActivity)?.let { activity ->
                        val name = action.name ?: getString(R.string.customer)
                        // A null name in the action falls back to the generic customer string.
                        val text = getString(R.string.delete_confirmation, name)
                        // The first callback does nothing. Only the second one calls
                        // deleteCustomerRequest.
                        activity.showDeleteConfirmation(text, {}, { viewModels?.deleteCustomerRequest() })
                    }
                }
                else -> super.onActions(action)
            }
        }
    }

    private fun openContactsScreen() {
        navigate(R.id.action_newCustomerFragment_to_setup_contacts)
    }

    /**
     * Each entry of the customer_types array becomes a TypeOption, and the list is opened on the
     * universal list screen under the type title.
     */
    private fun openTypeScreen() {
        val title = getString(R.string.type)
        val month = resources.getStringArray(R.array.customer_types)
        val options: List<UniversalListOption> = month.map { TypeOption(it) }
        navigate(R.id.action_newCustomerFragment_to_universalListFragment, newUniversalList(title, options.toTypedArray()))
    }

    /**
     * The `!!` relies on the non-null check in onActions. The chosen item must be a CurrencyOption
     * or the cast throws.
     */
    private fun openCurrencyDialog() {
        val title = getString(R.string.currency_hint)
        val dialog = BaseBottomListDialog.getInstance(title = title, options = viewModels!!.availableCurrencies)
        dialog.setOnItemClick {
            viewModels?.currency = (it as CurrencyOption).dradaRexCurrency
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * An empty list offers a jump to the business edit screen, where accounts can be added.
     * Picking an account stores its id and display name before setPaymentTermsForAccountType runs.
     */
    private fun openPaymentAccountsDialog() {
        val emptyViewText = getString(R.string.empty_view_payment_accounts)
        val title = getString(R.string.payment_accounts)
        val dialog = BaseBottomListDialog.getInstance(title = title, emptyText = emptyViewText, options = viewModels!!.availablePaymentAccounts)
        dialog.setEmptyClickListener {
            // The title is changed to the business name before navigating away.
            setTitle(viewModels?.currentBusinessCompanyName)
            navigate(R.id.action_newCustomerFragment_to_businessFragment, editBusinessBundle(viewModels!!.currentBusinessId, false))
            dialog.dismiss()
        }
        dialog.setOnItemClick {
            viewModels?.screenData?.paymentAccountId = (it as BankAccountOption).account.id
            viewModels?.screenData?.paymentAccount?.set(it.name())
            viewModels?.setPaymentTermsForAccountType()
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Opens an input dialog that writes every text change into fieldToSave. A null fieldToSave
     * saves nothing, although the invoice-address copy below still runs.
     */
    private fun setDialog(text: String, titleId: Int, hint: String, fieldToSave: ObservableField<String>?) {
        val message = if (text.isEmpty()) "" else text
        // Line breaks in the label become spaces, so a title such as "A\nB" is shown as "A B".
        val title = getString(titleId).replace('\n', ' ')
        val dialog = BaseInputDialog
                .getInstance(title, hint, text = message)
        dialog.onTextChanged = {
                    fieldToSave?.set(it)
                    // only the first entered invoice address is copied to the delivery address
                    if (titleId == R.string.invoice_address) {
                        // Only the first change typed into the invoice address is mirrored into
                        // the delivery address. Later changes leave the delivery address alone.
                        if (copyInvoiceAddress) {
                            viewModels?.deliveryAddress = it
                        }
                        // The flag is cleared on the first text change in the invoice address
                        // dialog only.
                        copyInvoiceAddress = false
                    }
                }
        dialog.show(childFragmentManager)
    }


    override fun getBindingVariable() = 3
    override fun getLayoutId() = R.layout.fragment_new_customer
    /**
     * Describes the right toolbar action, which shows ic_contacts when invalidateRightIcon picks
     * it.
     */
    override fun toolbarRightDescription(): String = getString(R.string.contacts_book)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the screen name "NewCustomer" each time the view is created, including when it
        // is recreated.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "NewCustomer", null)
        setUpView()
    }

    private fun setUpView() {
        // Set first, before create or edit mode starts.
        viewModels?.goBackDestination = goBackDestination
        // The payment-account row has no binding: a tap opens the accounts dialog, which sets the name shown.
        requireView().findViewById<FormFieldSelect>(R.id.btnPaymentAccount).let { field ->
            field.setOnClickListener { dispatchAction(OpenPaymentAccountsDialog) }
            viewModels?.screenData?.paymentAccount?.let { name ->
                FormFieldSelect.setText(field, name.get())
                // The row is filled once with the current name, and this callback keeps it in step
                // afterwards. Removing the callback when the view lifecycle is destroyed stops the
                // field from pushing updates to a view that has been torn down.
                val callback = name.addOnPropertyChanged { FormFieldSelect.setText(field, it.get()) }
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) name.removeOnPropertyChangedCallback(callback)
                })
            }
        }

        // All three bundle builders set ACCOUNT. Without the argument this block is skipped, and
        // only the scroll observer is attached.
        if (entityType == NewCustomerVM.EntityType.ACCOUNT) {
            if (customerId == null) {
                setTitle(getString(R.string.new_customer))
                viewModels?.createCustomer()
            } else {
                setTitle(getString(R.string.edit_customer))
                // The `!!` is guaranteed by the null check just above on the same lazy value.
                viewModels?.editCustomer(customerId!!)
            }
            // setting title according to starting and target entity
            viewModels?.apply {
                // Each emission recomputes editMode from customerId. Edit mode always shows the
                // edit title, while create mode shows the new-customer title for ACCOUNT and the
                // new-group title for anything else.
                startingEntityType.observe(viewLifecycleOwner, { startType ->
                    editMode.value = customerId != null
                    // Non-null, because the line above assigns it synchronously.
                    val edited = editMode.value!!
                    invalidateRightIcon(startingEntityType.value, targetEntityType.value)

                    if (!edited) {
                        if (startType == NewCustomerVM.EntityType.ACCOUNT) {
                            setTitle(getString(R.string.new_customer))
                        } else {
                            setTitle(getString(R.string.new_group))
                        }
                    } else {
                        setTitle(getString(R.string.edit_customer))
                    }
                })
                // Target changes only refresh the icon, and null targets are ignored.
                targetEntityType.observe(viewLifecycleOwner, {
                    if (it != null) {
                        invalidateRightIcon(startingEntityType.value, targetEntityType.value)
                    }
                })
            }


        }

        // scroll to field
        viewModels?.scrollToField?.observe(viewLifecycleOwner, {
            // Scrolls to the field's y position for the three listed fields. Any other value,
            // including null, does nothing.
            when (it) {
                NewCustomerVM.CustomerField.PAYMENT_TERMS -> requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.edPaymentTerms).y.toInt())
                NewCustomerVM.CustomerField.NAME -> requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<ValidatedInputField>(R.id.ifName).y.toInt())
                NewCustomerVM.CustomerField.EMAIL -> requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0,  requireView().findViewById<ValidatedInputField>(R.id.ifEmail).y.toInt())
                else -> Unit
            }
        })
    }

    /**
     * The contacts icon is used only when the start type is ACCOUNT and the target is null or
     * ACCOUNT. For example, a start of ACCOUNT with a different target passes null to
     * setActionIconRight.
     */
    private fun invalidateRightIcon(startingEntityType: NewCustomerVM.EntityType?, targetEntityType: NewCustomerVM.EntityType?) {
        val icon = if (startingEntityType == NewCustomerVM.EntityType.ACCOUNT && (targetEntityType == null || targetEntityType == NewCustomerVM.EntityType.ACCOUNT)) {
            requireContext().drawableCompat(R.drawable.ic_contacts)
        } else null
        setActionIconRight(icon)
    }
}
