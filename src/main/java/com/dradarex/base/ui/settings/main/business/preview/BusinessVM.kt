/*
 * Backs a screen that creates a new business or edits an existing one, holding the form state in
 * BusinessData and the per-field error texts in BusinessErrors. Option lists for business types,
 * industries, countries and currencies are read from local databases when the view model is built.
 * Format lists come from the server through fetchBusinessConfiguration. initScreen must run first:
 * a null id starts create mode, and any other id loads that business into the form. Clicks
 * dispatch dialog actions, and their results come back through the select methods and
 * onChannelAction. Saving first checks the BUSINESS_WRITE permission and then BusinessValidator.
 * Saving and deleting each set a progress flag that blocks the other and disables buttons.
 */
package com.dradarex.base.ui.settings.main.business.preview

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amplitude.ampli.ampli
import com.app.data.BusinessRepository
import com.app.data.BusinessSetupRepository
import com.app.data.Result
import com.app.data.database.BusinessTypesDatabase
import com.app.data.database.CountryDatabase
import com.app.data.database.CurrencyDatabase
import com.app.data.database.IndustryDatabase
import com.app.data.database.Permission
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.CurrencyPositionEntity
import com.app.data.entity.business.DateFormatEntity
import com.app.data.entity.business.FormatSettings
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.NumberFormatEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.GoBack
import com.dradarex.base.app.base.OpenBusinessTypeDialog
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenDeleteDialog
import com.dradarex.base.app.base.ShowCannotDeleteBusinessMessage
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.app.domain.toCurrencyPosition
import com.dradarex.base.app.domain.toDateFormat
import com.dradarex.base.app.domain.toNumberFormat
import com.dradarex.base.ui.businessetup.CountryOption
import com.dradarex.base.ui.businessetup.OpenCountriesDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenEstimateTermsDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenFooterDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenInvoiceTermsDialog
import com.dradarex.base.ui.main.setup.new_customer.OpenTaxNextYearEndPicker
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateConfigView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplateEntity
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplatesConfigViews
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.combineLatest
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.safeToDateTime
import com.dradarex.base.utils.extensions.toApiParameterFormat
import com.dradarex.base.utils.extensions.toDayFormatWithShortMonthSpaces
import com.dradarex.base.utils.extensions.toValidateInt
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.extensions.getOrNull
import com.dradarex.base.utils.test.TestHelper
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.CurrencyPositionOption
import com.dradarex.base.utils.ui.adapter.DateFormatOption
import com.dradarex.base.utils.ui.adapter.NumberFormatOption
import com.dradarex.base.utils.validator.Validator
import com.mobile.support.core.ext.toast

import java.io.File
import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Properties such as taxData, availableTaxesData, business, session and uiScope are used here
 * without being declared in this class.
 */
class BusinessVM : TaxesVM(), KoinComponent {

    private val currencyDatabase: CurrencyDatabase by inject()
    private val countryDatabase: CountryDatabase by inject()
    internal val businessRepository: BusinessRepository by inject()
    private val industryDatabase: IndustryDatabase by inject()
    private val businessTypesDatabase: BusinessTypesDatabase by inject()
    private val businessSetupRepository: BusinessSetupRepository by inject()
    /**
     * Set by onLogoClicked or onSignatureClicked before the picker opens, so that
     * catchImageFromPicker knows where the chosen file belongs. clearData resets it to null.
     */
    var photoPickerMode: BusinessPhotoPicker? = null

    /**
     * Names the field that failed validation. validNewBusiness posts it to scrollToField, but not
     * for RATES, CC_EMAIL or INDUSTRIES.
     */
    enum class BusinessField : Validator.Field {
        RATES,
        NAME,
        BUSINESS_TYPE,
        CURRENCY,
        COUNTRY,
        INDUSTRIES,
        EMAIL,
        ADDRESS,
        EMPLOYEES_NUMBER,
        CC_EMAIL,
        ESTIMATE_TERMS,
        INVOICE_TERMS,
    }

    /**
     * This is a var because clearData swaps in a fresh instance. Bindings and callbacks tied to
     * the old instance do not follow the swap.
     */
    var businessData = BusinessData()

    var businessErrors = BusinessErrors()

