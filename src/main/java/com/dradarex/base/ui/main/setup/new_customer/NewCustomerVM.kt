/*
 * Backs the create and edit customer form. ScreenData holds the observable fields the form binds
 * to, and the delegated properties near the end of the class read and write those same fields for
 * the load and send code. editCustomer(id) fetches a customer through the repository and fills the
 * fields, while sendCustomer and sendCustomersContainer turn them into a request for a
 * caller-supplied send strategy. The onSend methods then clear the progress flag and navigate.
 * CustomerValidator checks the fields and records error texts and a scroll target, and dialogs and
 * pickers are requested by dispatching Actions objects whose results come back through
 * onChannelAction.
 */
package com.dradarex.base.ui.main.setup.new_customer

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.CustomersRepository
import com.app.data.Result
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Permission
import com.app.data.entity.customer.BalanceEntity
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.OnCategoryChoosed
import com.dradarex.base.app.base.OnContactChoosed
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.app.domain.BankAccount
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BankAccountOption
import com.dradarex.base.ui.main.setup.new_supplier.GoBackAction
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldDelegate
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.formatCurrencyName
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.extensions.toValidateInt
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.validator.Validator
import com.mobile.support.core.experimental.ui
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

const val MAX_PAYMENT_TERMS = 90

class NewCustomerVM : AttachmentsViewModel(), KoinComponent {

    /**
     * Null until editCustomer loads a customer. editCustomer(id) skips the fetch once it is set,
     * and deleteCustomerRequest refuses to run without it.
     */
    var customerId: String? = null
    /**
     * Starts false and becomes true only after a successful load. onAcceptClicked reads it with
     * !!, which holds because it is never set to null here.
     */
    val editMode = MutableLiveData(false)

    /**
     * When set, a successful save navigates with GoBackAction to this destination instead of a
     * plain BackPress.
     */
    var goBackDestination: Destination? = null
    val nameError = ObservableField<String>()
    val paymentTermsError = ObservableField<String>()
    val termsError = ObservableField<String>()
    val emailError = ObservableField<String>()
    /**
     * Label next to the payment terms. setPluralForDue rewrites it from the plural resource
     * whenever paymentTerms changes while the callbacks are installed.
     */
    val currentPaymentTermsDays = ObservableFieldWithCallback("Days")
    /**
     * By inject resolves lazily, but availableCurrencies reads it during construction, so the
     * database must be resolvable when this view model is created.
     */
    private val currencyDatabase by inject<CurrencyDatabase>()
    internal val customersRepository by inject<CustomersRepository>()
    internal val analyticsController by inject<AnalyticsController>()
    /**
     * Built once at construction. A record for which fromEntity returns null makes the !! throw,
     * and construction fails.
     */
    val availableCurrencies: List<CurrencyOption> =
        currencyDatabase.getRecords()
            .map { CurrencyOption(DradaRexCurrency.fromEntity(it)!!) }

    /**
     * Flag that shows whether the entered customer data is currently being saved
     */
    val savingCustomerProgress = MutableLiveData(false)

    /**
     * Must stay declared above the delegated properties near the end of the class, which wrap its
     * fields.
     */
    val screenData = ScreenData()

    /**
     * Used to scroll to certain field when it has error
     */
    val scrollToField = MutableLiveData<CustomerField>()

    /**
     * Entity type the screen starts with; controls the type button and which request is sent
     */
    var startingEntityType = MutableLiveData<EntityType>()

    /**
     * Entity type chosen by the user; controls which fields are shown
     */
    var targetEntityType = MutableLiveData<EntityType?>(null)
    /**
     * EntityType has only ACCOUNT, so this is true whenever startingEntityType holds a value. map
     * emits nothing before the first value.
     */
    val showTypeButton: LiveData<Boolean> =
        startingEntityType.map { it == EntityType.ACCOUNT }
    /**
     * True only in the DradaRex build, and only while the target is ACCOUNT or not yet chosen.
     */
    val showAllFieldsExtended: LiveData<Boolean> = targetEntityType.map { entityType ->
        (versionController.isDradaRex() && (entityType == EntityType.ACCOUNT || entityType == null))
    }
    /**
     * ACCOUNT is the only constant and null is also accepted, so every value targetEntityType can
     * hold maps to true.
     */
    val showAllFields: LiveData<Boolean> =
        targetEntityType.map { it == EntityType.ACCOUNT || it == null }
    internal val validator = CustomerValidator()

