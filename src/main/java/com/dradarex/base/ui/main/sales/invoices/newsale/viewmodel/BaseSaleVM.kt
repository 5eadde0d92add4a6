/*
 * Runs the screen for creating, editing or copying a sales invoice, with all form state held in
 * the observable fields of SaleData and RecurrenceData. Loading an invoice or picking a customer
 * fills that state from the repositories. Changes to currency, exchange rate, payments or customer
 * credits lead to recalculateOutstandingBalance, which derives the amount still due. Saving runs
 * in a fixed order: onSaveInvoiceClicked checks for a zero total, an overpayment and a missing
 * foreign bank account, then showIssueDateWarningIfNeeded, performSavingInvoice and
 * saveBankAccount run, and saveInvoice finally sends the request built by invoiceModel. After a
 * save the invoice PDF is downloaded to one cache file and the invoice view is opened with it.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.ampli
import com.app.api.util.TokenGenerator
import com.app.data.AttachmentsRepository
import com.app.data.BusinessRepository
import com.app.data.CustomersRepository
import com.app.data.InvoicesRepository
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Permission
import com.app.data.database.Session
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.customer.AccountCreditType
import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.PaymentType
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.entity.invoice.RequestLineEntity
import com.app.data.entity.invoice.RequestPaymentEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.invoice.SendDeliveryNoteRequest
import com.app.data.entity.invoice.toBackendFormat
import com.app.data.entity.stock.PriceEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.CustomerHaveNotAnEmail
import com.dradarex.base.app.base.CustomerIsNotSelected
import com.dradarex.base.app.base.ForeignDisplayCurrency
import com.dradarex.base.app.base.ForeignPaymentsAlert
import com.dradarex.base.app.base.GoBack
import com.dradarex.base.app.base.HomeDisplayCurrency
import com.dradarex.base.app.base.InvoiceAdded
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.base.IssueDateModifyAlert
import com.dradarex.base.app.base.OnFirstRecurrenceClick
import com.dradarex.base.app.base.OnLastRecurrenceClick
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenInvoiceView
import com.dradarex.base.app.base.OpenPaymentInvoice
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenRecurringFrequencyMenu
import com.dradarex.base.app.base.PaymentInvoiceIsZero
import com.dradarex.base.app.base.PaymentInvoiceOverpay
import com.dradarex.base.app.base.SavePayment
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.domain.BankAccount
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.toProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceTermsDialog
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.InvoiceType
import com.dradarex.base.utils.ObservableFieldDelegate
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.combineLatest
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.roundToMoneyValue
import com.dradarex.base.utils.extensions.toApiParameterFormat
import com.dradarex.base.utils.extensions.toDate
import com.dradarex.base.utils.extensions.toDateTime
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import com.dradarex.base.utils.extensions.toRequest
import com.dradarex.base.utils.extensions.toValidateInt
import com.dradarex.base.utils.extensions.safeToDateTime
import com.dradarex.base.utils.extensions.apiDateToDateTime
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.mobile.support.core.ext.toast
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.component.inject
import timber.log.Timber
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the sale form in both ADD and EDIT mode. It extends BaseInvoiceVM for the shared
 * currency, payment, attachment and loading state, and adds the sale-specific saving, preview,
 * recurrence and credit logic.
 */
class BaseSaleVM : BaseInvoiceVM() {
    /**
     * Pending debounced invoice-number check. Each call to onInvoiceTextChanged cancels it and
     * replaces it, so only the last edit inside the delay window reaches the server.
     */
    var job: Job? = null

    /**
     * Label shown next to the payment terms. It starts as the plain days string, and
     * setPluralForPaymentTerms replaces it with the plural form matching the number entered.
     */
    val currentPaymentTermsDays = ObservableFieldWithCallback(App.appCtx().getString(R.string.days))
    val hasProducts = ObservableField(false)
    /**
     * Set by recalculateOutstandingBalance to whether paymentsResource holds any item at all, not
     * only PaymentData entries.
     */
    val hasPayments = ObservableField(false)
    private val businessRepository: BusinessRepository by inject()

    /**
     * Each failed validator posts the field the screen should scroll to. The validation chains
     * short-circuit, so only the first failing field is posted.
     */
    val scrollToField = MutableLiveData<Field>()
    /**
     * Starts as ADD. isEditMode and the save flow branch on it, and switchToSimilarInvoice puts it
     * back to ADD.
     */
    var modeType: ModeType = ModeType.ADD

    /**
     * Backing observable state for the form. Many properties below are declared by
     * ObservableFieldDelegate over one of its fields, so reading or assigning the property goes
     * through that field.
     */
    val sale: SaleData = SaleData()
    val recurrence: RecurrenceData = RecurrenceData()

    /**
     * Read when the request and the invoice view are built. refreshInvoiceNumber, loadInvoiceData
     * and clear write to it.
     */
    private var invoiceNumber: String by ObservableFieldDelegate(sale.invoiceNumber)

    /**
     * One cache file path shared by preview, save and duplicate. Each of them passes it to the
     * repository and then hands the same path to the view action.
     */
    private val invoicePath: String = App.appCtx().cacheDir.path + "/invoice.pdf"

    val invoicesRepository: InvoicesRepository by inject()
    val customersRepository: CustomersRepository by inject()
    val miscRepository: MiscRepository by inject()
    val currencyDatabase: CurrencyDatabase by inject()
    internal val analyticsController: AnalyticsController by inject()

    override var customer: String? by ObservableFieldDelegate(sale.customer)
    var poReference: String? by ObservableFieldDelegate(sale.poReference)

    override var customProductTotal: String? by ObservableFieldDelegate(sale.customProductTotal)
    override var customProductTotalCurrency: String? by ObservableFieldDelegate(sale.customProductTotalCurrency)
    override var customProductGrandTotal: String? by ObservableFieldDelegate(sale.customProductGrandTotal)
    override var customProductGrandTotalValue: Double? by ObservableFieldDelegate(sale.customProductGrandTotalValue)
    override var customProductGrandTotalCurrency: String? by ObservableFieldDelegate(sale.customProductGrandTotalCurrency)

    override var customProductInvoiceGrandTotal: String? by ObservableFieldDelegate(sale.customProductInvoiceGrandTotal)
    override var customProductInvoiceGrandTotalValue: Double? by ObservableFieldDelegate(sale.customProductInvoiceGrandTotalValue)
    override var customProductInvoiceGrandTotalCurrency: String? by ObservableFieldDelegate(sale.customProductInvoiceGrandTotalCurrency)

    override var customProductTotalTax: String? by ObservableFieldDelegate(sale.customProductTotalTax)
    override val inclusiveTax = ObservableFieldWithCallback(false)
    override val inclusiveTaxVisibility = ObservableFieldWithCallback(false)
    override var customProductTotalDiscount: String? by ObservableFieldDelegate(sale.customProductTotalDiscount)

    override var date: String? by ObservableFieldDelegate(sale.date)
    /**
     * Built once at construction from the currency records. Records for which fromEntity returns
     * null are dropped.
     */
    val availableCurrencies: List<CurrencyOption> = currencyDatabase.getRecords().mapNotNull {
        DradaRexCurrency.fromEntity(it)?.let { currency -> CurrencyOption(currency) }
    }


    val validator = Validator()

    val mainLoading = MutableLiveData<Boolean>(false)
    val previewLoading = MutableLiveData<Boolean>(false)
    /**
     * True from the moment an ADD-mode save starts until addInvoice returns. While it is true,
     * preview is refused and buttonsClickable is false.
     */
    private val savingInvoiceClicked = MutableLiveData(false)

    /**
     * Buttons are enabled only when neither a save nor a preview is running. While either source
     * still holds null, the result is false.
     */
    val buttonsClickable = combineLatest(savingInvoiceClicked, previewLoading) { invoice, preview ->
        if (invoice != null && preview != null) {
            !invoice && !preview
        } else
            false
    }