    /**
     * Holds the new-business string in create mode and the company name in edit mode.
     */
    val screenTitle: MutableLiveData<String> = MutableLiveData()
    val scrollToField: MutableLiveData<BusinessField> = MutableLiveData()
    /**
     * An inner instance, so each check reads the current businessData and businessErrors at the
     * moment it is called.
     */
    private val validator = BusinessValidator()
    /**
     * Built once at construction, which resolves the lazily injected database right away. A "None"
     * entry with an empty id is appended, so records [A, B] give [A, B, None].
     */
    val availableBusinessTypes: List<BusinessTypeOption> =
        businessTypesDatabase.getRecords().map { BusinessTypeOption(it.id, it.name) } +
                BusinessTypeOption("", "None")
    /**
     * Same shape as the business types: database records followed by a "None" option whose id is
     * empty.
     */
    val availableIndustries: List<IndustryTypeOption> =
        industryDatabase.getRecords().map { IndustryTypeOption(it.id, it.name) } +
                IndustryTypeOption("", "None")
    /**
     * Each country carries its currency code, which selectCountry passes to the tax setup.
     */
    val availableCountries: List<CountryOption> =
        countryDatabase.getRecords().map { CountryOption(it.id, it.name, it.currencyCode) }
    val availableCurrencies: List<CurrencyOption> =
        currencyDatabase.getRecords().map { CurrencyOption(DradaRexCurrency.fromEntity(it)!!) }
    /**
     * True while a save, logo removal or signature removal is running. onDeleteClicked does
     * nothing while it is set.
     */
    val savingCompanyProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null until initScreen runs, false after createMode, and true only after a business has
     * loaded in editMode.
     */
    private val editMode: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by onDeleteClicked and deleteCompany. While it is true, onSaveClicked returns early.
     */
    val deleteCompanyProgress = MutableLiveData(false)
    /**
     * editMode assigns the live businessData.bankAccounts list, while saveAccount posts a copy.
     */
    val bankAccountsResource = MutableLiveData<List<AccountView>>()
    /**
     * Clickable only when neither flag is true; a null flag counts as idle. For example, saving =
     * true and deleting = false gives false.
     */
    val buttonsClickable: LiveData<Boolean> = combineLatest(
        savingCompanyProgress,
        deleteCompanyProgress
    ) { saving, deleting -> saving != true && deleting != true }
    /**
     * This is the same LiveData object as editMode, so the delete button shows only for a business
     * that loaded.
     */
    val showDeleteButton: MutableLiveData<Boolean> = editMode

    /**
     * The "None" option clears the shown name. An id with no match also sets the name to an empty
     * string.
     */
    fun selectBusinessType(businessTypeId: BusinessTypeId) {
        businessData.selectedBusinessTypeId = businessTypeId
        availableBusinessTypes.find { it.id == businessTypeId.value }?.let { businessTypeOption ->
            businessData.businessTypeName.set(
                if (businessTypeOption.name == "None") {
                    ""
                } else businessTypeOption.name
            )
        } ?: businessData.businessTypeName.set("")
    }

    /**
     * The id is always stored, but the shown name changes only when the id matches an option.
     * "None" clears the name.
     */
    fun selectIndustry(industryId: IndustryId) {
        businessData.selectedIndustryId = industryId
        availableIndustries.find { it.id == industryId.value }?.let { industryOption ->
            businessData.industryName.set(
                if (industryOption.name == "None") {
                    ""
                } else industryOption.name
            )
        }
    }

    /**
     * Rebuilt on every read from the loaded list. It stays empty until fetchBusinessConfiguration
     * succeeds. The same holds for the two getters below.
     */
    val availableDateFormat: List<DateFormatOption>
        get() = businessData.dateFormat.get().orEmpty().map { option -> DateFormatOption(option.toDateFormat()) }

    val availableCurrencyPosition: List<CurrencyPositionOption>
        get() = businessData.currencyPosition.get().orEmpty().map { option -> CurrencyPositionOption(option.toCurrencyPosition()) }

    val availableNumberFormat: List<NumberFormatOption>
        get() = businessData.numberFormat.get().orEmpty().map { option -> NumberFormatOption(option.toNumberFormat()) }

    /**
     * Resets the form, errors, tax state, picker mode and loaded business so this instance can
     * serve another screen. LiveData fields such as screenTitle, editMode and the progress flags
     * keep their values.
     */
    fun clearData() {
        businessData = BusinessData()
        businessErrors = BusinessErrors()
        photoPickerMode = null
        taxData = TaxData()
        availableTaxesData = BusinessSetupTaxesData()
        business = null
    }

    /**
     * The id is stored before the mode is chosen, because editMode(), the image and removal
     * methods and fetchBusinessConfiguration all branch on selectedBusinessId.
     */
    fun initScreen(businessId: String?) {
        businessData.selectedBusinessId = businessId
        if (businessId == null) {
            createMode()
        } else {
            editMode(businessData.selectedBusinessId!!)
        }
    }

    /**
     * Only the estimate terms get a default here, because BusinessData already starts invoiceTerms
     * with its default string.
     */
    private fun createMode() {
        screenTitle.value = getString(R.string.new_business)
        editMode.value = false
        businessData.estimateTerms.set(getString(R.string.default_estimate_terms_business))
    }

    /**
     * Sets countryButtonText, which validateCountry checks, and clears any country error. It then
     * rebuilds the available taxes for the country's currency, so changing the country can change
     * the tax options.
     */
    fun selectCountry(selectedCountry: CountryOption) {
        businessData.countryButtonText.set(selectedCountry.name)
        businessErrors.displayedCountryError.set("")
        businessData.country.set(selectedCountry)
        availableTaxesData.setupAvailableTaxes(App.appCtx(), selectedCountry.currency)
    }

    /**
     * Any mode other than logo or signature only logs an error, and the file is dropped.
     */
    fun catchImageFromPicker(file: File) {
        when (photoPickerMode) {
            BusinessPhotoPicker.BUSINESS_LOGO -> saveBusinessLogoApi(file)
            BusinessPhotoPicker.BUSINESS_SIGNATURE -> saveBusinessSignatureApi(file)
            else -> Timber.e("No BusinessPhotoPicker to handle")
        }
    }