    /**
     * entityName is read from resources and lowercased when the enum is first loaded, so it
     * follows the app language at that moment.
     */
    enum class EntityType(val entityName: String) {
        ACCOUNT(
            entityName = App.appCtx().getString(R.string.account).toLowerCase()
        );

        companion object {
            /**
             * Matches entityName without regard to case. first throws NoSuchElementException when
             * no constant matches.
             */
            fun getByName(entityName: String): EntityType {
                return values().first {
                    it.entityName.toLowerCase() == entityName.toLowerCase()
                }
            }
        }
    }

    /**
     * Keys for Validator results and for scrollToField. Only NAME and EMAIL ever trigger a scroll.
     */
    enum class CustomerField : Validator.Field {
        EMAIL,
        NAME,
        PAYMENT_TERMS,
        TERMS;
    }

    /**
     * It is an inner class so it can read screenData and write the outer error fields and
     * scrollToField.
     */
    internal inner class CustomerValidator : Validator<CustomerField>() {

        /**
         * All four checks run without short-circuit, so every error text is refreshed, and field
         * keeps the last non-passing one in the order email, name, payment terms, terms. Example:
         * if email and payment terms both return a field, field ends as PAYMENT_TERMS, the result
         * is false and no scroll is posted. If only email returns one, the screen scrolls to
         * EMAIL.
         */
        fun validateCustomer(): Boolean {
            var field: CustomerField? = validateEmail()
            if (!validateName()) {
                field = CustomerField.NAME
            }
            validatePaymentTerms()?.let { field = it }
            validateTerms()?.let { field = it }
            return (field == null).also {
                if (field == CustomerField.NAME || field == CustomerField.EMAIL) {
                    scrollToField.postValue(field)
                }
            }
        }

        /**
         * Only the name is checked here. The email, payment terms and terms error texts keep
         * whatever they last showed.
         */
        fun validateContainer(): Boolean {
            var field: CustomerField? = null
            if (!validateName()) {
                field = CustomerField.NAME
            }
            return (field == null).also {
                if (field == CustomerField.NAME) {
                    // postValue delivers the scroll request on the main thread even if validation
                    // runs on another thread.
                    scrollToField.postValue(field)
                }
            }
        }

        /**
         * Returns PAYMENT_TERMS or null as Validator.validate decides, with paymentTermsError
         * passed as the target for its message.
         */
        fun validatePaymentTerms(): CustomerField? {
            return validate(
                CustomerField.PAYMENT_TERMS,
                FieldType.PAYMENT_TERMS,
                screenData.paymentTerms,
                paymentTermsError
            )
        }

        fun validateTerms(): CustomerField? {
            return validate(CustomerField.TERMS, FieldType.TERMS, screenData.estimateTerms, termsError)
        }

        fun validateName(): Boolean {
            // The length bounds 2 and 128 go to validateInputFieldLength together with nameError
            // for the message.
            return screenData.name.validateInputFieldLength(2, 128, nameError)
        }

        fun validateEmail(): CustomerField? {
            // Checked through validateOptional as the MULTIPLE_EMAILS field type, with emailError
            // as the message target.
            return validateOptional(CustomerField.EMAIL, FieldType.MULTIPLE_EMAILS, screenData.email, emailError)
        }
    }

    /**
     * Observable holders bound to the form. The delegated properties at the end of the class wrap
     * these same objects, so changes made through either side are seen by the other.
     */
    inner class ScreenData {
        /**
         * Plain var, not observable. It is set from the loaded customer's matching account and
         * read by sendCustomer and setPaymentTermsForAccountType.
         */
        var paymentAccountId: String? = null
        val name = ObservableFieldWithCallback("")
        val category = ObservableField("")
        val email = ObservableFieldWithCallback("")
        val customerCurrency = MutableLiveData<DradaRexCurrency>()
        val customerCurrencyName = ObservableField<String>("Currency")
        /**
         * Kept as text. sendCustomer parses it and sends 0.0 when it is null or not a number.
         */
        val openingBalance = ObservableField("0")
        val vatNumber = ObservableField("")
        val businessTaxName = ObservableField("")
        /**
         * Switched to false once an existing customer is loaded.
         */
        val openingBalanceEditable = ObservableField(true)
        val invoiceAddress = ObservableField("")
        var deliveryAddress = ObservableField("")
        val customerReference = ObservableField("")
        val paymentAccount = ObservableField("Cash")
        /**
         * Default 14. editCustomer replaces it with the stored due value, or 1 when that is null.
         */
        var paymentTerms = ObservableFieldWithCallback("14")
        /**
         * Starts null so the init block can fill it with the business default terms.
         */
        val estimateTerms = ObservableField<String>()
        val notes = ObservableField("")
        val isActive = ObservableField(true)
        /**
         * Hidden by createCustomer and shown again after a customer is loaded.
         */
        val isActiveVisible = ObservableField(true)
    }