    /**
     * The setter refills sale.payments in place instead of replacing the list, so every holder of
     * that list reference sees the new contents.
     */
    override var payments: MutableList<PaymentData>
        get() = sale.payments
        set(value) {
            sale.payments.clear()
            sale.payments.addAll(value)
        }

    /**
     * Refilled in place like payments, so sale.products stays the same list object throughout.
     */
    override var products: MutableList<ProductView>
        get() = sale.products
        set(value) {
            sale.products.clear()
            sale.products.addAll(value)
        }

    /**
     * Empty until loadInvoiceData loads a non-SIMILAR invoice. Preview, update, delete, duplicate,
     * delivery note and bank-account linking all send this value.
     */
    private var invoiceId: String = ""

    var creditNotes = ObservableField<List<CreditNoteEntity>>(arrayListOf())

    /**
     * Filled at construction from the session's bank accounts. initScreen in ADD mode rebuilds it
     * with a cash option at index 0. selectCustomer looks up the customer's payment account here
     * by id.
     */
    val availablePaymentAccounts =
        session.bankAccounts.map { BankAccountOption(BankAccount.fromEntity(it)) }.toMutableList()

    /**
     * Property initializers run in declaration order, so modeType is still ADD here and clearDates
     * always runs. The frequency listener fetches a new recurrence schedule each time the chosen
     * frequency changes.
     */
    init {
        if (!isEditMode()) {
            clearDates()
        }
        sale.customProductTotalText.set(getString(R.string.sub_total))
        sale.customProductGrandTotalText.set(getString(R.string.grand_total))

        recurrence.recurringFrequency.addOnPropertyChanged { recurringFrequencyClick() }
    }

    /**
     * In EDIT mode the customer and currency are locked. In ADD mode the form is prepared for a
     * new invoice and the totals and balance are recalculated once.
     */
    fun initScreen() {
        if (isEditMode()) {
            sale.customerDisabled.set(true)
            multiCurrencyScreenData.currencyDisabled.set(true)
        } else {
            sale.dateDisabled.postValue(false)
            sale.customerDisabled.set(false)

            // The cash entry has a null id, so choosing it leaves paymentAccountId null.
            // setPaymentTermsDaysForAccountType maps that case to 0 days.
            availablePaymentAccounts.clear()
            availablePaymentAccounts.addAll(session.bankAccounts.map { BankAccountOption(BankAccount.fromEntity(it)) })
            availablePaymentAccounts.add(
                0,
                BankAccountOption(BankAccount(null, "", getString(R.string.cash), ""))
            )

            isOtherInfoCollapsed.set(true)

            // Business terms are applied only when none are set, so terms already taken from a
            // selected customer are kept.
            if (sale.terms.get() == null) {
                sale.terms.set(currentBusinessTerms)
            }
            // The inclusive-tax toggle is shown when the business is registered for either
            // government or local tax.
            inclusiveTaxVisibility.set(
                session.currentBusiness.governmentTaxRegistered || session.currentBusiness.localTaxRegistered
            )
            recalculateData()
            recalculateOutstandingBalance()

            // The currency picker is disabled for non-premium users. A null premium flag stays
            // null after the safe call.
            multiCurrencyScreenData.currencyDisabled.set(multiCurrencyScreenData.isPremiumUser.get()?.not())
        }
    }

    fun setDisplayCurrency() {
        sale.selectedDisplayCurrency = currentBusinessCurrencyCode
    }