    /**
     * The file is always kept in businessData. It is uploaded only once a business has loaded
     * (editMode true); otherwise it stays local until the business is saved. Loading is hidden on
     * both outcomes, and errors also go to defaultOnError.
     */
    private fun saveBusinessSignatureApi(file: File) {
        businessData.businessSignature.set(file)
        if (editMode.value == true) {
            businessData.businessSignature.get()?.let { signature ->
                uiScope.launch {
                    showLoading()
                    val result = businessRepository.addBusinessSignature(
                        businessData.selectedBusinessId!!,
                        signature
                    )

                    if (result is Result.Ok) {
                        hideLoading()
                    }

                    if (result is Result.ErrorResult) {
                        hideLoading()
                        defaultOnError(result)
                    }
                }
            }
        }
    }

    /**
     * Works like the signature method above: the logo is stored locally and uploaded to the server
     * only when editing a loaded business.
     */
    private fun saveBusinessLogoApi(file: File) {
        businessData.businessPhoto.set(file)
        if (editMode.value == true) {
            businessData.businessPhoto.get()?.let { logo ->
                uiScope.launch {
                    showLoading()
                    val result = businessRepository.addBusinessPhoto(
                        businessData.selectedBusinessId!!,
                        logo
                    )

                    if (result is Result.Ok) {
                        hideLoading()
                    }

                    if (result is Result.ErrorResult) {
                        hideLoading()
                        defaultOnError(result)
                    }
                }
            }
        }
    }