    /**
     * Resets the view model to create state. With the developer mock option on, it fills the form
     * with generated values through the delegated properties.
     */
    fun createCustomer() {
        startingEntityType.value = EntityType.ACCOUNT
        editMode.value = false
        screenData.isActiveVisible.set(false)
        if (DeveloperOptionsStorage.mockFormFields()) {
            name = DeveloperOptionsStorage.nextCustomer()
            email = DeveloperOptionsStorage.nextEmail()
            openingBalance = DeveloperOptionsStorage.nextDouble().toString()
            invoiceAddress = DeveloperOptionsStorage.nextAddress()
            deliveryAddress = DeveloperOptionsStorage.nextAddress()
            paymentTerms = DeveloperOptionsStorage.nextInt().toString()
            notes = DeveloperOptionsStorage.nextLongText()
            isActive = DeveloperOptionsStorage.nextBoolean()
        }

    }

    /**
     * A null or empty payment account id gives 0 days. Any other id gives 14.
     */
    fun setPaymentTermsForAccountType() {
        paymentTerms = if (screenData.paymentAccountId.isNullOrEmpty())
            "0" else "14"
    }

    /**
     * Does nothing once customerId is set. On success, the fields are filled through the delegates
     * and customerId is stored after them. On error, a toast is shown and the screen goes back.
     */
    fun editCustomer(id: String) {
        if (customerId == null) {
            uiScope.launch {
                customersRepository.fetchCustomer(currentBusinessId, id).also {
                    when (it) {
                        is Result.Ok -> {
                            val customer = it.value
                            name = customer.name
                            email = customer.email.orEmpty()
                            openingBalance = customer.openingBalance.amount.toString()
                            invoiceAddress = customer.invoiceAddress
                            deliveryAddress = customer.deliveryAddress
                            // Uses the customer's currency code, or the business code when the
                            // customer has none. first throws if the database holds no record with
                            // that code.
                            currency = DradaRexCurrency.fromEntity(
                                currencyDatabase.getRecords()
                                    .first { it.code == (customer.currency ?: currentBusinessCurrencyCode) }
                            )
                            customerReference = customer.customerReference
                            paymentTerms = customer.due?.toString() ?: "1"
                            estimateTerms = customer.terms.orEmpty()
                            notes = customer.notes
                            isActive = customer.isActive
                            customerId = customer.id

                            // set selected payment account
                            customer.paymentAccount?.id?.let { accountId ->
                                val account =
                                    availablePaymentAccounts.firstOrNull { it.account.id == accountId }?.account

                                screenData.paymentAccountId = account?.id
                                paymentAccount = account?.name
                            }

                            // set edit customerController visual state
                            editMode.value = true
                            screenData.openingBalanceEditable.set(false)
                            screenData.isActiveVisible.set(true)
                            screenData.vatNumber.set(customer.vatNumber)
                            // Both types are set to ACCOUNT, so the type button and the full field
                            // set show for the loaded customer.
                            startingEntityType.value = EntityType.ACCOUNT
                            targetEntityType.value = EntityType.ACCOUNT

                            // setAttachmentsData is called only when the customer carries an
                            // attachment list. A null list leaves the current attachment data as
                            // it was.
                            customer.attachments?.let {
                                setAttachmentsData(it)
                            }
                        }
                        is Result.ErrorResult -> {
                            logError(it)
                            onCustomerNotLoadedError()
                        }
                    }
                }
            }
        }
    }

    fun onDeleteCustomerCLicked() {
        // The current form name is sent along with the dialog action.
        dispatchAction(OpenDeleteDialog(name))
    }