    /**
     * Calendar.MONTH is zero-based, so 5 March is passed on as month 2, day 5. onDateSet receives
     * the value unchanged.
     */
    fun setTodayDate() {
        val calendar = Calendar.getInstance()
        onDateSet(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH),
            day = calendar.get(Calendar.DAY_OF_MONTH),
        )
    }

    fun manageDisplayCurrencyButtonsSelection() {
        // Home is chosen when the selected display currency equals the home currency code, and
        // foreign for any other value, including an empty one.
        if (sale.selectedDisplayCurrency == sale.homeDisplayCurrency.get())
            dispatchAction(HomeDisplayCurrency)
        else
            dispatchAction(ForeignDisplayCurrency)
    }

    fun openDatePicker() {
        dispatchAction(OpenDatePicker)
    }

    fun openCustomerPicker() {
        dispatchAction(OpenCustomerPicker)
    }

    fun onEstimateTermsClicked() = dispatchAction(OpenInvoiceTermsDialog)

    fun onAddDetailedClicked() {
        // Only in ADD mode does the form scroll to the products section before the product editor
        // opens.
        if (!isEditMode()) scrollToField.postValue(Field.PRODUCT)
        dispatchAction(OpenCustomProduct)
    }

    fun onAddPaymentClicked() {
        // In EDIT mode a payment can be added even when the product list is empty.
        if (products.isEmpty() && !isEditMode()) {
            toast(getString(R.string.please_add_product_first))
        } else {
            dispatchAction(OpenPaymentInvoice)
        }
    }

    /**
     * Runs only with sales-invoice write permission and after all field validators pass. The zero
     * check compares BigDecimal values built from the string form, so 0.0 and 0.00 both count as
     * zero. actualPriceToPay turns negative when payments and credits exceed the total; for
     * example, a total of 100 with 120 paid gives -20 and the overpay alert. The foreign-account
     * alert needs a currency without a user bank account, a switch explicitly false, and either a
     * new invoice or a converted one.
     */
    fun onSaveInvoiceClicked() {
        launchRestrictedAction(Permission.SALES_INVOICE_WRITE) {
            if (validated()) {
                val code =
                    multiCurrencyScreenData.selectedCurrency?.code ?: currentBusinessCurrencyCode
                if (customProductInvoiceGrandTotalValue?.let {
                        BigDecimal(it.toString()).compareTo(BigDecimal.ZERO) == 0
                    } == true
                ) {
                    dispatchAction(PaymentInvoiceIsZero)
                    return@launchRestrictedAction
                } else if (actualPriceToPay < BigDecimal.ZERO) {
                    dispatchAction(PaymentInvoiceOverpay(null))
                    return@launchRestrictedAction
                } else if (!session.hasUserBankAccountForCurrency(code) && multiCurrencyScreenData.foreignAccountSwitch.get() == false &&
                    (modeType == ModeType.ADD || isConverted)
                )
                    dispatchAction(ForeignPaymentsAlert)
                else {
                    showIssueDateWarningIfNeeded()
                }
            }
        }
    }

    /**
     * In EDIT mode it compares only day, month and year of the current and original issue dates. A
     * change in any of them raises the alert; otherwise saving goes on at once. When both dates
     * are null, every comparison matches and no alert is shown.
     */
    fun showIssueDateWarningIfNeeded() {
        if (modeType == ModeType.EDIT) {
            val currentIssueDate =
                sale.date.get()?.toDateTime(currentBusinessDatePattern)
            val initialIssueDate = sale.editedInvoiceIssueDate
            if (currentIssueDate?.dayOfMonth != initialIssueDate?.dayOfMonth ||
                currentIssueDate?.monthOfYear != initialIssueDate?.monthOfYear ||
                currentIssueDate?.year != initialIssueDate?.year
            ) {
                dispatchAction(IssueDateModifyAlert)
            } else performSavingInvoice()
        } else performSavingInvoice()
    }

    /**
     * Validation runs again here because the alert confirmations call this method directly. The
     * foreign bank account is created before the invoice request is sent. Only the ADD path sets
     * savingInvoiceClicked before the request; the two paths send different request functions and
     * completion handlers to saveInvoice.
     */
    fun performSavingInvoice() {
        if (validated()) {
            saveBankAccount() { success ->
                if (success) {
                    if (modeType == ModeType.ADD) {
                        Analytics.logClick(Analytics.AnalyticsActions.NEW_SALE_SAVE_BEFORE_VALIDATION)
                        savingInvoiceClicked.value = true
                        saveInvoice(function = SaveInvoiceReference(this), onInvoiceSaved = InvoiceSavedHandler(this))
                    } else {
                        Analytics.logClick(Analytics.AnalyticsActions.EDIT_SALE_SAVE_BEFORE_VALIDATION)
                        if (validator.validateProductsList()) {
                            saveInvoice(
                                function = SaveEditedInvoiceReference(this),
                                onInvoiceSaved = InvoiceUpdatedHandler(this)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * minDate is now minus 24 hours in milliseconds (86,400,000). maxDate stops the first date
     * from passing the last recurrence date.
     */
    fun onFirstRecurrenceDateClick() {
        val calendar = Calendar.getInstance()
        dispatchAction(
            OnFirstRecurrenceClick(
                calendar = recurrence.firstDateInMillis,
                minDate = calendar.timeInMillis - 24 * 60 * 60 * 1000,
                maxDate = recurrence.lastRecurrenceMaxDate
            )
        )
    }

    /**
     * minDate is the first recurrence date, so the last date cannot fall before it.
     */
    fun onLastRecurrenceDateClick() {
        dispatchAction(
            OnLastRecurrenceClick(
                calendar = recurrence.lastRecurrenceDateInMillis,
                minDate = recurrence.firstDateInMillis
            )
        )
    }

    fun onRecurringFrequencyClick() {
        dispatchAction(OpenRecurringFrequencyMenu)
    }

    fun onMakeRecurringCheckboxClick() = recurrence.showRecurringComponent()

    /**
     * Returns null when the state already matches the checkbox or the toggle worked. It returns
     * the resulting value only when it differs from the request, so the caller can revert the
     * checkbox. Example: checking the box for a customer with no email sets the flag false and
     * returns false.
     */
    fun onAutomaticallyEmail(isChecked: Boolean): Boolean? {
        if (isChecked == recurrence.automaticallyEmail.get()) return null
        setAutomaticallyEmail()
        return recurrence.automaticallyEmail.get().takeIf { it != isChecked }
    }

    /**
     * The toggle needs a customer name and a customer email. Without either, the matching prompt
     * is dispatched and the flag is forced to false. A null flag stays null after the toggle.
     */
    fun setAutomaticallyEmail() {
        when {
            customer.isNullOrBlank() -> {
                dispatchAction(CustomerIsNotSelected)
                recurrence.setAutomaticallyEmail(false)
            }

            sale.customerEmail.get().isNullOrBlank() -> {
                dispatchAction(CustomerHaveNotAnEmail(sale.customerId))
                recurrence.setAutomaticallyEmail(false)
            }

            else -> recurrence.automaticallyEmail.set(recurrence.automaticallyEmail.get()?.not())
        }
    }

    /**
     * Dates are formatted with the business date pattern. A missing frequency or end date is sent
     * as an empty string. Only a successful result updates the recurrence component; errors are
     * dropped.
     */
    private fun recurringFrequencyClick() {
        val formatter = SimpleDateFormat(currentBusinessDatePattern)
        viewModelScope.launch {
            val result = invoicesRepository.setRecurrenceFrequency(
                businessId = currentBusinessId,
                recurrenceFrequency = recurrence.recurringFrequency.get()?.lowercase(Locale.getDefault())
                    ?.toBackendFormat() ?: "",
                startDate = formatter.format(recurrence.firstDate),
                endDate = recurrence.endDate?.let { formatter.format(it) } ?: ""
            )
            if (result is Result.Ok) {
                recurrence.updateRecurrenceComponent(result.value)
            }
        }
    }

    /**
     * The calendar month is stored first, so the schedule request that follows reads the new first
     * date.
     */
    fun updateFirstRecurrenceCalendar(year: Int, month: Int, dayOfMonth: Int) {
        recurrence.updateFirstRecurrenceComponent(year, month, dayOfMonth)
        recurringFrequencyClick()
    }

    /**
     * Stores the new end date and then asks for the schedule again with it.
     */
    fun updateLastRecurrenceCalendar(year: Int, month: Int, dayOfMonth: Int) {
        recurrence.updateLastRecurrenceComponent(year, month, dayOfMonth)
        recurringFrequencyClick()
    }

    /**
     * Ignored while a save is running. It runs the same validators as validated but starts with
     * the customer, so a form with several errors scrolls to a different field than on save.
     * previewLoading is reset after either outcome, which turns buttonsClickable back on.
     */
    fun onPreviewInvoiceClicked() {
        val savingInvoice = savingInvoiceClicked.value!!
        if (savingInvoice) return
        else if (validateCustomer() && validateDate() && validateInvoiceNumber() && validatePaymentTerms() && validateTerms() && validateExchange() && validator.validateProductsList() && validateBankAccount()) {
            previewLoading.value = true
            if (isEditMode()) {
                Analytics.logClick(Analytics.AnalyticsActions.EDIT_SALE_INVOICE_PREVIEW)
            } else {
                Analytics.logClick(Analytics.AnalyticsActions.NEW_SALE_INVOICE_PREVIEW)
            }
            uiScope.launch {
                val result =
                    invoicesRepository.previewInvoice(
                        currentBusinessId,
                        invoiceId,
                        invoiceModel,
                        invoicePath
                    )
                if (result is Result.Ok) {
                    dispatchAction(OpenPreviewView(invoicePath, invoiceId, isEditMode()))
                    ampli.finishCreatingNewInvoicePreview()
                }
                if (result is Result.ErrorResult) {
                    defaultOnError(result)
                }
                previewLoading.value = false
            }
        }
    }

    fun homeDisplayCurrencyClicked() {
        // Shows amounts in the business currency.
        sale.selectedDisplayCurrency = currentBusinessCurrencyCode
        dispatchAction(HomeDisplayCurrency)
    }

    fun foreignDisplayCurrencyClicked() {
        // Falls back to the business currency when no foreign currency is selected.
        sale.selectedDisplayCurrency =
            multiCurrencyScreenData.selectedCurrency?.code ?: currentBusinessCurrencyCode
        dispatchAction(ForeignDisplayCurrency)
    }

    override fun onCurrencyClicked() {
        // Without foreign-currency write permission the click does nothing and shows no message.
        if (PermissionController.hasAccess(Permission.FOREIGN_CURRENCY_WRITE, currentBusinessId))
            dispatchAction(OpenCurrencyDialog)
    }

    override fun getCurrencyExchangeRate(
        home: DradaRexCurrency,
        foreign: DradaRexCurrency
    ) {
        // Setting the rate string fires the exchangeRate listener from
        // initPropertyChangedCallbacks, which recalculates totals and the balance.
        uiScope.launch {
            val result = miscRepository.getCurrencyExchangeRate(home.code, foreign.code)
            if (result is Result.Ok) {
                multiCurrencyScreenData.exchangeRate.set(result.value.rate.toString())
            }
            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
        }
    }

    override fun updateCurrencyData(
        session: Session,
        currency: DradaRexCurrency,
        exchangeRate: Double?
    ) {
        // Choosing the business currency hides the display switch, the invoice-currency grand
        // total and the foreign account input. A foreign currency shows them and recalculates
        // totals. The account input appears only when the user has no bank account in that
        // currency.
        super.updateCurrencyData(session, currency, exchangeRate)
        if (currency.code == currentBusinessCurrency.code) {
            sale.displayCurrencyVisibility.set(false)
            sale.customProductInvoiceGrandTotalVisibility.set(false)
            multiCurrencyScreenData.foreignAccountVisibility.set(false)
        } else {
            sale.displayCurrencyVisibility.set(true)
            sale.customProductInvoiceGrandTotalVisibility.set(true)
            sale.customProductInvoiceGrandTotalText.set(getString(R.string.grand_total_invoice))
            multiCurrencyScreenData.foreignAccountVisibility.set(!session.hasUserBankAccountForCurrency(currency.code))
            recalculateData()
        }
        sale.foreignDisplayCurrency.set(currency.code)
    }

    /**
     * Preview must not be loading, then each validator runs in turn. && stops at the first
     * failure, so only one toast and one scroll happen per attempt.
     */
    private fun validated(): Boolean {
        return previewLoading.value!!.not() && validateDate() && validateCustomer() &&
                validateInvoiceNumber() && validatePaymentTerms() && validateTerms() &&
                validator.validateProductsList() && validateBankAccount() && validateExchange()
    }

    private fun validateDate(): Boolean {
        if (date.isNullOrEmpty()) {
            toast(getString(R.string.date_invoice_error))
            scrollToField.postValue(Field.DATE)
            return false
        } else return true
    }

    /**
     * A missing, unparseable or zero rate fails only while the exchange field is visible; a hidden
     * field always passes.
     */
    private fun validateExchange(): Boolean {
        val value = multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 0.0
        if (value == 0.0 && multiCurrencyScreenData.isExchangeVisible.get() == true) {
            toast(getString(R.string.exchange_invoice_error))
            scrollToField.postValue(Field.EXCHANGE)
            return false
        } else return true
    }

    private fun validateCustomer(): Boolean {
        if (customer!!.isEmpty()) {
            toast(getString(R.string.customer_invoice_error))
            scrollToField.postValue(Field.CUSTOMER)
            return false
        } else {
            return true
        }
    }

    /**
     * A duplicate-number error from the server check fails at once, without re-validating the
     * field or scrolling. Otherwise the field rules run and a failure scrolls to the number.
     */
    private fun validateInvoiceNumber(showError: Boolean = true): Boolean {
        return if (sale.invoiceNoError.get()
                ?.contains(getString(R.string.error_invoice_exist)) == true
        ) {
            false
        } else {
            val result = FieldType.INVOICE_NUMBER.validateInputField(
                inputField = sale.invoiceNumber,
                errorField = sale.invoiceNoError,
                showError = showError
            )
            if (!result) scrollToField.postValue(Field.NUMBER)
            result
        }
    }

    /**
     * Besides the error text, it toggles a separate visibility flag for the payment-terms error.
     */
    private fun validatePaymentTerms(showError: Boolean = true): Boolean {
        val result = FieldType.PAYMENT_TERMS.validateInputField(
            inputField = sale.paymentTerms,
            errorField = sale.paymentTermsError,
            showError = showError
        )
        sale.paymentTermsErrorVisibility.set(!result)
        if (!result) scrollToField.postValue(Field.PAYMENT_TERMS)
        return result
    }

    private fun validateTerms(showError: Boolean = true): Boolean {
        val result = FieldType.TERMS.validateInputField(
            inputField = sale.terms,
            errorField = sale.termsError,
            showError = showError
        )
        if (!result) scrollToField.postValue(Field.TERMS)
        return result
    }

    /**
     * The account number is required only while the foreign-account switch is on; when it is off,
     * this check always passes.
     */
    private fun validateBankAccount(): Boolean {
        return if (multiCurrencyScreenData.foreignAccountSwitch.get() == true) {
            val result = FieldType.NOT_EMPTY.validateInputField(
                inputField = multiCurrencyScreenData.foreignAccountNumber,
                errorField = multiCurrencyScreenData.foreignAccountNumberError,
                showError = true
            )
            if (!result) scrollToField.postValue(Field.BANK_ACCOUNT)
            result
        } else true
    }

    override fun toolbarActionRight() {
        if (isEditMode())
            dispatchAction(OpenContainerMenu)
    }

    private fun setCurrentBusinessTerms() {
        sale.terms.set(currentBusinessTerms)
    }

    /**
     * An empty or unparseable date becomes Date(0), the epoch, instead of null.
     */
    fun getInvoiceDate() = sale.date.get()?.toDateTime(currentBusinessDatePattern)?.toDate() ?: Date(0)

    /**
     * No payment account, such as the cash option, means 0 days. Any chosen account sets 14 days.
     */
    fun setPaymentTermsDaysForAccountType() {
        if (sale.paymentAccountId.isNullOrEmpty()) {
            sale.paymentTerms.set("0")
        } else {
            sale.paymentTerms.set("14")
        }
    }

    /**
     * updateCurrencyData is called without an exchange rate. The display then resets to the home
     * currency before the balance is recalculated.
     */
    fun onCurrencySelected(currency: DradaRexCurrency) {
        updateCurrencyData(session, currency)
        sale.displayCurrencyVisibility.set(currency.code != currentBusinessCurrency.code)
        sale.foreignDisplayCurrency.set(currency.code)
        sale.selectedDisplayCurrency = currentBusinessCurrencyCode
        recalculateOutstandingBalance()
        dispatchAction(HomeDisplayCurrency)
    }

    fun updateCustomer(isCustomerEmailUpdated: Boolean) {
        if (sale.customerId.isNotBlank())
            selectCustomer(sale.customerId, isCustomerEmailUpdated)
    }

    /**
     * Fills the form from the fetched customer. Terms fall back to the business terms when the
     * customer has none. Automatic email follows the customer's email only when updateCustomer is
     * true. A customer currency switches the invoice currency without a stored rate. The payment
     * account is looked up by id in availablePaymentAccounts, and the credit section and balance
     * are recomputed last because they depend on the credits just loaded.
     */
    fun selectCustomer(customerId: String, updateCustomer: Boolean = false) {
        uiScope.launch {
            showLoading()
            val result =
                customersRepository.fetchCustomer(currentBusinessId, customerId)
            if (result is Result.Ok) {
                customer = result.value.name
                sale.customerId = customerId
                sale.customerEmail.set(result.value.email)
                sale.paymentTerms.set(result.value.due?.toString())
                sale.accountCredits = result.value.availableCredits ?: listOf()
                if (result.value.terms.isNullOrEmpty())
                    setCurrentBusinessTerms()
                else
                    sale.terms.set(result.value.terms)
                if (updateCustomer)
                    recurrence.setAutomaticallyEmail(!result.value.email.isNullOrBlank())
                result.value.currency?.let { currencyCode ->
                    updateCurrencyByCode(currencyCode, null)
                }
                val selectedPaymentAccount =
                    availablePaymentAccounts.firstOrNull { it.account.id == result.value.paymentAccount?.id }?.account
                sale.paymentAccountId = selectedPaymentAccount?.id
                sale.paymentAccount.set(
                    "${selectedPaymentAccount?.name} ${selectedPaymentAccount?.numberAccount}"
                )
                updateCreditNoteSection()
                recalculateOutstandingBalance()
                hideLoading()
            } else if (result is Result.ErrorResult) {
                logError(result)
                hideLoading()
            }
        }
    }

    /**
     * Both credit amounts are capped by availableCreditBalances. Each row is shown only when its
     * amount is above zero and is formatted in the payment currency.
     */
    private fun updateCreditNoteSection() {
        val paymentCreditsApplied = availableCreditBalances(paymentCurrencyCode)
        sale.creditNoteAppliedVisibility.set(paymentCreditsApplied.first > 0)
        sale.creditNoteAppliedValue.set(paymentCreditsApplied.first)
        sale.creditNoteAppliedText.set(paymentCreditsApplied.first.formatMoney(paymentCurrencyCode))
        sale.paymentCreditsAppliedVisibility.set(paymentCreditsApplied.second > 0)
        sale.paymentCreditsAppliedValue.set(paymentCreditsApplied.second)
        sale.paymentCreditsAppliedText.set(paymentCreditsApplied.second.formatMoney(paymentCurrencyCode))
    }

    /**
     * In EDIT mode the rate can be edited only while no payments exist. The foreign account input
     * is shown for a converted invoice whose selected currency has no user bank account; when no
     * currency is selected, the comparison yields false and the input stays hidden. In ADD mode
     * the rate is always editable.
     */
    fun updateExchangeRateState(arePaymentsEmpty: Boolean) {
        if (isEditMode()) {
            multiCurrencyScreenData.isExchangeEditable.value = arePaymentsEmpty
            val isForeignInvoice =
                isConverted && multiCurrencyScreenData.selectedCurrency?.code?.let { currencyCode ->
                    session.hasUserBankAccountForCurrency(currencyCode)
                } == false

            multiCurrencyScreenData.foreignAccountVisibility.set(isForeignInvoice)
        } else
            multiCurrencyScreenData.isExchangeEditable.value = true
    }

    /**
     * The balance is the grand total, in business or invoice currency depending on the payment
     * account, minus non-refund payments and minus the capped credits. Example: a total of 100,
     * payments of 30 and a refund of 10, credit notes of 20 and account credits of 10 leave 40.
     * actualPriceToPay keeps any negative value for the overpay check, while the displayed balance
     * is floored at 0.
     */
    fun recalculateOutstandingBalance() {
        val payments = paymentsResource.value?.toList() ?: listOf()
        var invoiceTotal: Double = if (arePaymentsInBusinessCurrency(session, editedPaymentAccountCurrency))
            sale.customProductGrandTotalValue.get() ?: 0.0
        else sale.customProductInvoiceGrandTotalValue.get() ?: 0.0
        var paymentsSum = 0.0
        payments.filterIsInstance<PaymentDataItem.PaymentData>()
            .forEach {
                if (it.type != PaymentType.REFUND)
                    paymentsSum += it.amount.toDouble()
            }

        val currency = getPaymentCurrencyCode(session)
        val paymentCreditsApplied = availableCreditBalances(currency)
        invoiceTotal -= paymentsSum
        invoiceTotal -= paymentCreditsApplied.first
        invoiceTotal -= paymentCreditsApplied.second

        // Going through the string form keeps the decimal digits shown by the Double, not its
        // binary expansion.
        val amount =
            BigDecimal(invoiceTotal.toString()).roundToMoneyValue()
        actualPriceToPay = amount

        outstandingBalanceValue.set(BigDecimal(invoiceTotal.coerceAtLeast(0.0).toString()).run {
            this.roundToMoneyValue()
        }.formatMoney(currency))

        outstandingBalanceCurrency.set(currency)
        hasPayments.set(payments.isNotEmpty())
        updateCreditNoteSection()
    }

    /**
     * Credit notes are kept in any currency; account credits only when their currency matches.
     * Sorting by type applies them in the declaration order of AccountCreditType.
     */
    private fun availableCredits(currency: String) = sale.accountCredits.filter {
        it.type == AccountCreditType.CREDIT_NOTE || it.amount.currency == currency
    }.sortedBy { it.type }

    // Returns the credit notes and account credits that fit into the unpaid part of the invoice
    private fun availableCreditBalances(currency: String): Pair<Double, Double> {
        val paymentsTotal = payments.sumOf { it.amount.toDouble() }
        val invoiceGrandTotal =
            if (arePaymentsInBusinessCurrency(session, editedPaymentAccountCurrency))
                sale.customProductGrandTotalValue.get() ?: 0.0
            else
                sale.customProductInvoiceGrandTotalValue.get() ?: 0.0
        val balance = invoiceGrandTotal - paymentsTotal

        var creditNotesApplied = 0.0
        var accountCreditsApplied = 0.0
        availableCredits(currency).forEach {
            when (it.type) {
                AccountCreditType.CREDIT_NOTE -> {
                    var value = it.amount.amount
                    if (!arePaymentsInBusinessCurrency(session, editedPaymentAccountCurrency))
                        value = InvoiceCalculator.recalculateToForeignCurrency(
                            grandTotal = value,
                            rate = exchangeRate
                        )
                    creditNotesApplied = (creditNotesApplied + value).roundToMoneyValue()
                    if (creditNotesApplied + accountCreditsApplied > balance) {
                        val remaining =
                            (creditNotesApplied + accountCreditsApplied - balance).roundToMoneyValue()
                        val credits = creditNotesApplied - remaining
                        return Pair(credits, accountCreditsApplied)
                    }
                }

                AccountCreditType.ACCOUNT_CREDIT -> {
                    accountCreditsApplied = (accountCreditsApplied + it.amount.amount).roundToMoneyValue()
                    if (creditNotesApplied + accountCreditsApplied > balance) {
                        val remaining =
                            (creditNotesApplied + accountCreditsApplied - balance).roundToMoneyValue()
                        val credits = accountCreditsApplied - remaining
                        return Pair(creditNotesApplied, credits)
                    }
                }

                else -> Unit
            }
        }
        return Pair(creditNotesApplied, accountCreditsApplied)
    }

    /**
     * Fetches a new number only when the current one is empty, so a typed or loaded number is
     * never replaced.
     */
    fun refreshInvoiceNumber() {
        if (invoiceNumber != null && invoiceNumber!!.isEmpty()) {
            uiScope.launch {
                val result =
                    invoicesRepository.getInvoiceNumber(currentBusinessId)
                if (result is Result.Ok) {
                    invoiceNumber = result.value.number
                }
            }
        }
    }

    /**
     * Debounces typing by one second. Typing "12" and then "123" within that second checks only
     * "123". Cancelling stops only the waiting job; once the check has been launched on uiScope,
     * it is no longer tied to job and runs to the end.
     */
    fun onInvoiceTextChanged(invoiceNo: String) {
        job?.cancel()
        job = GlobalScope.launch {
            delay(1000)
            uiScope.launch { validateIfInvoiceNumberExist(invoiceNo) }
        }
    }

    /**
     * An empty number clears the error. A true result means the number is taken and sets the error
     * text that validateInvoiceNumber looks for. A failed call clears the error, so a network
     * error never blocks saving.
     */
    internal fun validateIfInvoiceNumberExist(invoiceNumber: String) {
        if (invoiceNumber.isEmpty()) {
            sale.invoiceNoError.set("")
        } else {
            uiScope.launch {
                val result =
                    invoicesRepository.validateInvoiceNumber(
                        currentBusinessId,
                        invoiceNumber
                    )
                if (result is Result.Ok) {
                    if (!result.value)
                        sale.invoiceNoError.set("")
                    else {
                        sale.invoiceNoError.set(getString(R.string.error_invoice_exist))
                    }
                }
                if (result is Result.ErrorResult) {
                    logError(result)
                    sale.invoiceNoError.set("")
                }
            }
        }
    }

    /**
     * Runs the update request on the IO dispatcher and returns its result to the caller.
     */
    suspend fun saveEditedInvoice(invoice: SaveInvoiceRequest) = withContext(Dispatchers.IO) {
        invoicesRepository.updateInvoice(currentBusinessId, invoiceId, invoice)
    }

    /**
     * Sends the request through the given function. Only on success does it announce the invoice,
     * upload attachments and download the PDF to invoicePath. A failed download shows a toast and
     * navigates back. onInvoiceSaved still runs after either download outcome, and mainLoading is
     * cleared on every path.
     */
    private fun saveInvoice(
        function: suspend (invoice: SaveInvoiceRequest) -> Result<InvoiceEntity>,
        onInvoiceSaved: (invoiceId: String) -> Unit = {},
    ) {
        uiScope.launch {
            mainLoading.value = true
            val result = function(invoiceModel)

            if (result is Result.ErrorResult) {
                defaultOnError(result, "Failed to send invoice")
                mainLoading.value = false
                return@launch
            }

            // The cast relies on any result that is not an ErrorResult being Ok.
            val invoiceId = (result as Result.Ok).value.id
            dispatchAction(InvoiceAdded(invoiceId))
            sendAttachment(AttachmentsRepository.DataType.INVOICE(), invoiceId)
            val downloadInvoice =
                invoicesRepository.downloadInvoicePdf(currentBusinessId, invoiceId, invoicePath)
            if (downloadInvoice is Result.Ok) {
                onInvoiceDownloaded(invoiceId)
            }
            if (downloadInvoice is Result.ErrorResult) {
                logError(downloadInvoice)
                toast(getString(R.string.error_invoice_download_failed))
                dispatchAction(GoBack)
            }
            onInvoiceSaved(invoiceId)
            mainLoading.value = false
        }
    }

    /**
     * savingInvoiceClicked is reset on both outcomes, so the buttons come back after a failed save
     * too.
     */
    internal suspend fun saveInvoice(invoice: SaveInvoiceRequest): Result<InvoiceEntity> {
        val result = invoicesRepository.addInvoice(
            currentBusinessId,
            invoice
        )
        if (result is Result.Ok) savingInvoiceClicked.value = false
        if (result is Result.ErrorResult) {
            logError(result)
            savingInvoiceClicked.value = false
        }
        return result
    }

    /**
     * Proceeding from the foreign payments alert goes on to the issue date check and saving.
     */
    fun onForeignPaymentsAlertProceed() = showIssueDateWarningIfNeeded()

    /**
     * Dismissing the foreign payments alert leaves the invoice unsaved and the screen as it is.
     */
    fun onForeignPaymentsAlertDismiss() = Unit

    /**
     * Goes through full validation again before saving.
     */
    fun onIssueDateModifyConfirmed() = performSavingInvoice()

    /**
     * Only in EDIT mode. The repository writes the copy's PDF to invoicePath, and the invoice view
     * opens with copies of the current attachments and the current customer and number.
     */
    fun onDuplicateClicked() {
        if (isEditMode()) {
            uiScope.launch {
                showProgressBar.set(true)
                val result = invoicesRepository.duplicateInvoice(
                    currentBusinessId, invoiceId, invoicePath
                )
                if (result is Result.Ok) {
                    val clone = ArrayList(getAttachments().map {
                        AttachmentsData(it.name, it.path)
                    })
                    showProgressBar.set(false)
                    dispatchAction(
                        OpenInvoiceView(
                            invoicePath,
                            clone,
                            sale.customerEmail.get() ?: "",
                            sale.customer.get() ?: "",
                            invoiceNumber,
                            invoiceId
                        )
                    )
                }
                if (result is Result.ErrorResult) {
                    logError(result)
                    showProgressBar.set(false)
                    toast(getString(R.string.error_invoice_download_failed))
                }
            }
        }
    }

    /**
     * The customer is fetched again so the view gets the current name and email. If that fetch
     * fails, the view still opens with an empty email and the constructor's other defaults.
     */
    private suspend fun onInvoiceDownloaded(invoiceId: String) {
        val clone = ArrayList(getAttachments().map {
            AttachmentsData(it.name, it.path)
        })
        val result = customersRepository.fetchCustomer(
            currentBusinessId, sale.customerId
        )
        if (result is Result.Ok) dispatchAction(
            OpenInvoiceView(
                invoicePath,
                clone,
                result.value.email,
                result.value.name,
                invoiceNumber,
                invoiceId
            )
        )
        if (result is Result.ErrorResult) {
            logError(result)
            dispatchAction(OpenInvoiceView(invoicePath, clone, ""))
        }
    }

    /**
     * Rebuilt from the current form state on every read. Line amounts and discounts are always
     * tagged with the business currency, whatever currency is selected.
     */
    private val invoiceModel: SaveInvoiceRequest
        get() {
            val formatter = SimpleDateFormat(currentBusinessDatePattern)
            // due falls back to 14 days when payment terms are not a valid integer. The exchange
            // rate falls back to 1.0 when its field is hidden or unparseable.
            val invoice = SaveInvoiceRequest(
                isActive = true,
                customerId = sale.customerId,
                date = getInvoiceDate().toApiParameterFormat().toRequest(),
                due = sale.paymentTerms.get()?.toValidateInt() ?: 14,
                number = invoiceNumber ?: "",
                terms = sale.terms.get() ?: "",
                POReference = sale.poReference.get() ?: "",
                baseOnGross = inclusiveTax.get() ?: false,
                lines = products.map {
                    // stockId prefers the stock item's id, then the service's id, then the line's
                    // own stockId.
                    RequestLineEntity(
                        amount = PriceEntity(
                            amount = it.amount.toDouble(),
                            currency = currentBusinessCurrencyCode
                        ),
                        id = it.id,
                        taxRates = it.taxRates.mapNotNull { tax -> tax.id },
                        stockId = it.stockView?.id ?: it.serviceView?.id ?: it.stockId,
                        name = it.productName,
                        description = it.description,
                        discount = if (it.discount != BigDecimal("0.00")) PriceEntity(
                            amount = it.discount.toDouble(),
                            currency = currentBusinessCurrencyCode
                        ) else null,
                        quantity = it.quantity,
                        type = it.oneTypeEntryType,
                        amountGross = AmountGross(
                            it.amountGross?.amount,
                            it.amountGross?.currency
                        )
                    )
                }.toMutableList(),
                exchangeRate =
                    if (multiCurrencyScreenData.isExchangeVisible.get() == true)
                        multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 1.0
                    else 1.0,
                currency = multiCurrencyScreenData.selectedCurrency?.code,
                isRecurring = recurrence.isRecurringDisplay.get(),
                recurrence = RecurrenceFrequencyEntity(
                    startDate = recurrence.firstDate.toApiParameterFormat().toRequest(),
                    endDate = recurrence.endDate?.toApiParameterFormat()?.toRequest() ?: "",
                    recurrenceFrequency = recurrence.recurringFrequency.get()?.lowercase(Locale.getDefault())
                        ?.toBackendFormat() ?: "",
                    emailAutomatically = recurrence.automaticallyEmail.get()
                )
            )

            if (fullyPaid.get()) {
                Timber.i("To pay: $actualPriceToPay")
                if (actualPriceToPay > BigDecimal("0.0")) invoice.payments.add(
                    RequestPaymentEntity(
                        paymentDate = DateTime().toApiParameterFormat(),
                        payed = PriceEntity(
                            amount = actualPriceToPay.toDouble(),
                            currency = paymentCurrencyCode
                        ),
                        description = "auto-generated",
                        details = "auto-generated",
                        type = if (isEditMode()) PaymentType.PAYMENT else PaymentType.DEPOSIT
                    )
                )
            }
            // Credit-note and refund entries are left out. A payment without a type gets the same
            // PAYMENT or DEPOSIT default as above, and the list is ordered by paymentDate.
            payments.forEach {
                if (it.type != PaymentType.CREDIT_NOTE && it.type != PaymentType.REFUND) {
                    invoice.payments.add(
                        RequestPaymentEntity(
                            payed = PriceEntity(
                                amount = it.amount.toDouble(),
                                currency = paymentCurrencyCode
                            ),
                            paymentDate = it.paymentDate.safeToDateTime(currentBusinessDatePattern)
                                .toApiParameterFormat(),
                            description = it.description ?: "",
                            details = it.lineDetails ?: "",
                            id = it.id,
                            type = it.type ?: if (isEditMode()) PaymentType.PAYMENT else PaymentType.DEPOSIT
                        )
                    )
                }
                if (invoice.payments.size > 1)
                    invoice.payments.sortWith(compareBy<RequestPaymentEntity> { payment -> payment.paymentDate })
            }
            return invoice
        }

    /**
     * Puts the whole form back to a blank new invoice in the business currency.
     * clearMultiCurrencyData runs before the business currency is selected again. The balance
     * recalculation and the currency update come last so they read the cleared values.
     */
    override fun clear() {
        super.clear()
        inclusiveTax.set(false)
        recurrence.clearRecurrenceData()
        customer = ""
        poReference = ""
        editedPaymentAccountCurrency = null
        date = ""
        sale.sentStatus.set(false)
        sale.customerDisabled.set(false)
        sale.customerEmail.set("")
        sale.accountCredits = arrayListOf()
        sale.customer.set("")
        sale.customerId = ""
        sale.date.set("")
        sale.createdDate.set("")
        sale.modifiedDate.set("")
        sale.editedInvoiceIssueDate = null
        sale.isRecurring.set(false)
        sale.dateDisabled.postValue(false)
        // Same 14 days that invoiceModel falls back to when the terms are not an integer.
        sale.paymentTerms.set("14")
        sale.terms.set(null)
        sale.creditNoteAppliedVisibility.set(false)
        sale.creditNoteAppliedValue.set(0.0)
        sale.paymentCreditsAppliedVisibility.set(false)
        sale.paymentCreditsAppliedValue.set(0.0)

        sale.customProductTotalText.set(getString(R.string.sub_total))
        sale.customProductTotal.set(0.0.formatMoney(""))
        sale.customProductTotalCurrency.set(currentBusinessCurrencyCode)

        sale.customProductGrandTotalText.set(getString(R.string.grand_total))
        sale.customProductGrandTotal.set(0.0.formatMoney())
        sale.customProductGrandTotalValue.set(0.0)
        sale.customProductGrandTotalCurrency.set(currentBusinessCurrencyCode)

        sale.customProductInvoiceGrandTotalText.set(getString(R.string.grand_total_invoice))
        sale.customProductInvoiceGrandTotal.set(0.0.formatMoney())
        sale.customProductInvoiceGrandTotalValue.set(0.0)
        sale.customProductInvoiceGrandTotalVisibility.set(false)
        sale.customProductInvoiceGrandTotalCurrency.set(currentBusinessCurrencyCode)

        sale.creditNoteAppliedText.set(0.0.formatMoney(currentBusinessCurrencyCode))
        sale.paymentCreditsAppliedText.set(0.0.formatMoney(currentBusinessCurrencyCode))

        sale.homeDisplayCurrency.set(currentBusinessCurrencyCode)
        sale.foreignDisplayCurrency.set("")
        sale.selectedDisplayCurrency = ""
        sale.displayCurrencyVisibility.set(false)
        sale.customProductTotalDiscount.set("")
        sale.customProductTotalTax.set("")

        outstandingBalanceCurrency.set(currentBusinessCurrencyCode)
        outstandingBalanceValue.set(0.0.formatMoney())

        clearMultiCurrencyData()

        // Picks the business currency again after clearMultiCurrencyData so the request's currency
        // is not left unset.
        multiCurrencyScreenData.selectedCurrency = currentBusinessCurrency
        multiCurrencyScreenData.currencyName.set(currentBusinessCurrency.formatCurrencyName())

        invoiceNumber = ""
        clearAttachmentsData()
        recalculateOutstandingBalance()
        updateCurrencyData(session, currentBusinessCurrency)
    }

    private fun isEditMode(): Boolean = modeType == ModeType.EDIT

    /**
     * Turns the screen into a new invoice based on another one. The number is emptied so
     * refreshInvoiceNumber fetches a fresh one, and the SIMILAR load copies lines, terms and
     * currency but keeps id, number, payments, attachments and dates from this screen.
     */
    fun switchToSimilarInvoice(invoiceId: String) {
        modeType = ModeType.ADD
        sale.invoiceNumber.set("")
        editedPaymentAccountCurrency = null
        initScreen()
        refreshInvoiceNumber()
        loadInvoice(invoiceId, InvoiceType.SIMILAR)
    }

    fun loadInvoice(id: String, type: InvoiceType? = null) {
        // Starts the load on uiScope so loadInvoiceData can call the suspend repository methods.
        uiScope.launch {
            loadInvoiceData(id, type)
        }
    }

    /**
     * Only Ok and ApiError results are handled. An ApiError whose first message equals the
     * customer-error string shows the missing-email hint instead of the general error.
     */
    fun sendDeliveryNote() {
        uiScope.launch {
            showProgressBar.set(true)
            val result = invoicesRepository.sendDeliveryNote(
                currentBusinessId, invoiceId, sendDeliveryNoteBody
            )
            if (result is Result.Ok) {
                showProgressBar.set(false)
                toast(getString(R.string.delivery_note_success))
            }
            if (result is Result.ApiError) {
                showProgressBar.set(false)
                if (result.errorsMessages?.first()
                        ?.toString() == getString(R.string.delivery_note_customer_error)
                ) {
                    toast(getString(R.string.please_add_valid_customer_email))
                } else {
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * The token is generated from the profile email and the application type from
     * versionController.
     */
    private val sendDeliveryNoteBody: SendDeliveryNoteRequest
        get() {
            val email = session.profile.email
            return SendDeliveryNoteRequest(
                email = email,
                token = TokenGenerator.generateRegisterToken(
                    email,
                    versionController.getApplicationType()
                ),
                applicationType = "EasyInvoice"
            )
        }

    /**
     * On success the screen navigates back. Both error branches hide the loading state and show
     * the error.
     */
    fun deleteInvoice() {
        uiScope.launch {
            showLoading()
            val result = invoicesRepository.deleteInvoice(currentBusinessId, invoiceId)
            if (result is Result.Ok) {
                hideLoading()
                dispatchAction(GoBack)
            }
            if (result is Result.ApiError) {
                hideLoading()
                defaultOnError(result)
            }
            if (result is Result.ErrorResult) {
                hideLoading()
                defaultOnError(result)
            }
        }
    }

    /**
     * Fills the form from the fetched invoice. The tax toggle is shown when any line has tax rates
     * or the business has tax enabled. Lines are copied with the invoice's gross flag before
     * conversion, and the currency is applied with the stored rate. Except for SIMILAR loads, id,
     * number, attachments, payments and dates come from the invoice. Customer credits are fetched
     * last, after the balance has been recalculated.
     */
    internal suspend fun loadInvoiceData(id: String, type: InvoiceType? = null) {
        showLoading()
        val result =
            invoicesRepository.getInvoice(currentBusinessId, id)
        if (result is Result.Ok) {
            result.value.customer?.let {
                sale.customer.set(it.name)
                sale.customerEmail.set(it.email ?: "")
                sale.customerId = it.id
            }
            recurrence.loadExistedRecurring(result.value)

            val isTaxShouldBeDisplayed =
                result.value.invoiceLines.any { !it.taxRates.isNullOrEmpty() } || session.currentBusiness.isTaxEnabled
            inclusiveTaxVisibility.set(isTaxShouldBeDisplayed)

            inclusiveTax.set(result.value.baseOnGross)
            sale.poReference.set(result.value.poReference)
            sale.terms.set(result.value.terms)
            sale.paymentTerms.set(result.value.due.toString())
            sale.products.clear()
            getAttachments().clear()
            sale.payments.clear()
            sale.products.addAll(result.value.invoiceLines.map {
                it.copy(
                    baseOnGross = result.value.baseOnGross
                ).toProductView()
            })
            productsResource.postValue(sale.products)
            result.value.currency?.let { updateCurrencyByCode(it, result.value.exchangeRate) }

            if (type != InvoiceType.SIMILAR) {
                invoiceId = result.value.id
                invoiceNumber = result.value.number
                result.value.invoiceAttachments?.let { setAttachmentsData(it) }
                sale.payments.addAll(result.value.payments.map { mapEntityToPaymentView(it) })
                paymentsResource.postValue(preparePaymentItems(sale.payments))

                // The issue date is read in UTC. It is kept as the baseline that
                // showIssueDateWarningIfNeeded compares against.
                val date = result.value.issueDate.apiDateToDateTime(DateTimeZone.UTC)
                sale.editedInvoiceIssueDate = date
                dayWithMonthName.set(date.toDayFormatWithLongMonth())
                sale.date.set(
                    date.toString(currentBusinessDatePattern)
                )
                // The quoted 'at' is a literal in the pattern, so the text reads as the business
                // date, then "at", then hours and minutes.
                val createdAt = (currentBusinessDatePattern + " 'at' HH:mm").toDate(result.value.createdAt)
                sale.createdDate.set(getString(R.string.invoice_created_on) + " " + createdAt)
                result.value.issueDateModifiedAt?.let {
                    val modifiedAt = (currentBusinessDatePattern + " 'at' HH:mm").toDate(it)
                    sale.modifiedDate.set(getString(R.string.invoice_modified_on) + " " + modifiedAt)
                }
                sale.isRecurring.set(result.value.isRecurring)
                // A converted invoice has no account currency here, so
                // arePaymentsInBusinessCurrency decides without it.
                editedPaymentAccountCurrency = if (isConverted) null
                else result.value.paymentAccount?.currency

                // The issue date is locked when any payment is a credit note or refund, or when
                // the invoice recurs.
                val isPartiallyPaid = result.value.payments.firstOrNull {
                    it.paymentType == PaymentType.CREDIT_NOTE || it.paymentType == PaymentType.REFUND
                } != null
                sale.dateDisabled.postValue(isPartiallyPaid || result.value.isRecurring)
            } else {
                clearDates()
                sale.createdDate.set("")
                sale.modifiedDate.set("")
                sale.isRecurring.set(false)
                sale.editedInvoiceIssueDate = null
            }
            sale.paymentAccountId = result.value.paymentAccount?.id
            sale.paymentAccount.set(result.value.paymentAccount?.name)
            fullyPaid.set(result.value.isPaid)
            sale.sentStatus.set(result.value.sentViaEmail)

            recalculateOtherInfo()
            recalculateOutstandingBalance()
            hideLoading()
            recalculateData()

            result.value.customer?.let {
                val customerResult = customersRepository.fetchCustomer(currentBusinessId, it.id)
                if (customerResult is Result.Ok)
                    sale.accountCredits = customerResult.value.availableCredits ?: listOf()
            }
        } else if (result is Result.ErrorResult) {
            logError(result)
            hideLoading()
        }
    }

    /**
     * An unknown currency code falls back to the business currency. The given rate is passed on
     * unchanged.
     */
    private fun updateCurrencyByCode(currencyCode: String, exchangeRate: Double?) {
        val currency = currencyDatabase.getRecords()
            .firstOrNull { it.code == currencyCode }
            ?.let { DradaRexCurrency.fromEntity(it) }
        updateCurrencyData(session, currency ?: currentBusinessCurrency, exchangeRate)
    }

    /**
     * Only an explicit false on the switch skips creating an account; true or null goes on to
     * create one. The account is named after the currency code and is linked to the invoice only
     * when it is converted. On success the callback runs before the session learns about the new
     * account.
     */
    private fun saveBankAccount(callback: (success: Boolean) -> Unit) {
        if (multiCurrencyScreenData.foreignAccountSwitch.get() == false)
            callback(true)
        else
            uiScope.launch {
                val currencyCode =
                    multiCurrencyScreenData.selectedCurrency?.code ?: currentBusinessCurrencyCode
                val bankAccount = BankAccountInputEntity(
                    name = currencyCode,
                    numberAccount = multiCurrencyScreenData.foreignAccountNumber.get() ?: "",
                    currency = currencyCode,
                    invoice = if (isConverted) invoiceId else null
                )
                val result = businessRepository.addBankAccount(currentBusinessId, bankAccount)
                if (result is Result.Ok) {
                    callback(true)
                    session.addBankAccount(result.value)
                }
                if (result is Result.ErrorResult) {
                    callback(false)
                    defaultOnError(result)
                }
            }
    }

    /**
     * A customer chosen from the universal list is loaded; other selections in that list are
     * ignored. Saved payments are handled by savePayment, and any other action goes to the base
     * class.
     */
    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is UniversalList -> when (val selected = action.selected) {
                is CustomerOption -> {
                    Timber.i("Customer option: ${selected.option}")
                    selectCustomer(selected.id)
                }
            }
            is SavePayment -> savePayment(action.paymentItem)
            else -> super.onChannelAction(action)
        }
    }

    /**
     * Payment terms update the plural label. Exchange-rate edits recalculate the totals and the
     * balance. Editing the account number clears its error. Turning the foreign-account switch
     * while the exchange field is visible drops every payment entered so far.
     */
    override fun initPropertyChangedCallbacks() {
        super.initPropertyChangedCallbacks()

        sale.paymentTerms.addOnPropertyChanged {
            setPluralForPaymentTerms(sale.paymentTerms, currentPaymentTermsDays)
        }

        multiCurrencyScreenData.exchangeRate.addOnPropertyChanged {
            recalculateData()
            recalculateOutstandingBalance()
        }

        multiCurrencyScreenData.foreignAccountNumber.addOnPropertyChanged {
            multiCurrencyScreenData.foreignAccountNumberError.set("")
        }

        multiCurrencyScreenData.foreignAccountSwitch.addOnPropertyChanged {
            if (multiCurrencyScreenData.isExchangeVisible.get() == true) {
                sale.payments.clear()
                paymentsResource.postValue(preparePaymentItems(sale.payments))
            }
        }
    }

    /**
     * Removes the callbacks registered above, plus those on both inclusive-tax fields.
     */
    override fun tearDownPropertyChangedCallbacks() {
        super.tearDownPropertyChangedCallbacks()
        sale.paymentTerms.removeOnPropertyChangedCallback()
        multiCurrencyScreenData.exchangeRate.removeOnPropertyChangedCallback()
        multiCurrencyScreenData.foreignAccountNumber.removeOnPropertyChangedCallback()
        multiCurrencyScreenData.foreignAccountSwitch.removeOnPropertyChangedCallback()
        inclusiveTaxVisibility.removeOnPropertyChangedCallback()
        inclusiveTax.removeOnPropertyChangedCallback()
    }

    private fun recalculateOtherInfo(){
        if (sale.poReference.get().isNullOrBlank() && sale.terms.get()?.isBlank() == true){
        }
        // The other-info section is collapsed after every load.
        isOtherInfoCollapsed.set(true)
    }

    /**
     * Text that is not an integer counts as 0. getQuantityString picks the plural form for the
     * count and formats it in, so "1" gives the singular form and "14" the plural form with 14.
     */
    private fun setPluralForPaymentTerms(
        valueFromField: ObservableFieldWithCallback<String>,
        currentPaymentTermsDays: ObservableFieldWithCallback<String>
    ) {
        val paymentTerms = valueFromField.get().toValidateInt() ?: 0
        currentPaymentTermsDays.set(App.appCtx().resources.getQuantityString(
            R.plurals.day_type, paymentTerms, paymentTerms
        ))
    }

    /**
     * Targets posted to scrollToField by the validators.
     */
    enum class Field {
        CUSTOMER,
        NUMBER,
        PO,
        PRODUCT,
        PAYMENT_TERMS,
        TERMS,
        DATE,
        BANK_ACCOUNT,
        EXCHANGE
    }

    enum class ModeType {
        EDIT, ADD
    }

    /**
     * Inner class, so it reads the outer sale and posts to its scrollToField directly. An empty
     * product list shows a toast and scrolls to the product section.
     */
    inner class Validator {

        fun validateProductsList(): Boolean {
            return if (sale.products.isEmpty()) {
                toast(getString(R.string.please_add_at_least_one_product))
                scrollToField.postValue(Field.PRODUCT)
                false
            } else {
                true
            }
        }
    }
}