    /**
     * The lists are stored before the select calls because those calls look up ids in the lists
     * just set. Only in create mode is the first entry of each list preselected, and first() needs
     * every list to be non-empty. In edit mode the selections editMode copied from the business
     * stay as they are.
     */
    fun fetchBusinessConfiguration() {
        uiScope.launch {
            businessData.showProgress.set(true)

            when (val result = businessSetupRepository.fetchBusinessConfiguration()) {
                is Result.Ok -> {
                    businessData.dateFormat.set(result.value.dateFormat)
                    businessData.currencyPosition.set(result.value.currencyPosition)
                    businessData.numberFormat.set(result.value.numberFormat)
                    if (businessData.selectedBusinessId == null) {
                        currencyPositionSelected(availableCurrencyPosition.first().id())
                        dateFormatSelected(availableDateFormat.first().id())
                        numberFormatSelected(availableNumberFormat.first().id())
                    }
                    businessData.showProgress.set(false)
                }

                is Result.ErrorResult -> {
                    businessData.showProgress.set(false)
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * The session's cached business is used when the id matches the current business; otherwise
     * the repository is asked. If neither yields a business, nothing changes: editMode stays unset
     * and the title stays empty.
     */
    private fun editMode(id: String) {
        val business = if (currentBusinessId == id) {
            session.currentBusiness
        } else businessRepository.getBusinessById(id)
        if (business != null) {
            this.business = business
            editMode.value = true
            screenTitle.value = business.companyName
            businessData.companyName.set(business.companyName)
            businessData.email.set(business.email)
            business.businessType.also {
                businessData.selectedBusinessTypeId = it?.id?.let { typeId -> BusinessTypeId(typeId) }
                businessData.businessTypeName.set(it?.name)
            }
            businessData.enableTrackStock.value = !business.doNotTrackStock
            businessData.currentTemplate = business.invoiceSettings
            businessData.selectedDateFormat.set(business.formatSettings?.dateFormat ?: DateFormatEntity())
            businessData.selectedCurrencyPosition.set(business.formatSettings?.currencyPosition ?: CurrencyPositionEntity())
            businessData.selectedNumberFormat.set(business.formatSettings?.numberFormat ?: NumberFormatEntity())

            business.country?.let {
                selectCountry(CountryOption(it.id, it.name, it.currencyCode))
            }
            // Appends to the list rather than replacing it, so this relies on a fresh
            // BusinessData, for example after clearData, before each load.
            businessData.bankAccounts.addAll(business.bankAccounts.map {
                AccountView(
                    false,
                    it.id!!,
                    it.name ?: "",
                    it.numberAccount,
                    it.currency ?: ""
                )
            })
            businessData.homeCurrencyAccountNumberVisibility.postValue(true)
            // The number of the first account whose currency equals the business currency. For
            // example, accounts [EUR 111, USD 222] with currency USD give "222"; with no match the
            // result is an empty string.
            val homeCurrencyAccountNumber = business.bankAccounts
                .firstOrNull { it.currency == business.currency }
                ?.numberAccount
                ?: ""
            businessData.homeCurrencyAccountNumber.set(homeCurrencyAccountNumber)
            bankAccountsResource.value = businessData.bankAccounts

            businessData.address.set(business.businessAddress)
            businessData.invoiceTerms.set(business.terms)
            businessData.footer.set(business.footer)
            businessData.footerVisibility.set(true)
            businessData.estimateTerms.set(business.estimateTerms)
            business.businessWorkPlace?.let { workingLocation ->
                businessData.selectedIndustryId = IndustryId(workingLocation.id)
                businessData.industryName.set(workingLocation.name)
            }
            businessData.employeesNumber.set(business.numberEmployees?.toString())
            // Picks the currency record whose code matches the business currency and stores its
            // formatted display name. first() throws when no record has that code.
            businessData.currency.set(
                DradaRexCurrency.fromEntity(
                    currencyDatabase.getRecords().first { it.code == business.currency }
                )?.formatCurrencyName()
            )
            businessData.currencyCode.set(business.currency)

            setupTaxesData()

            // The copy-me switch turns on whenever a non-blank CC address is stored.
            businessData.alwaysUseDeliveryNoteSwitch.value = business.alwaysDeliveryNote
            businessData.alwaysCopyMeOnMailSwitch.value = business.ccEmailAddress.isNullOrBlank().not()
            businessData.ccEmailAddress.set(business.ccEmailAddress)
            businessData.businessPhotoUrl.set(business.image)
            businessData.businessSignatureUrl.set(business.signature)
            // The stored value is in API form and is converted to the display form used by the
            // date picker and apiFormattedTaxNextYear.
            businessData.taxNextYearEnd.set(formattedTaxNextYearEnd(business.taxNextYearEnd))
        }
    }

    fun onSelectBusinessTypeClicked() = dispatchAction(OpenBusinessTypeDialog)

    fun onSelectIndustryClicked() = dispatchAction(OpenIndustryTypeDialog)

    /**
     * Edit mode here is decided by selectedBusinessId, so the country cannot be changed for any
     * business id, even one that failed to load.
     */
    fun onChooseCountryClicked() {
        if (editMode()) {
            return
        }
        dispatchAction(OpenCountriesDialog)
    }

    fun onChooseGeneralTaxNameDialog() = dispatchAction(OpenGeneralTaxNameDialog)

    fun onChooseGeneralTaxTypeClicked() = dispatchAction(OpenGeneralTaxTypeDialog)

    fun onChooseLocalTaxTypeClicked() = dispatchAction(OpenLocalTaxTypeDialog)

    /**
     * Unlike the country check, this reads the editMode LiveData. It opens the dialog only after
     * createMode set it to false; before initScreen the value is null and nothing opens.
     */
    fun onCurrenciesClicked() {
        if (editMode.value == false) {
            dispatchAction(OpenCurrencyDialog)
        }
    }

    fun onAddBackAccountClicked() = dispatchAction(AddBankAccount)

    fun onAddGeneralTaxRateClicked() = dispatchAction(AddGeneralTaxRate)

    fun onAddLocalTaxRateClicked() = dispatchAction(AddLocalTaxRate)

    fun onAddressClicked() = dispatchAction(OpenAddressDialog)

    fun onInvoiceTermsClicked() = dispatchAction(OpenInvoiceTermsDialog)

    fun onFooterClicked() = dispatchAction(OpenFooterDialog)

    /**
     * Parses the shown date with the business date pattern so the picker opens on the current
     * value.
     */
    fun onTaxNextYearEndClicked() {
        val currentDate = businessData.taxNextYearEnd.get().safeToDateTime(currentBusinessDatePattern).toDate()
        dispatchAction(OpenTaxNextYearEndPicker(currentDate))
    }

    fun onEstimateTermsClicked() = dispatchAction(OpenEstimateTermsDialog)

    /**
     * The invoice and estimate email clicks open the same dialog.
     */
    fun onInvoiceEmailClicked() = dispatchAction(OpenWebAppDialog)

    fun onEstimateEmailClicked() = dispatchAction(OpenWebAppDialog)

    /**
     * The mode must be set before the dialog opens so that the returned file is routed to the
     * logo.
     */
    fun onLogoClicked() {
        photoPickerMode = BusinessPhotoPicker.BUSINESS_LOGO
        dispatchAction(OpenBusinessPhotoDialog)
    }

    fun onSignatureClicked() {
        photoPickerMode = BusinessPhotoPicker.BUSINESS_SIGNATURE
        dispatchAction(OpenSignaturePhotoDialog)
    }

    /**
     * Looks the id up in the loaded list. An unknown id, or a list not loaded yet, stores null.
     * The two methods below follow the same pattern.
     */
    fun dateFormatSelected(dateFormatId: String) {
        businessData.selectedDateFormat.set(businessData.dateFormat.getOrNull().orEmpty().firstOrNull { it.id == dateFormatId })
    }

    fun numberFormatSelected(numberFormatId: String) {
        businessData.selectedNumberFormat.set(businessData.numberFormat.getOrNull().orEmpty().firstOrNull { it.id == numberFormatId })
    }

    fun currencyPositionSelected(currencyPositionId: String) {
        businessData.selectedCurrencyPosition.set(businessData.currencyPosition.getOrNull().orEmpty().firstOrNull { it.id == currencyPositionId })
    }

    fun onButtonCurrencyPositionClicked() {
        dispatchAction(OpenCurrencyPosition)
    }

    fun onButtonDateFormatClicked() {
        dispatchAction(OpenDateFormat)
    }

    fun onButtonNumberFormatClicked() {
        dispatchAction(OpenNumberFormat)
    }

    /**
     * The template configs are fetched only once and then reused. On failure the list stays empty,
     * so the next click fetches again.
     */
    fun onChangeTemplateClicked() {
        if (businessData.invoiceTemplatesConfig.isNotEmpty()) {
            dispatchAction(ChangeInvoiceTemplate)
        } else {
            uiScope.launch {
                showLoading()
                when (val result =
                    businessRepository.getInvoiceTemplates(business?.id ?: currentBusinessId)) {
                    is Result.Ok -> {
                        hideLoading()
                        businessData.invoiceTemplatesConfig =
                            result.value.toInvoiceTemplatesConfigViews()
                        dispatchAction(ChangeInvoiceTemplate)
                    }

                    is Result.ErrorResult -> {
                        hideLoading()
                        defaultOnError(result)
                    }
                }
            }
        }
    }

    /**
     * Saves the template to the server at once, separate from onSaveClicked.
     */
    fun updateInvoiceTemplate(
        template: InvoiceTemplateView,
        configs: List<InvoiceTemplateConfigView>,
    ) {
        businessData.currentTemplate = template.toInvoiceTemplateEntity()
        businessData.invoiceTemplatesConfig = configs
        saveTemplate()
    }

    /**
     * The click is logged before any permission or validation check. Inside the permitted action,
     * a running delete blocks the save. A failed validation leaves savingCompanyProgress
     * untouched.
     */
    fun onSaveClicked() {
        Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_SAVE_BEFORE_VALIDATION)
        val restrictedPermission = Permission.BUSINESS_WRITE
        val businessId = business?.id ?: currentBusinessId
        launchRestrictedAction(restrictedPermission, businessId) {
            if (deleteCompanyProgress.value!!) {
                return@launchRestrictedAction
            }
            if (validator.validNewBusiness()) {
                savingCompanyProgress.value = true
                uiScope.launch { saveBusiness(this@BusinessVM) }
            }
        }
    }

    /**
     * Does nothing when no template is set. The business id falls back to currentBusinessId when
     * no business has loaded.
     */
    private fun saveTemplate() {
        businessData.currentTemplate?.let { template ->
            uiScope.launch {
                showLoading()
                val result = businessRepository.editBusinessTemplate(
                    business?.id ?: currentBusinessId, template
                )
                if (result is Result.Ok && (business?.id ?: currentBusinessId) == session.currentBusiness.id) {
                    // On success the session's current business gets the new template when it is
                    // the edited business. Loading is hidden on both outcomes.
                    session.updateBusiness(session.currentBusiness.copy(invoiceSettings = template))
                }
                if (result is Result.ErrorResult) {
                    defaultOnError(result)
                }
                hideLoading()
            }
        }
    }

    /**
     * An inner class so the invoice terms default can use the view model's getString. Most fields
     * bind to the layout; the id, template and selection fields only hold state for saving.
     */
    inner class BusinessData {

        val companyName = ObservableFieldWithCallback("")
        val email = ObservableFieldWithCallback("")
        val ccEmailAddress = ObservableFieldWithCallback("")
        val alwaysCopyMeOnMailSwitch = MutableLiveData(false)
        val alwaysUseDeliveryNoteSwitch = MutableLiveData(false)
        val businessTypeName = ObservableFieldWithCallback(null as String?)
        val industryName = ObservableFieldWithCallback(null as String?)
        var address = ObservableFieldWithCallback<String>()
        var invoiceTerms = ObservableFieldWithCallback(getString(R.string.default_terms_business))
        val footer = ObservableFieldWithCallback("")
        val footerVisibility = ObservableField(false)
        val taxNextYearEnd = ObservableField("")
        val estimateTerms = ObservableFieldWithCallback("")
        val employeesNumber = ObservableFieldWithCallback("")
        val currency = ObservableFieldWithCallback("")
        val currencyCode = ObservableField("")
        /**
         * Kept in place across loads and saveAccount updates; bankAccountsResource gets either
         * this list or a copy of it.
         */
        val bankAccounts: MutableList<AccountView> = mutableListOf()
        val businessPhoto = ObservableField<File>()
        val businessPhotoUrl = ObservableField<String>()
        val businessSignature = ObservableField<File>()
        val businessSignatureUrl = ObservableField<String>()
        var country = ObservableFieldWithCallback<CountryOption>()
        var enableTrackStock = MutableLiveData(false)
        var selectedBusinessId: String? = null
        var homeCurrencyAccountNumberVisibility = MutableLiveData(false)
        /**
         * The number shown in the home-currency field. accountEntity sends it for every account in
         * the business currency, in place of that account's own number.
         */
        var homeCurrencyAccountNumber = ObservableFieldWithCallback("")
        var currentTemplate: InvoiceTemplateEntity? = null
        var invoiceTemplatesConfig: List<InvoiceTemplateConfigView> = emptyList()
        var selectedBusinessTypeId: BusinessTypeId? = null
        var selectedIndustryId: IndustryId? = null
        /**
         * Set only by selectCountry; validateCountry treats an empty value as no country chosen.
         */
        var countryButtonText = ObservableField("")
        /**
         * Each list holds the server's options. The matching selected field holds the chosen
         * entry, which businessEntity sends as a FormatSettings.
         */
        val dateFormat = ObservableField<List<DateFormatEntity>>(emptyList())
        val selectedDateFormat = ObservableField(DateFormatEntity())
        val currencyPosition = ObservableField<List<CurrencyPositionEntity>>(emptyList())
        val selectedCurrencyPosition = ObservableField(CurrencyPositionEntity())
        val numberFormat = ObservableField<List<NumberFormatEntity>>(emptyList())
        val selectedNumberFormat = ObservableField(NumberFormatEntity())
        val showProgress = ObservableField(false)
    }

    /**
     * An empty string means no error is shown. The validator methods set or clear each text.
     */
    inner class BusinessErrors {

        val companyNameError = ObservableFieldWithCallback("")

        val emailError = ObservableFieldWithCallback("")

        val ccEmailError = ObservableFieldWithCallback("")

        val industryNameError = ObservableFieldWithCallback("")

        var addressError = ObservableFieldWithCallback<String>()

        val employeesNumberError = ObservableFieldWithCallback("")

        val displayedCurrencyError = ObservableFieldWithCallback("")
        val displayedCountryError = ObservableFieldWithCallback("")
        val estimateTermsError = ObservableFieldWithCallback("")
        val invoiceTermsError = ObservableFieldWithCallback("")
    }

    /**
     * The coroutine is launched and not awaited, and the repository result is not read.
     */
    internal fun markBusinessAsCurrent(businessId: String) {
        uiScope.launch { businessRepository.markBusinessAsCurrent(businessId) }
    }

    /**
     * Expects the company name, the country and all three selected formats to be non-null, because
     * those values are read with !!. The local-tax flag is sent as registered only when the chosen
     * country's currency supports local tax; otherwise it is false. Empty tax numbers become null,
     * and the CC address is sent only while its switch is on.
     */
    internal fun businessEntity(): BusinessEntity {
        val isLocalTax = availableTaxesData.isLocalTaxAvailable(
            businessData.country.get()?.currency.orEmpty()
        )

        return BusinessEntity(
            businessTypeId = businessData.selectedBusinessTypeId?.value,
            alwaysDeliveryNote = businessData.alwaysUseDeliveryNoteSwitch.value ?: false,
            companyName = businessData.companyName.get()!!,
            countryId = businessData.country.get()!!.id,
            currency = businessData.currencyCode.get().orEmpty(),
            bankAccounts = businessData.bankAccounts.map(::accountEntity),
            governmentTaxRegistered = taxData.governmentTaxRegisteredSwitch.value!!,
            localTaxRegistered = if (isLocalTax) taxData.localTaxRegisteredSwitch.value!! else false,
            email = businessData.email.get(),
            businessAddress = businessData.address.get(),
            terms = businessData.invoiceTerms.get(),
            footer = businessData.footer.get(),
            taxNextYearEnd = apiFormattedTaxNextYear(),
            estimateTerms = businessData.estimateTerms.get(),
            numberEmployees = businessData.employeesNumber.get().toValidateInt(),
            businessWorkPlaceId = businessData.selectedIndustryId?.value,
            ccEmailAddress = if (businessData.alwaysCopyMeOnMailSwitch.value!!) {
                businessData.ccEmailAddress.get()
            } else null,
            vatNumber = taxData.govTaxNumber.get().takeIf { !it.isNullOrEmpty() },
            localTaxNumber = taxData.localTaxNumber.get().takeIf { !it.isNullOrEmpty() },
            utrNumber = business?.utrNumber,
            doNotTrackStock = !(businessData.enableTrackStock.value ?: false),
            invoiceSettings = businessData.currentTemplate,
            formatSettings = FormatSettings(
                id = business?.formatSettings?.id.orEmpty(),
                currencyPosition = businessData.selectedCurrencyPosition.get()!!,
                dateFormat = businessData.selectedDateFormat.get()!!,
                numberFormat = businessData.selectedNumberFormat.get()!!,
            )
        )
    }

    /**
     * Decided by the stored id, not by whether a business actually loaded.
     */
    private fun editMode() = businessData.selectedBusinessId != null

    /**
     * Home-currency accounts take their number from the home-currency field. For example, with
     * home currency EUR, an EUR account sends homeCurrencyAccountNumber, while a USD account keeps
     * its own number.
     */
    private fun accountEntity(accountView: AccountView): BusinessBankAccountEntity {
        val accountNumber = if (accountView.currency == businessData.currencyCode.get().orEmpty()) {
            businessData.homeCurrencyAccountNumber.get()
        } else {
            accountView.accountNumber
        }
        return BusinessBankAccountEntity(
            id = accountView.id,
            name = accountView.name,
            numberAccount = accountNumber.orEmpty(),
            currency = accountView.currency
        )
    }

    /**
     * Ignored while a save is running. The delete flag is set before the dialog opens, except when
     * TestHelper is enabled, and deleteCompany clears it.
     */
    fun onDeleteClicked() {
        val restrictedPermission = Permission.BUSINESS_WRITE
        val businessId = business?.id ?: currentBusinessId
        launchRestrictedAction(restrictedPermission, businessId) {
            if (savingCompanyProgress.value!!) {
                return@launchRestrictedAction
            }
            if (TestHelper.isEnabled.not()) {
                deleteCompanyProgress.value = true
            }
            dispatchAction(OpenDeleteDialog())
            Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_OPEN_DELETE_DIALOG)
        }
    }

    /**
     * With a stored business id the logo is removed on the server, and the local file and URL are
     * cleared only on success. Errors are only logged. Without an id only the local copies are
     * cleared.
     */
    fun deleteBusinessLogo() {
        businessData.selectedBusinessId?.let { businessId ->
            savingCompanyProgress.value = true
            uiScope.launch {
                showLoading()
                val result = businessRepository.removeBusinessLogo(businessId)
                if (result is Result.Ok) {
                    savingCompanyProgress.value = false
                    businessData.businessPhoto.set(null)
                    businessData.businessPhotoUrl.set(null)
                    hideLoading()
                }
                if (result is Result.ErrorResult) {
                    logError(result)
                    savingCompanyProgress.value = false
                    hideLoading()
                }
            }
        } ?: run {
            businessData.businessPhoto.set(null)
            businessData.businessPhotoUrl.set(null)
        }
    }

    /**
     * Same flow as deleteBusinessLogo, applied to the signature file and URL.
     */
    fun deleteBusinessSignature() {
        businessData.selectedBusinessId?.let { businessId ->
            savingCompanyProgress.value = true
            uiScope.launch {
                showLoading()
                val result = businessRepository.removeBusinessSignature(businessId)
                if (result is Result.Ok) {
                    savingCompanyProgress.value = false
                    businessData.businessSignature.set(null)
                    businessData.businessSignatureUrl.set(null)
                    hideLoading()
                }
                if (result is Result.ErrorResult) {
                    logError(result)
                    savingCompanyProgress.value = false
                    hideLoading()
                }
            }
        } ?: run {
            businessData.businessSignature.set(null)
            businessData.businessSignatureUrl.set(null)
        }
    }

    /**
     * Removes the picked image files from disk.
     */
    private fun deleteTemporaryFile() {
        businessData.businessSignature.get()?.delete()
        businessData.businessPhoto.get()?.delete()
    }

    /**
     * The session's current business cannot be deleted; that case shows a message instead.
     * Otherwise the server removes the business after checking the password. On success the screen
     * goes back, events are logged and the picked files are deleted. The delete flag is cleared on
     * both outcomes.
     */
    fun deleteCompany(password: String) {
        Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_DELETE_BEFORE_VALIDATION)
        if (session.currentBusiness.id != businessData.selectedBusinessId) {
            deleteCompanyProgress.value = true
            uiScope.launch {
                val result = businessRepository.removeBusiness(
                    businessData.selectedBusinessId!!, password
                )
                if (result is Result.Ok) {
                    dispatchAction(GoBack)
                    ampli.setUpBusinessAdvancedDeleteBusiness()
                    Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_DELETE_DIALOG_SUCCESS)
                    deleteTemporaryFile()
                }
                if (result is Result.ErrorResult) {
                    defaultOnError(result)
                }
                deleteCompanyProgress.value = false
            }
        } else {
            deleteCompanyProgress.value = false
            dispatchAction(ShowCannotDeleteBusinessMessage)
        }
    }