    fun deleteCustomerRequest() {
        // Needs a loaded customer. Without customerId it shows the load error and leaves the
        // screen without calling the repository.
        if (customerId != null) {
            ui {
                // Loading is hidden on both result branches before any toast or navigation.
                showLoading()
                customersRepository.removeCustomer(
                    currentBusinessId,
                    customerId!!
                ).also {
                    when (it) {
                        is Result.Ok -> {
                            it.value
                            hideLoading()
                            App.appCtx().getString(R.string.account_deleted).also(::toast)
                            dispatchAction(BackPress)
                        }
                        is Result.ErrorResult -> {
                            hideLoading()
                            defaultOnError(it)
                        }
                    }
                }
            }
        } else {
            onCustomerNotLoadedError()
        }
    }

    /**
     * Runs only with CUSTOMER_WRITE permission. acceptCustomerClicked validates and sends the
     * customer or the group.
     */
    fun onAcceptClicked(inactiveConfirmed: Boolean) {
        launchRestrictedAction(
            Permission.CUSTOMER_WRITE
        ) {
            val isEditMode = editMode.value!!
            // In edit mode, the target type's enum name is lowercased, so ACCOUNT gives account.
            // Outside edit mode it is null.
            val actionName =
                if (isEditMode) targetEntityType.value.toString().toLowerCase() else null
            // Logged before the coroutine starts, so the click is recorded even when the later
            // validation fails.
            Analytics.logClick(Analytics.AnalyticsActions.CUSTOMER_SAVE_BEFORE_VALIDATION)
            uiScope.launch {
                acceptCustomerClicked(isEditMode, actionName.orEmpty(), inactiveConfirmed)
            }
        }
    }

    /**
     * Overload of editCustomer(id). It wraps editCustomerSend as the send strategy and ignores the
     * strategy's first argument, which sendCustomer fills with the current business id.
     */
    internal fun editCustomer(type: String, inactiveConfirmed: Boolean) {
        uiScope.launch {
            sendCustomer(type = type, sendStrategy = { _, customerRequest: SendCustomerRequest ->
                editCustomerSend(type, customerRequest, inactiveConfirmed)
            })
        }
    }

    internal fun shouldSendCustomer(): Boolean {
        // Distinguishes a customer save from a group save. With ACCOUNT the only type, it is true
        // whenever startingEntityType holds a value.
        return startingEntityType.value == EntityType.ACCOUNT
    }

    /**
     * Trace: with a destination and a non-null id, it dispatches GoBackAction with that id. With a
     * destination and a null id, the inner also returns null, so the elvis falls through to
     * BackPress. Without a destination, it dispatches BackPress.
     */
    internal fun onSendGroupSuccess(remoteDocumentId: String?) {
        savingCustomerProgress.value = false
        goBackDestination?.let {
            remoteDocumentId?.also { dispatchAction(GoBackAction(it, goBackDestination!!)) }
        } ?: dispatchAction(BackPress)
    }

    /**
     * With a destination, an active customer returns its id through GoBackAction and an inactive
     * one gets BackPress. Without a destination, it always dispatches BackPress.
     */
    internal fun onSendSuccessForCustomer(customer: CustomerEntity) {
        savingCustomerProgress.value = false
        goBackDestination?.let {
            if (customer.isActive)
                dispatchAction(GoBackAction(customer.id, goBackDestination!!))
            else dispatchAction(BackPress)
        } ?: dispatchAction(BackPress)
    }

    internal fun onSendError(error: Result.ErrorResult) {
        // The progress flag is cleared before the base error handling runs.
        savingCustomerProgress.value = false
        defaultOnError(error)
    }

    internal fun onCustomerNotLoadedError() {
        // Used both for a failed fetch and for a delete request without a loaded customer.
        getString(R.string.error_loading_customer).also(::toast)
        dispatchAction(BackPress)
    }

