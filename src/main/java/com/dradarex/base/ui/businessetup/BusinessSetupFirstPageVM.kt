/*
 * Drives the first business setup screen: it gathers owner names, company name, country, currency,
 * address, an optional logo, bank account number and display formats, validates them and registers
 * the business. fetchBusinessConfiguration loads the format choices and preselects the first of
 * each. onNextClicked runs every validator, builds a BusinessSetupEntity from ScreenData and
 * TaxesData, and saves it. On success the new business is stored and selected in the session, then
 * the logo is uploaded if one was picked, then any sample business is removed, and finally the
 * success page opens. ScreenData and ScreenDataError are the bound state that these steps read and
 * write.
 */
package com.dradarex.base.ui.businessetup

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.app.data.BusinessRepository
import com.app.data.BusinessSetupRepository
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.CountryDatabase
import com.app.data.database.CurrencyDatabase
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessSetupEntity
import com.app.data.entity.business.BusinessSetupFormatSettings
import com.app.data.entity.business.CurrencyPositionEntity
import com.app.data.entity.business.DateFormatEntity
import com.app.data.entity.business.NumberFormatEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenSuccessPageOfBusinessSetup
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.app.domain.toCurrencyPosition
import com.dradarex.base.app.domain.toDateFormat
import com.dradarex.base.app.domain.toNumberFormat
import com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData
import com.dradarex.base.ui.settings.main.business.preview.OpenAddressDialog
import com.dradarex.base.ui.settings.main.business.preview.OpenBusinessPhotoDialog
import com.dradarex.base.ui.settings.main.business.preview.OpenCurrencyPosition
import com.dradarex.base.ui.settings.main.business.preview.OpenDateFormat
import com.dradarex.base.ui.settings.main.business.preview.OpenNumberFormat
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.getOrNull
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.CurrencyPositionOption
import com.dradarex.base.utils.ui.adapter.DateFormatOption
import com.dradarex.base.utils.ui.adapter.NumberFormatOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.mobile.support.core.ext.toast
import com.mobile.support.core.experimental.ui

