/*
 * Drives a form that creates or edits either a supplier or a supplier group. The form's values
 * live in ScreenData observable fields that the view binds to, and private delegated properties
 * read and write them. createSupplier, editSupplier, editContainer and addContainer fill those
 * fields and set editMode and the starting and target entity types. Those types and editMode
 * decide what the LiveData flags show. In onAcceptClicked they also decide whether a supplier or a
 * group request is validated and sent through the repository. Dialog results come back through
 * onChannelAction, and a successful save or delete leaves the screen through a dispatched action.
 */
package com.dradarex.base.ui.main.setup.new_supplier

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.database.CurrencyDatabase
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ActionRight
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OnCategoryChoosed
import com.dradarex.base.app.base.OnContactChoosed
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.OpenPaymentAccountsDialog
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.ui.main.setup.group.ClearGroupOption
import com.dradarex.base.ui.main.setup.group.GroupOption
import com.dradarex.base.ui.main.setup.new_customer.OpenContacts
import com.dradarex.base.ui.main.setup.new_customer.OpenGroup
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceAddressDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenNotesDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenType
import com.dradarex.base.ui.main.setup.new_customer.SetActionSwitchState
import com.dradarex.base.ui.main.setup.new_customer.TypeOption
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldDelegate
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.combineLatest
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.validator.Validator
import com.mobile.support.core.experimental.ui
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class SupplierVM : LoggedInViewModel(), KoinComponent {
    /**
     * false means creating. editSupplier and editContainer set it to true, and createSupplier and
     * addContainer set it back to false. Several mappings below read it with !!, so it must never
     * be null.
     */
    val editMode: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * When this is set and the saved item has an id, a successful save goes back to this
     * destination through GoBackAction instead of a plain BackPress.
     */
    var goBackDestination: Destination? = null
    /**
     * Only editSupplier fills this. Editing and deleting a supplier both read it with !!, so those
     * paths need it set first.
     */
    var supplierId: String? = null
    /**
     * Holds the id of the group the supplier belongs to, or of the group itself when editing a
     * group. Null means no group, which is one condition for showing the type button.
     */
    var groupId: String? = null

    val nameError: ObservableField<String> = ObservableField()
    val emailError: ObservableField<String> = ObservableField()
    /**
     * Koin's inject is lazy, so neither the database nor the repository is resolved until first
     * used.
     */
    private val currencyDatabase: CurrencyDatabase by inject()
    private val suppliersRepository: SuppliersRepository by inject()
    val savingSupplierProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    private val deleteSupplierProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays false while either a save or a delete is running, so the buttons can't start a second
     * request.
     */
    val buttonsClickable: LiveData<Boolean> = combineLatest(savingSupplierProgress, deleteSupplierProgress) { saving, deleting ->
        !saving && !deleting }


    /**
     * Recomputed only when deleteSupplierProgress changes or is first observed. editMode and
     * startingEntityType are read at that moment, not observed. The button stays hidden for
     * groups.
     */
    val showDeleteButton: LiveData<Boolean> = deleteSupplierProgress.map {
        editMode.value!! && startingEntityType.value != EntityType.CONTAINER
    }
    /**
     * Likewise, only a change in delete progress triggers this, and its value is just the current
     * editMode.
     */
    val showDeleteProgress: LiveData<Boolean> = deleteSupplierProgress.map { editMode.value!! }

    val screenData = ScreenData()
    /**
     * Receives the first failing field after validation so the view can scroll to it. DUE is never
     * posted here.
     */
    val scrollToField = MutableLiveData<SupplierField>()

    /**
     * Holds the type the form was opened with, and it picks the save path: ACCOUNT sends a
     * supplier, anything else sends a group. In create mode, choosing a type changes it too.
     */
    var startingEntityType: MutableLiveData<EntityType> = MutableLiveData()
    /**
     * Holds the type chosen for the result. In edit mode its enum name, lower-cased, is sent as
     * the request's type.
     */
    var targetEntityType: MutableLiveData<EntityType?> = MutableLiveData(null)
    /**
     * In edit mode the button shows only for a non-group with no group assigned. When creating, it
     * shows only for ACCOUNT with no group. editMode and groupId are read when startingEntityType
     * changes, not observed.
     */
    val showTypeButton: LiveData<Boolean> = startingEntityType.map {
        when {
            editMode.value!! -> editingSupplierNotAssignedToAnyGroup()
            it == EntityType.ACCOUNT -> creatingSupplierWithoutAssigningItToAnyGroup()
            else -> false
        }
    }

    /**
     * ACCOUNT or no target shows every field, while SUPPLIER and CONTAINER targets hide the extra
     * ones.
     */
    val showAllFields: LiveData<Boolean> = targetEntityType.map {
        it == EntityType.ACCOUNT || it == null
    }

    /**
     * These are the fields the validator can report and that scrollToField can target.
     */
    enum class SupplierField : Validator.Field {
        EMAIL, NAME, DUE }

    inner class ScreenData {
        val name = ObservableFieldWithCallback("")
        val category = ObservableField("")
        val email = ObservableFieldWithCallback("")
        val foreignCurrencies = MutableLiveData<DradaRexCurrency>()
        val openingBalance = ObservableField("0.00")
        val invoiceAddress = ObservableField("")
        val supplierReference = ObservableField("")
        val notes: ObservableField<String> = ObservableField("")
        val isActive: ObservableField<Boolean> = ObservableField(true)
    }

    /**
     * Each entry's entityName is its localized string, lower-cased, and is resolved from the app
     * context when the enum is first loaded.
     */
    enum class EntityType(val entityName: String) {
        ACCOUNT(App.appCtx().getString(R.string.account).toLowerCase()),
        SUPPLIER(App.appCtx().getString(R.string.supplier).toLowerCase()),
        CONTAINER(App.appCtx().getString(R.string.group).toLowerCase());

        companion object {
            /**
             * Matches case-insensitively against the localized names, so the group string in any
             * case gives CONTAINER. first throws NoSuchElementException when nothing matches.
             */
            fun getByName(entityName: String): EntityType {
                return values().first { x ->
                    x.entityName.toLowerCase() == entityName.toLowerCase()
                }
            }
        }
    }

    /**
     * Runs after the properties declared above it, so screenData already exists. A new form starts
     * as an account in the current business currency.
     */
    init {
        startingEntityType.value = EntityType.ACCOUNT
        targetEntityType.value = EntityType.ACCOUNT
        screenData.foreignCurrencies.value = currentBusinessCurrency
    }

    private val validator = SupplierValidator()
    /**
     * Each delegated property is tied to the ScreenData field passed to it, so assigning one
     * changes what the form shows. groupName uses the category field, which OnCategoryChoosed also
     * writes.
     */
    private var name: String by ObservableFieldDelegate(screenData.name)
    private var email: String by ObservableFieldDelegate(screenData.email)
    private var openingBalance: String? by ObservableFieldDelegate(screenData.openingBalance)
    private var invoiceAddress: String? by ObservableFieldDelegate(screenData.invoiceAddress)
    private var supplierReference: String? by ObservableFieldDelegate(screenData.supplierReference)
    private var notes: String by ObservableFieldDelegate(screenData.notes)
    private var isActive: Boolean by ObservableFieldDelegate(screenData.isActive)
    private var groupName: String? by ObservableFieldDelegate(screenData.category)

    private fun editingSupplierNotAssignedToAnyGroup(): Boolean {
        return startingEntityType.value != EntityType.CONTAINER && groupId == null
    }

    private fun creatingSupplierWithoutAssigningItToAnyGroup(): Boolean {
        return !editMode.value!! && groupId == null
    }

    /**
     * ACCOUNT is the only starting type that saves a supplier. CONTAINER or SUPPLIER takes the
     * group path.
     */
    private fun shouldSendSupplier(): Boolean = startingEntityType.value == EntityType.ACCOUNT

    private inner class SupplierValidator : Validator<SupplierField>() {
        /**
         * A group needs only a valid name. A non-null result from validateName counts as a failure
         * and scrolls to NAME.
         */
        fun validateContainer(): Boolean {
            return validateName()?.let {
                when (it) {
                    SupplierField.NAME -> {
                        scrollToField.postValue(it)
                    }
                    else -> Unit
                }
                false
            } ?: true
        }

        fun validateSupplier(): Boolean {
            // All fields are validated; a name error wins over an email error, which wins over a due error.
            val dueField = validateDue()
            val emailField = validateEmail()
            val nameField = validateName()
            return (nameField ?: emailField ?: dueField)?.let {
                    when (it) {
                        SupplierField.NAME -> {
                            scrollToField.postValue(it)
                        }
                        SupplierField.EMAIL -> {
                            scrollToField.postValue(it)
                        }
                        else -> Unit
                    }
                    false
                } ?: true
        }

        fun validateName(): SupplierField? {
            // The name is required, and validate puts any message into nameError.
            return validate(SupplierField.NAME, FieldType.NAME, screenData.name, nameError)
        }

        fun validateEmail(): SupplierField? {
            // The email may stay empty. validateOptional reports a bad value into emailError.
            return validateOptional(SupplierField.EMAIL, FieldType.EMAIL, screenData.email, emailError)
        }

        fun validateDue(): SupplierField? {
            return validateOptional(SupplierField.DUE, FieldType.EMAIL, screenData.email, emailError)
        }

    }

    private fun setCurrency(value: DradaRexCurrency) {
        // postValue applies the currency later on the main thread, so calling getCurrency straight
        // afterwards can still return the old value.
        screenData.foreignCurrencies.postValue(value)
    }

    private fun getCurrency(): DradaRexCurrency? {
        return screenData.foreignCurrencies.value
    }

    /**
     * Opens the contact picker, and a chosen contact comes back to onChannelAction as
     * OnContactChoosed.
     */
    override fun toolbarActionRight() {
        dispatchAction(OpenContacts)
    }

    /**
     * Sets up a new supplier, optionally inside group containerId. That group must exist, because
     * its name is read with !!.
     */
    fun createSupplier(containerId: String?) {
        groupId = containerId
        containerId?.also { groupId ->
            groupName = suppliersRepository.getGroupById(groupId)!!.name
        }
        this.startingEntityType.value = EntityType.ACCOUNT

        editMode.value = false
        // With this developer option on, the form is prefilled with generated values.
        if (DeveloperOptionsStorage.mockFormFields()) {
            name = DeveloperOptionsStorage.nextName()
            email = DeveloperOptionsStorage.nextEmail()
            openingBalance = DeveloperOptionsStorage.nextDouble().toString()
            invoiceAddress = DeveloperOptionsStorage.nextAddress()
            notes = DeveloperOptionsStorage.nextLongText()
            isActive = DeveloperOptionsStorage.nextBoolean()
        }
    }

    fun editSupplier(id: String) {
        // Does nothing if no supplier has this id. Inside run, this is the supplier, so the view
        // model's own properties are qualified.
        suppliersRepository.getSupplierById(id)?.run {
            this@SupplierVM.name = this.name
            this@SupplierVM.email = this.email.orEmpty()
            this@SupplierVM.openingBalance = this.openingBalance.amount.toString()
            invoiceAddress = this.address
            // A currency record whose code equals the balance's currency must exist and convert,
            // or first or !! throws.
            setCurrency(currencyDatabase.getRecords()
                .first { it.code == this.openingBalance.currency }.run {
                    DradaRexCurrency.fromEntity(
                        this)!!
                })
            this@SupplierVM.supplierReference = this.supplierReference
            this@SupplierVM.notes = this.notes
            this@SupplierVM.isActive = this.isActive
            groupName = this.container?.name
            supplierId = this.id
            groupId = this.container?.id
            // editMode is set before startingEntityType so that the showTypeButton mapping,
            // triggered by the type change, takes its edit-mode branch.
            editMode.value = true
            startingEntityType.value = EntityType.ACCOUNT
            targetEntityType.value = EntityType.SUPPLIER
        }
    }

    fun editContainer(id: String) {
        // Null group values fall back to active, empty notes and empty email. groupId becomes the
        // group's own id, which GroupRequest sends back.
        suppliersRepository.getGroupById(id)?.run {
            startingEntityType.value = EntityType.CONTAINER
            targetEntityType.value = EntityType.CONTAINER
            this@SupplierVM.name = this.name
            this@SupplierVM.isActive = this.isActive ?: true
            this@SupplierVM.notes = this.notes.orEmpty()
            this@SupplierVM.email = this.email.orEmpty()
            groupId = this.id
            editMode.value = true
        }
    }

    fun onPaymentAccountsClicked() {
        dispatchAction(OpenPaymentAccountsDialog)
    }

    fun onDeleteSupplierCLicked() {
        dispatchAction(OpenDeleteDialog(name))
    }

    /**
     * Runs in the ui coroutine scope and needs supplierId set. Progress is true during the call,
     * which disables the buttons and refreshes the delete flags. It is reset after either outcome.
     */
    fun deleteSupplierRequest() {
        ui {
            deleteSupplierProgress.value = true

            val result = suppliersRepository.removeSupplier(
                businessId = this@SupplierVM.currentBusinessId,
                supplierId = supplierId!!
            )

            if (result is Result.Ok) {
                toast(App.appCtx().getString(R.string.supplier_deleted))
                dispatchAction(BackPress)
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
            deleteSupplierProgress.value = false
        }
    }

    fun onAcceptClicked() {
        val editMode = this.editMode.value
        Analytics.logClick(Analytics.AnalyticsActions.SUPPLIER_SAVE_BEFORE_VALIDATION)
        // Only edits send a type: the target enum's name, lower-cased. For example, SUPPLIER gives
        // "supplier", and a null target would give "null".
        val type = if (editMode!!) this.targetEntityType.value.toString().toLowerCase() else null
        uiScope.launch {
            when {
                // If validation fails, nothing is sent and progress stays off. The validator has
                // already posted any field to scroll to.
                shouldSendSupplier() -> if (validator.validateSupplier()) {
                    savingSupplierProgress.value = true
                    if (editMode)
                        // The edit path needs supplierId. On success, listeners are told the item
                        // changed before the screen leaves.
                        sendSupplier(type) { businessId, supplierRequest ->
                            when (val result = suppliersRepository.editSupplier(businessId,
                                supplierRequest,
                                supplierId!!)) {
                                is Result.Ok -> {
                                    supplierId?.let {
                                        dispatchAction(ItemUpdated(it))
                                    }
                                    onSendSuccess(supplierId)
                                    Analytics.logClick(Analytics.AnalyticsActions.SUPPLIER_EDIT_SUPPLIER_SUCCESS)
                                }
                                is Result.ErrorResult -> onSendError(result)
                            }
                        }
                    else
                        sendSupplier { businessId, supplierRequest ->
                            when (val result =
                                suppliersRepository.addSupplier(businessId, supplierRequest)) {
                                is Result.Ok -> {
                                    // The new id comes from the created supplier and feeds both
                                    // ItemUpdated and the go-back destination.
                                    dispatchAction(ItemUpdated(result.value.id))
                                    onSendSuccess(result.value.id)
                                    Analytics.logClick(Analytics.AnalyticsActions.SUPPLIER_ADD_NEW_SUPPLIER_SUCCESS)
                                }
                                is Result.ErrorResult -> onSendError(result)
                            }
                        }
                }
                else -> if (validator.validateContainer()) {
                    savingSupplierProgress.value = true
                    if (editMode) {
                        sendSuppliersContainer { businessId, suppliersContainerRequest ->
                            when (val result =
                                suppliersRepository.editSuppliersContainer(businessId,
                                    suppliersContainerRequest)) {
                                is Result.Ok -> {
                                    // Group saves pass supplierId, which neither editContainer nor
                                    // addContainer sets. When it is null, onSendSuccess falls back
                                    // to BackPress.
                                    onSendSuccess(supplierId)
                                    Analytics.logClick(Analytics.AnalyticsActions.GROUP_EDIT_SUPPLIER_GROUP_SUCCESS)
                                }
                                is Result.ErrorResult -> onSendError(result)
                            }
                        }
                    } else {
                        sendSuppliersContainer { businessId, suppliersContainerRequest ->
                            when (val result =
                                suppliersRepository.addSuppliersContainer(businessId,
                                    suppliersContainerRequest)) {
                                is Result.Ok -> {
                                    onSendSuccess(supplierId)
                                    Analytics.logClick(Analytics.AnalyticsActions.SUPPLIER_ADD_NEW_GROUP_SUCCESS)
                                }
                                is Result.ErrorResult -> {
                                    onSendError(result)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onSendSuccess(supplierId: String?) {
        savingSupplierProgress.value = false
        // Copied into a local so the null check can smart-cast it, which the mutable property
        // can't be.
        val goBackDestination = goBackDestination
        if (goBackDestination != null && supplierId != null) {
            dispatchAction(GoBackAction(supplierId, goBackDestination))
        } else {
            dispatchAction(BackPress)
        }
    }

    private fun onSendError(error: Result.ErrorResult) {
        savingSupplierProgress.value = false
        defaultOnError(error)
    }


    /**
     * The caller's sendStrategy decides between add and edit. This method only builds the request
     * from the current form.
     */
    private suspend fun sendSupplier(type: String? = null, sendStrategy: suspend (businessId: String, supplierRequest: SendSupplierRequest) -> Unit) {
        // Missing values are sent as empty strings, a 0.0 balance and active. currency stays
        // null if no currency has been set yet.
        val request = SendSupplierRequest(
            type = type,
            name = this.name ?: "",
            containerId = this.groupId,
            email = this.email ?: "",
            currency = this.getCurrency()?.code,
            openingBalance = (this.openingBalance ?: "0.0").toValidateDouble(),
            supplierReference = this.supplierReference ?: "",
            address = this.invoiceAddress ?: "",
            isActive = this.isActive ?: true,
            notes = this.notes ?: ""
        )

        sendStrategy(this.currentBusinessId, request)
    }

    private suspend fun sendSuppliersContainer(sendStrategy: suspend (businessId: String, suppliersContainerRequest: GroupRequest) -> Unit) {
        // A group request carries name, email, notes, the active flag and, for an edit, the group id.
        val request = GroupRequest(
            name = this.name ?: "",
            email = this.email ?: "",
            notes = this.notes ?: "",
            isActive = this.isActive ?: true,
            id = this.groupId
        )

        sendStrategy(this.currentBusinessId, request)
    }

    /**
     * Applies the results of the dialogs and pickers this screen opens.
     */
    override fun onChannelAction(action: ChannelsActions) {
        Timber.e("Channel: SupplierVM $action")
        if (action is OnCategoryChoosed) {
            screenData.category.set(action.choosedCategoryName)
        } else if (action is OnContactChoosed) {
            // A picked contact replaces the name and email, and an absent email becomes empty.
            name = action.contactName
            email = action.email.orEmpty()
            invoiceAddress = action.address
        } else if (action is ActionRight) {
            dispatchAction(OpenContacts)
        } else if (action is ClearGroupOption) {
            // With groupId cleared, showTypeButton's no-group test passes the next time it is
            // recomputed.
            groupName = null
            groupId = null
        } else if (action is GroupOption) {
            groupName = action.groupName
            groupId = action.groupId
        } else if (action is UniversalList) {
            if (action.selected is TypeOption) {
                // postValue means the new types take effect later on the main thread. In edit mode
                // only the target changes and the save path stays fixed. When creating, both
                // change, so picking the group option makes onAcceptClicked save a group.
                targetEntityType.postValue(EntityType.getByName((action.selected as TypeOption).option))

                if (!editMode.value!!) {
                    (action.selected as TypeOption).option
                    startingEntityType.postValue(EntityType.getByName((action.selected as TypeOption).option))
                }
            }
        }
    }

    /**
     * Name and email are checked on every change, so their errors update while the user types.
     * tearDownPropertyChangedCallbacks removes these callbacks.
     */
    override fun initPropertyChangedCallbacks() {
        screenData.name.addOnPropertyChanged {
            validator.validateName()
        }
        screenData.email.addOnPropertyChanged {
            validator.validateEmail()
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        screenData.name.removeOnPropertyChangedCallback()
        screenData.email.removeOnPropertyChangedCallback()
    }

    fun onAddGroupClicked() {
        dispatchAction(OpenGroup)
    }

    fun onTypeButtonCLicked() {
        dispatchAction(OpenType)
    }

    fun onAddInvoiceAddrClicked() {
        dispatchAction(OpenInvoiceAddressDialog(screenData.invoiceAddress))
    }

    fun onNoteAddrClicked() {
        dispatchAction(OpenNotesDialog(screenData.notes))
    }

    fun onActiveSwitchClicked() {
        dispatchAction(SetActionSwitchState)
    }

    /**
     * Switches the form to creating a group. shouldSendSupplier turns false, and showAllFields
     * hides the supplier-only fields.
     */
    fun addContainer() {
        editMode.value = false
        startingEntityType.value = EntityType.CONTAINER
        targetEntityType.value = EntityType.CONTAINER
    }
}