    /**
     * Turns the API's year-month-day string into the short display form. Null or empty input gives
     * null.
     */
    fun formattedTaxNextYearEnd(inputDate: String?): String? {
        if (inputDate.isNullOrEmpty()) return null
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date0 = formatter.parse(inputDate)
        return date0?.toDayFormatWithShortMonthSpaces()
    }

    /**
     * The reverse of formattedTaxNextYearEnd: it parses the shown date with the business pattern
     * and formats it for the API.
     */
    private fun apiFormattedTaxNextYear() =
        businessData.taxNextYearEnd.get().safeToDateTime(currentBusinessDatePattern).toDate().toApiParameterFormat()

    // Script that fills the web app's email input with the signed-in user's email.
    fun getJsEmailFillScript(): String? {
        // Returns null when no user or email is available.
        val userEmail = session.user?.email
        val fillScript: String? = userEmail?.let { email ->
            val escapedEmail = email.replace("\\", "\\\\").replace("\"", "\\\"")
            """
        var element = document.querySelector('input.auth[name="Email"]');
        element.value = "$escapedEmail";
        var eventInput = new Event('input', { bubbles: true });
        element.dispatchEvent(eventInput);
      """
        }

        return fillScript
    }

    /**
     * Each check updates its error text and returns the failing field, or null when the value is
     * valid.
     */
    private inner class BusinessValidator : Validator<BusinessField>() {

        /**
         * Every check runs, so all error texts refresh at once. Each failure overwrites
         * fieldFirstWithError, so the last failure in this order wins. For example, a bad address
         * plus a bad name scrolls to NAME. Returns true only when no check failed.
         */
        fun validNewBusiness(): Boolean {
            var fieldFirstWithError: BusinessField? = null
            validateRates()?.let { fieldFirstWithError = it }
            validateAddress()?.let { fieldFirstWithError = it }
            validateCountry()?.let { fieldFirstWithError = it }
            validateCurrency()?.let { fieldFirstWithError = it }
            validateInvoiceTerms()?.let { fieldFirstWithError = it }
            validateEstimateTerms()?.let { fieldFirstWithError = it }
            // The email is optional and is validated only when something has been typed.
            if (businessData.email.get().isNullOrEmpty().not()) {
                validateEmail()?.let { fieldFirstWithError = it }
            }
            // The company name must have a length between 2 and 128, and its error text goes into
            // companyNameError.
            if (!businessData.companyName.validateInputFieldLength(2,
                    128,
                    businessErrors.companyNameError
                )
            ) {
                fieldFirstWithError = BusinessField.NAME
            }
            if (businessData.alwaysCopyMeOnMailSwitch.value == true) {
                validateCCEmail()?.let { fieldFirstWithError = it }
            }
            fieldFirstWithError?.also {
                // RATES and CC_EMAIL still make the method return false, but they cause no scroll.
                if (it == BusinessField.NAME ||
                    it == BusinessField.EMAIL ||
                    it == BusinessField.BUSINESS_TYPE ||
                    it == BusinessField.ADDRESS ||
                    it == BusinessField.EMPLOYEES_NUMBER ||
                    it == BusinessField.CURRENCY ||
                    it == BusinessField.COUNTRY ||
                    it == BusinessField.ESTIMATE_TERMS ||
                    it == BusinessField.INVOICE_TERMS
                ) {
                    scrollToField.postValue(it)
                }
            } ?: return true
            return false
        }

        /**
         * Finds the first government rate with no value and names it in a toast, since rates have
         * no inline error field.
         */
        fun validateRates(): BusinessField? {
            val rateWithNoValue: TaxRateView? = taxData.governmentRates().find { it.value == null }
            rateWithNoValue?.let { rate -> toast("Rate \"${rate.title}\" has no value") }
            return if (rateWithNoValue != null) BusinessField.RATES else null
        }

        fun validateEmail(): BusinessField? = validate(
            BusinessField.EMAIL,
            FieldType.EMPTY_EMAIL,
            businessData.email,
            businessErrors.emailError
        )

        fun validateCCEmail(): BusinessField? = validate(
            BusinessField.CC_EMAIL,
            FieldType.EMAIL,
            businessData.ccEmailAddress,
            businessErrors.ccEmailError
        )

        /**
         * Checks the formatted currency name rather than the currency code.
         */
        fun validateCurrency(): BusinessField? {
            return if (!businessData.currency.get().isNullOrEmpty()) {
                businessErrors.displayedCurrencyError.set("")
                null
            } else {
                businessErrors.displayedCurrencyError.set(
                    getString(R.string.error_choose_currency)
                )
                BusinessField.CURRENCY
            }
        }

        /**
         * Checks the country button text that selectCountry fills, not the country field itself.
         */
        fun validateCountry(): BusinessField? {
            return if (!businessData.countryButtonText.get().isNullOrEmpty()) {
                businessErrors.displayedCountryError.set("")
                null
            } else {
                businessErrors.displayedCountryError.set(
                    getString(R.string.error_choose_country)
                )
                BusinessField.COUNTRY
            }
        }

        fun validateAddress(): BusinessField? = validate(
            BusinessField.ADDRESS,
            FieldType.COMPANY_LOCATION,
            businessData.address, businessErrors.addressError
        )

        fun validateInvoiceTerms(): BusinessField? = validate(
            BusinessField.INVOICE_TERMS,
            FieldType.TERMS,
            businessData.invoiceTerms, businessErrors.invoiceTermsError
        )

        fun validateEstimateTerms(): BusinessField? = validate(
            BusinessField.ESTIMATE_TERMS,
            FieldType.TERMS,
            businessData.estimateTerms,
            businessErrors.estimateTermsError
        )
    }