import java.io.File

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class BusinessSetupFirstPageVM : LoggedInViewModel() {
    val screenData = ScreenData()
    val screenDataError = ScreenDataError()
    /**
     * Holds the tax registration flags read by getBusinessSetup; selectCountry refills its choices
     * for each country.
     */
    val taxesData = BusinessSetupTaxesData()

    private val businessSetupRepository by inject<BusinessSetupRepository>()
    private val userRepository by inject<UserRepository>()
    private val businessRepository by inject<BusinessRepository>()
    private val currencyDatabase by inject<CurrencyDatabase>()
    private val countryDatabase by inject<CountryDatabase>()

    /**
     * Built once when the view model is created, so the country list does not follow later changes
     * to the database.
     */
    val availableCountries: List<CountryOption> = countryDatabase.getRecords().map {
        CountryOption(
            id = it.id,
            name = it.name,
            currency = it.currencyCode
        )
    }

    /**
     * The !! means every currency record must convert through DradaRexCurrency.fromEntity, or
     * construction throws.
     */
    val availableCurrencies: List<CurrencyOption> = currencyDatabase.getRecords().map {
        CurrencyOption(DradaRexCurrency.fromEntity(it)!!)
    }

    /**
     * Maps the format list fetched into screenData; a null list gives an empty result instead of
     * an exception.
     */
    fun getAvailableDateFormat(): List<DateFormatOption> =
        screenData.dateFormat.get()?.map { DateFormatOption(it.toDateFormat()) } ?: emptyList()

    fun getAvailableCurrencyPosition(): List<CurrencyPositionOption> =
        screenData.currencyPosition.get()?.map { CurrencyPositionOption(it.toCurrencyPosition()) }
            ?: emptyList()

    fun getAvailableNumberFormat(): List<NumberFormatOption> =
        screenData.numberFormat.get()?.map { NumberFormatOption(it.toNumberFormat()) }
            ?: emptyList()

    /**
     * showProgress drives the spinner for this fetch only, while saving uses screenData.loading.
     */
    fun fetchBusinessConfiguration() = uiScope.launch {
        screenData.showProgress.set(true)
        val result = businessSetupRepository.fetchBusinessConfiguration()
        result.whenOk {
            screenData.dateFormat.set(it.value.dateFormat)
            screenData.currencyPosition.set(it.value.currencyPosition)
            screenData.numberFormat.set(it.value.numberFormat)
            // The three lists must be set above before these calls, because each *Selected method
            // searches its list by id. first() throws on an empty list, so the configuration must
            // return at least one option of each kind.
            currencyPositionSelected(getAvailableCurrencyPosition().first().id())
            dateFormatSelected(getAvailableDateFormat().first().id())
            numberFormatSelected(getAvailableNumberFormat().first().id())

            screenData.showProgress.set(false)
        }

        // Clears the spinner on failure as well, because the whenOk block above runs only on
        // success.
        if (result is Result.ErrorResult) screenData.showProgress.set(false)
    }

    /**
     * An id with no match stores null, and validateDateNumber then rejects the form. The same
     * pattern applies in numberFormatSelected and currencyPositionSelected.
     */
    fun dateFormatSelected(dateFormatId: String) {
        val selectedDateFormat =
            (screenData.dateFormat.getOrNull()
                ?: listOf()).find { it.id == dateFormatId }
        // let only passes the result through, so a null from find is stored as it is.
        selectedDateFormat.let {
            screenData.selectedDateFormat.set(it)
        }
    }

    fun numberFormatSelected(numberFormatId: String) {
        val selectedNumberFormat =
            (screenData.numberFormat.getOrNull()
                ?: listOf()).find { it.id == numberFormatId }
        selectedNumberFormat.let {
            screenData.selectedNumberFormat.set(it)
        }
    }

    fun currencyPositionSelected(currencyPositionId: String) {
        val selectedCurrencyPosition =
            (screenData.currencyPosition.getOrNull()
                ?: listOf()).find { it.id == currencyPositionId }
        selectedCurrencyPosition.let {
            screenData.selectedCurrencyPosition.set(it)
        }
    }

    /**
     * Meant to run only after validated(): the !! reads assume the name, surname, company,
     * currency, country and the three format selections are set, and throw otherwise.
     */
    private fun getBusinessSetup(): BusinessSetupEntity {
        val selectedCurrency = screenData.currency.get()!! as CurrencyOption
        val bankAccounts = mutableListOf<BusinessBankAccountEntity>()
        // Adds one account only when a number was typed, and labels it with the chosen business
        // currency. For example, "" yields an empty bankAccounts list.
        if (screenData.homeCurrencyAccountNumber.get().isNullOrEmpty().not()) {
            bankAccounts.add(
                BusinessBankAccountEntity(
                    name = "Home bank account",
                    numberAccount = screenData.homeCurrencyAccountNumber.get(),
                    currency = selectedCurrency.dradaRexCurrency.code
                )
            )
        }
        // address may stay null, and a format entity with a null id is sent as "".
        return BusinessSetupEntity(
            name = screenData.name.get()!!,
            surname = screenData.surname.get()!!,
            companyName = screenData.companyName.get()!!,
            countryId = screenData.country.get()!!.id,
            currency = selectedCurrency.dradaRexCurrency.code,
            governmentTaxRegistered = taxesData.governmentTaxRegistered.get()!!,
            localTaxRegistered = taxesData.localTaxRegistered.get()!!,
            terms = getString(R.string.default_terms_business),
            bankAccounts = bankAccounts,
            businessAddress = screenData.address.get(),
            formatSettings = BusinessSetupFormatSettings(
                currencyPosition = screenData.selectedCurrencyPosition.get()!!.id ?: "",
                dateFormat = screenData.selectedDateFormat.get()!!.id ?: "",
                numberFormat = screenData.selectedNumberFormat.get()!!.id ?: ""
            )
        )
    }

    /**
     * The click is logged before validation, so it counts failed attempts too.
     */
    fun onNextClicked() {
        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_BUSINESS_BEFORE_VALIDATION)
        // Nothing is saved unless every field passes, and validated() runs all checks so each
        // error text is shown at once.
        if (validated()) {
            saveBusiness(getBusinessSetup())
        }
    }

    fun onCurrenciesClicked() {
        dispatchAction(OpenCurrencyDialog)
    }

    fun onChooseCountryClicked() {
        dispatchAction(OpenCountriesDialog)
    }

    fun onAddressClicked() {
        dispatchAction(OpenAddressDialog)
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

    fun onLogoClicked() {
        dispatchAction(OpenBusinessPhotoDialog)
    }

    /**
     * Resolves the option again from currencyDatabase by code instead of keeping the instance that
     * was passed in.
     */
    fun selectCurrency(selectedCurrency: CurrencyOption) {
        screenData.currencyButtonText.set(selectedCurrency.name())
        screenData.currency.set(
            CurrencyOption(DradaRexCurrency.fromEntity(
                currencyDatabase.getRecords().first {
                    it.code == selectedCurrency.dradaRexCurrency.code
                })!!
            )
        )
    }

    /**
     * The button text is what validateCountry checks, not the country field itself.
     */
    fun selectCountry(selectedCountry: CountryOption) {
        screenData.countryButtonText.set(selectedCountry.name)
        screenData.country.set(selectedCountry)
        // Passes the country's currency code, so the tax choices offered follow the chosen
        // country.
        taxesData.setupAvailableTaxes(App.appCtx(), selectedCountry.currency, true)
    }

    /**
     * loading is cleared here only on error. On success it stays set while the logo and
     * sample-business steps run, and removeSampleBusinessIfNeeded clears it when a sample business
     * is removed.
     */
    private fun saveBusiness(entity: BusinessSetupEntity = getBusinessSetup()) = ui {
        screenData.loading.value = true
        val result = businessSetupRepository.saveBusinessSetup(entity)
        result.whenOk {
            session.addBusiness(it.value)
            val businessId = it.value.id

            // Repositories are cleared and the add-new-business flag set only when the session
            // accepts the new business as selected. A missing id is passed as "".
            if (session.setSelectedBusiness(businessId ?: "")) {
                clearRepositories()
                session.setAddNewBusiness(true)
            }

            // Continues the chain: upload the logo, then remove the sample business, then open the
            // success page.
            saveBusinessLogoIfNeeded(businessId ?: "")
        }

        // On failure the chain stops here and the user stays on the form with loading turned off.
        if (result is Result.ErrorResult) {
            defaultOnError(result)
            screenData.loading.value = false
        }
    }

    /**
     * Both branches end in removeSampleBusinessIfNeeded, so the flow moves on whether or not a
     * logo was chosen or uploaded.
     */
    private fun saveBusinessLogoIfNeeded(businessId: String) {
        screenData.businessPhoto.get().let {
            // No logo was picked, so no upload happens and the flow goes straight to the
            // sample-business step.
            if (it == null) {
                screenData.loading.value = true
                removeSampleBusinessIfNeeded()
            } else {
                uiScope.launch {
                    // A failed logo upload only shows a toast; setup still continues
                    val result = businessRepository.addBusinessPhoto(businessId, it)
                    result.whenOk {
                        removeSampleBusinessIfNeeded()
                    }

                    if (result is Result.ErrorResult) {
                        toast(getString(R.string.error_attachments_failed))
                        removeSampleBusinessIfNeeded()
                    }
                }
            }
        }
    }

    /**
     * The success page opens and the success event is logged on every path: after removal
     * succeeds, after it fails, and when there is no sample business.
     */
    private fun removeSampleBusinessIfNeeded() {
        val businessId = session.getSampleBusiness()?.id

        businessId?.let {
            ui {
                // Runs as its own ui block, so the success page waits until the removal call
                // returns.
                val result = businessRepository.removeBusiness(businessId, "")
                result.whenOk {
                    session.removeBusiness(businessId)
                    dispatchAction(OpenSuccessPageOfBusinessSetup)
                    Analytics.logClick(Analytics.AnalyticsActions.REGISTER_BUSINESS_SUCCESS)
                }

                if (result is Result.ErrorResult) {
                    dispatchAction(OpenSuccessPageOfBusinessSetup)
                    Analytics.logClick(Analytics.AnalyticsActions.REGISTER_BUSINESS_SUCCESS)
                }

                // Runs after either outcome, ending the loading state set in saveBusiness.
                screenData.loading.value = false
            }
        } ?: kotlin.run {
            dispatchAction(OpenSuccessPageOfBusinessSetup)
            Analytics.logClick(Analytics.AnalyticsActions.REGISTER_BUSINESS_SUCCESS)
        }
    }

    /**
     * The file is read only at save time, so changing or deleting it before Next is enough to
     * change what gets uploaded.
     */
    fun setBusinessPhoto(file: File) {
        screenData.businessPhoto.set(file)
    }

    fun deleteBusinessLogo() {
        screenData.businessPhoto.set(null)
    }

    /**
     * Re-validates five fields whenever they change, so their error texts update while typing. The
     * format selections are checked only in validated().
     */
    override fun initPropertyChangedCallbacks() {
        screenData.name.addOnPropertyChanged { validateName() }
        screenData.surname.addOnPropertyChanged { validateSurname() }
        screenData.companyName.addOnPropertyChanged { validateCompanyName() }
        screenData.currency.addOnPropertyChanged { validateCurrency() }
        screenData.country.addOnPropertyChanged { validateCountry() }
    }

    /**
     * Removes the callbacks registered in initPropertyChangedCallbacks, one for each field.
     */
    override fun tearDownPropertyChangedCallbacks() {
        screenData.name.removeOnPropertyChangedCallback()
        screenData.surname.removeOnPropertyChangedCallback()
        screenData.companyName.removeOnPropertyChangedCallback()
        screenData.currency.removeOnPropertyChangedCallback()
        screenData.country.removeOnPropertyChangedCallback()
    }

    /**
     * Uses the infix and, which evaluates both sides, rather than &&, so every validator runs and
     * sets its error even after an earlier one fails.
     */
    private fun validated(): Boolean = validateName() and validateSurname() and
            validateCompanyName() and validateCurrency() and validateCountry() and
            validateCurrencyPosition() and validateDateNumber() and validateNumberFormat()

    /**
     * The bounds 2 and 64 and the error field go to validateInputFieldLength, which returns the
     * result and updates nameError.
     */
    private fun validateName(): Boolean {
        return screenData.name.validateInputFieldLength(
            2,
            64,
            screenDataError.nameError
        )
    }

    private fun validateSurname(): Boolean {
        return screenData.surname.validateInputFieldLength(
            2,
            64,
            screenDataError.surnameError
        )
    }

    /**
     * Company names get a wider upper bound of 128, against 64 for name and surname.
     */
    private fun validateCompanyName(): Boolean {
        return screenData.companyName.validateInputFieldLength(
            2,
            128,
            screenDataError.companyNameError
        )
    }

    /**
     * Checks the selected date format and reports into dateNumberError.
     */
    private fun validateDateNumber(): Boolean {
        return if (screenData.selectedDateFormat.get() == null) {
            screenDataError.dateNumberError.set(getString(R.string.error_choose_date_format))
            false
        } else {
            true
        }
    }

    private fun validateCurrencyPosition(): Boolean {
        return if (screenData.selectedCurrencyPosition.get() == null) {
            screenDataError.currencyPositionError.set(getString(R.string.error_choose_currency_position))
            false
        } else {
            true
        }
    }

    private fun validateNumberFormat(): Boolean {
        return if (screenData.selectedNumberFormat.get() == null) {
            screenDataError.numberFormatError.set(getString(R.string.error_choose_number_format))
            false
        } else {
            true
        }
    }

    /**
     * Compares the button text with "", so a country counts as chosen once selectCountry has set
     * its name. A valid result resets the error to "".
     */
    private fun validateCountry(): Boolean {
        return if (screenData.countryButtonText.get().equals("")) {
            screenDataError.countryButtonTextError.set(getString(R.string.error_choose_country))
            false
        } else {
            screenDataError.countryButtonTextError.set("")
            true
        }
    }

    /**
     * Works like validateCountry, but on currencyButtonText, which selectCurrency sets.
     */
    private fun validateCurrency(): Boolean {
        return if (screenData.currencyButtonText.get().equals("")) {
            screenDataError.currencyButtonTextError.set(getString(R.string.error_choose_currency))
            false
        } else {
            screenDataError.currencyButtonTextError.set("")
            true
        }
    }

    /**
     * Refreshes the profile each time the screen resumes, and skips ahead when the session says
     * onboarding is already complete.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showLoading()

        uiScope.launch {
            val result = userRepository.fetchProfile()
            result.whenOk {
                hideLoading()

                // Opens the success page without saving anything when onboarding is already
                // complete.
                if (session.onboardingComplete) dispatchAction(OpenSuccessPageOfBusinessSetup)
            }

            if (result is Result.ErrorResult) hideLoading()
        }
    }

    /**
     * An inner class so its initializers can read the view model's session for prefilling.
     */
    inner class ScreenData {
        /**
         * Prefilled from the signed-in user. A missing user or name gives "", which then fails
         * validateName.
         */
        val name = ObservableFieldWithCallback(session.user?.name ?: "")
        val surname = ObservableFieldWithCallback(session.user?.surname ?: "")
        val companyName = ObservableFieldWithCallback("")

        /**
         * Empty until a selection is made. validateCountry and validateCurrency rely on this ""
         * start value.
         */
        var countryButtonText = ObservableField("")
        var currencyButtonText = ObservableField("")

        val currency = ObservableFieldWithCallback<UniversalListOption>()
        var country = ObservableFieldWithCallback<CountryOption>()

        /**
         * LiveData set by the save chain, separate from showProgress, which only covers the
         * configuration fetch.
         */
        val loading = MutableLiveData<Boolean>()
        val address = ObservableFieldWithCallback<String>()

        val businessPhoto = ObservableField<File>()

        var homeCurrencyAccountNumber = ObservableFieldWithCallback("")

        val dateFormat = ObservableField<List<DateFormatEntity>>(listOf())
        /**
         * Starts as a default-constructed entity, not null, and becomes null only when
         * dateFormatSelected finds no match. The same holds for the other two selections.
         */
        val selectedDateFormat = ObservableField<DateFormatEntity?>(DateFormatEntity())
        val currencyPosition = ObservableField<List<CurrencyPositionEntity>>(listOf())
        val selectedCurrencyPosition = ObservableField<CurrencyPositionEntity?>(
            CurrencyPositionEntity()
        )
        val numberFormat = ObservableField<List<NumberFormatEntity>>(listOf())
        val selectedNumberFormat =
            ObservableField<NumberFormatEntity?>(NumberFormatEntity())
        /**
         * Shown only while fetchBusinessConfiguration runs.
         */
        val showProgress = ObservableField<Boolean>(false)
    }

    /**
     * Error texts bound to the form. Each validator writes its message into the matching field
     * here.
     */
    inner class ScreenDataError {
        val nameError = ObservableField<String>()
        val surnameError = ObservableField<String>()
        val companyNameError = ObservableField<String>()
        /**
         * These two start as "" and are reset to "" when valid, while the other messages start
         * null.
         */
        val currencyButtonTextError = ObservableField("")
        var countryButtonTextError = ObservableField("")
        var addressError = ObservableFieldWithCallback<String?>()
        val dateNumberError = ObservableField<String?>()
        val currencyPositionError = ObservableField<String?>()
        val numberFormatError = ObservableField<String?>()
    }
}