    /**
     * Passes the current business id as the strategy's first argument, which the function type
     * names transactionId.
     */
    internal suspend fun sendCustomer(
        type: String? = null,
        sendStrategy: suspend (transactionId: String, request: SendCustomerRequest) -> Unit
    ) {
        // Fallbacks: null payment terms become 1, a null or unparseable opening balance becomes
        // 0.0, and a null active flag becomes true. The opening balance is always tagged with the
        // business currency. The currency field carries the customer's own code, which may still
        // be the previous value just after a postValue.
        val customerRequest = SendCustomerRequest(
            type = type,
            customerReference = customerReference.orEmpty(),
            deliveryAddress = deliveryAddress.orEmpty(),
            due = (paymentTerms ?: "1").toValidateInt(null),
            terms = estimateTerms.orEmpty(),
            email = email.orEmpty(),
            currency = currency?.code,
            invoiceAddress = invoiceAddress.orEmpty(),
            isActive = isActive ?: true,
            name = name.orEmpty(),
            notes = notes.orEmpty(),
            openingBalance = BalanceEntity(
                amount = (openingBalance ?: "0.0").toValidateDouble() ?: 0.0,
                currency = currentBusinessCurrencyCode
            ),
            paymentAccountId = screenData.paymentAccountId,
            vatNumber = screenData.vatNumber.get()
        )
        sendStrategy(currentBusinessId, customerRequest)
    }

    internal suspend fun sendCustomersContainer(
        sendStrategy: suspend (businessId: String, documentId: String, request: GroupRequest) -> Unit,
    ) {
        // A group carries only name, email, notes and the active flag. The documentId argument
        // passed below is an empty string.
        val groupRequest = GroupRequest(
            name = name.orEmpty(),
            email = email.orEmpty(),
            notes = notes.orEmpty(),
            isActive = isActive ?: true
        )
        sendStrategy(currentBusinessId, "", groupRequest)
    }

    override fun toolbarActionRight() {
        dispatchAction(OpenContacts)
    }

    /**
     * A chosen contact fills name, email and both addresses, using the same address for each. A
     * TypeOption from the universal list sets the target type and, outside edit mode, the starting
     * type too. Both types are posted, so observers see them later, and getByName throws if the
     * option text matches no EntityType.
     */
    override fun onChannelAction(action: ChannelsActions) {
        Timber.e("Channel: SupplierVM $action")
        if (action is OnCategoryChoosed) {
            screenData.category.set(action.choosedCategoryName)
        } else if (action is OnContactChoosed) {
            name = action.contactName
            email = action.email.orEmpty()
            deliveryAddress = action.address
            invoiceAddress = action.address
        } else if (action is UniversalList) {
            if (action.selected is TypeOption) {
                targetEntityType.postValue(
                    EntityType.getByName((action.selected as TypeOption).option)
                )
                // In edit mode the starting type stays as loaded, so only the shown fields change,
                // not which request is sent.
                if (!editMode.value!!) {
                    (action.selected as TypeOption).option
                    startingEntityType.postValue(
                        EntityType.getByName((action.selected as TypeOption).option)
                    )
                }
            }
        }
    }

    /**
     * Installs the payment-terms listener. tearDownPropertyChangedCallbacks removes it, so the two
     * calls go in pairs.
     */
    override fun initPropertyChangedCallbacks() {
        screenData.paymentTerms.addOnPropertyChanged {
            setPluralForDue(screenData.paymentTerms, currentPaymentTermsDays)
        }
    }

    fun onAddGroupClicked() {
        dispatchAction(OpenGroup)
    }

    fun onTypeButtonCLicked() {
        dispatchAction(OpenType)
    }

    fun onCurrenciesClicked() {
        // Without FOREIGN_CURRENCY_WRITE for the current business, the click does nothing.
        PermissionController.apply {
            if (hasAccess(
                    Permission.FOREIGN_CURRENCY_WRITE,
                    currentBusinessId
                )
            ) dispatchAction(OpenCurrencyDialog)
        }
    }

    fun onAddInvoiceAddrClicked() {
        // Hands over the ObservableField object itself rather than its current text.
        dispatchAction(OpenInvoiceAddressDialog(screenData.invoiceAddress))
    }

    fun onAddDeliveryAddrClicked() {
        dispatchAction(OpenDeliveryAddressDialog)
    }

    fun onNoteAddrClicked() {
        dispatchAction(OpenNotesDialog(screenData.notes))
    }

    fun onEstimateTermsClicked() {
        dispatchAction(OpenInvoiceTermsDialog)
    }

    fun onActiveSwitchClicked() {
        dispatchAction(SetActionSwitchState)
    }