    /**
     * Removes callbacks from the current businessData fields. The removal list also includes
     * businessTypeName, which initPropertyChangedCallbacks does not register.
     */
    override fun tearDownPropertyChangedCallbacks() {
        businessData.companyName.removeOnPropertyChangedCallback()
        businessData.businessTypeName.removeOnPropertyChangedCallback()
        businessData.email.removeOnPropertyChangedCallback()
        businessData.address.removeOnPropertyChangedCallback()
        businessData.currency.removeOnPropertyChangedCallback()
        businessData.invoiceTerms.removeOnPropertyChangedCallback()
        businessData.estimateTerms.removeOnPropertyChangedCallback()
        businessData.ccEmailAddress.removeOnPropertyChangedCallback()
    }

    /**
     * Re-runs the matching check whenever a field changes, so error texts update while the user
     * types.
     */
    override fun initPropertyChangedCallbacks() {
        businessData.companyName.addOnPropertyChanged {
            it.validateInputFieldLength(2,
                128,
                businessErrors.companyNameError
            )
        }
        businessData.email.addOnPropertyChanged {
            validator.validateEmail()
        }
        businessData.address.addOnPropertyChanged {
            validator.validateAddress()
        }
        businessData.currency.addOnPropertyChanged {
            validator.validateCurrency()
        }
        businessData.invoiceTerms.addOnPropertyChanged {
            validator.validateInvoiceTerms()
        }
        businessData.estimateTerms.addOnPropertyChanged {
            validator.validateEstimateTerms()
        }
        businessData.ccEmailAddress.addOnPropertyChanged {
            validator.validateCCEmail()
        }
    }

    /**
     * Only SaveAccount is handled; every other action is ignored here.
     */
    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is SaveAccount -> saveAccount(action.accountView)
        }
    }

    /**
     * Updates the account with the same id in place, or appends it when the id is new. A copy is
     * posted so that observers receive a new list instance.
     */
    private fun saveAccount(account: AccountView) {
        val index = businessData.bankAccounts.indexOfFirst { account.id == it.id }
        if (index != -1) {
            businessData.bankAccounts[index] = account
        } else {
            businessData.bankAccounts.add(account)
        }
        // accountEntity sends home-currency accounts with the number in the home-currency field,
        // so an account saved in that currency puts its number there.
        if (account.currency == businessData.currencyCode.get()) businessData.homeCurrencyAccountNumber.set(account.accountNumber)
        bankAccountsResource.postValue(businessData.bankAccounts.toList())
    }
}