    override fun tearDownPropertyChangedCallbacks() {
        screenData.paymentTerms.removeOnPropertyChangedCallback()
    }

    /**
     * Picks the day_type plural for the parsed number, and a null parse result counts as 0.
     * Example: 1 selects the quantity-one form and 14 the quantity-14 form.
     */
    private fun setPluralForDue(
        valueFromField: ObservableFieldWithCallback<String>,
        currentPaymentTermsDays: ObservableFieldWithCallback<String>,
    ) {
        val paymentTerm = valueFromField.get().toValidateInt()
        currentPaymentTermsDays.set(
            getQuantityString(
                R.plurals.day_type,
                paymentTerm ?: 0
            )
        )
    }

    /**
     * Filled here from the session and rebuilt by the init block. Initializers and init run in
     * declaration order, so the init block must stay below this line or it would find the list not
     * yet set.
     */
    val availablePaymentAccounts: MutableList<BankAccountOption> =
        session.bankAccounts.map { BankAccountOption(BankAccount.fromEntity(it)) }.toMutableList()

    val paymentTermsFieldValueFormatter: ValidatedInputField.ValueFormatter =
        object : ValidatedInputField.ValueFormatter {
            // Identity formatter that returns the input text unchanged.
            override fun format(value: String): String = value
        }

    /**
     * The delegates wrap ScreenData fields, so assigning name, email or the others here updates
     * the bound form.
     */
    private var name by ObservableFieldDelegate(screenData.name)
    var email by ObservableFieldDelegate(screenData.email)
    /**
     * The getter reads the LiveData value, which postValue updates only later on the main thread,
     * so a read right after a set can return the old currency. The label is set at once and falls
     * back to the business currency when value is null.
     */
    var currency: DradaRexCurrency?
        get() = screenData.customerCurrency.value
        set(value) {
            screenData.customerCurrency.postValue(value)
            screenData.customerCurrencyName.set(formatCurrencyName(value ?: currentBusinessCurrency))
        }
    private var openingBalance by ObservableFieldDelegate(screenData.openingBalance)
    private var invoiceAddress by ObservableFieldDelegate(screenData.invoiceAddress)
    var deliveryAddress by ObservableFieldDelegate(screenData.deliveryAddress)
    private var customerReference by ObservableFieldDelegate(screenData.customerReference)
    var paymentTerms by ObservableFieldDelegate(screenData.paymentTerms)
    private var estimateTerms by ObservableFieldDelegate(screenData.estimateTerms)
    private var notes by ObservableFieldDelegate(screenData.notes)
    private var isActive by ObservableFieldDelegate(screenData.isActive)
    private var paymentAccount by ObservableFieldDelegate(screenData.paymentAccount)

    init {
        // Both types start as ACCOUNT, so the full field set and the type button show before any
        // load.
        startingEntityType.value = EntityType.ACCOUNT
        targetEntityType.value = EntityType.ACCOUNT

        screenData.customerCurrency.postValue(currentBusinessCurrency)
        screenData.customerCurrencyName.set(formatCurrencyName(currentBusinessCurrency))

        // The list is cleared and refilled from the session. The cash option is then inserted at
        // index 0, so it is always first.
        availablePaymentAccounts.clear()
        availablePaymentAccounts.addAll(
            session.bankAccounts.map {
                BankAccountOption(
                    BankAccount.fromEntity(
                        it
                    )
                )
            }
        )
        availablePaymentAccounts.add(
            0,
            BankAccountOption(
                BankAccount(
                    null,
                    "",
                    getString(R.string.cash),
                    "",
                )
            )
        )

        // estimateTerms starts null and nothing earlier sets it, so on construction this always
        // applies the business terms.
        if (screenData.estimateTerms.get() == null) {
            screenData.estimateTerms.set(currentBusinessTerms)
        }
        val currentBusiness = session.currentBusiness
        // A registered business shows the selected tax name in brackets, so VAT gives [VAT], or an
        // empty string when none is selected. Other businesses show the generic tax label.
        screenData.businessTaxName.set(
            if (currentBusiness.governmentTaxRegistered) {
                currentBusiness.registeredGovernmentTaxSelected?.name?.let { "[$it]" }.orEmpty()
            } else {
                getString(R.string.tax)
            }
        )
    }
}
