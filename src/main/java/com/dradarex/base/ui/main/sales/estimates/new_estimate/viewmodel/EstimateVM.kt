/*
 * Runs the screen for creating or editing an estimate. Form fields live in estimateState, and
 * currency and exchange fields live in multiCurrencyScreenData. Line items sit in products and are
 * mirrored to productsResource; recalculateData rebuilds every total after a line, tax-mode,
 * exchange-rate or currency change. A new estimate goes through init, which clears the form, and
 * then setupDefaultsForNewEstimate; an existing one is loaded by setEditMode through
 * clear(estimate). Saving runs validateEstimate first, then startSavingEstimate, which blocks
 * repeat taps with isSaveClicked and calls saveOrUpdateEstimate, whose success and error paths use
 * saveEstimate or updateEstimate.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.app.data.BusinessRepository
import com.app.data.CustomersRepository
import com.app.data.InvoicesRepository
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Permission
import com.app.data.database.Session
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.invoice.EstimateEntity
import com.app.data.entity.invoice.RequestLineEntity
import com.app.data.entity.stock.PriceEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.ForeignDisplayCurrency
import com.dradarex.base.app.base.HomeDisplayCurrency
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenInactiveEstimateMovedDialog
import com.dradarex.base.app.base.OpenInvoiceView
import com.dradarex.base.app.base.OpenNotesDialog
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.RefreshBinding
import com.dradarex.base.app.base.SpecificTax
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState
import com.dradarex.base.ui.main.sales.estimates.new_estimate.RefreshInvoices
import com.dradarex.base.ui.main.sales.estimates.new_estimate.SmoothScrollTo
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.toProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.CustomerOption
import com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyScreenData
import com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM
import com.dradarex.base.ui.main.setup.new_customer.OpenEstimateTermsDialog
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.test.TestHelper
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.getString
import com.mobile.support.core.ext.toast
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.koin.core.component.inject
import timber.log.Timber

class EstimateVM : AttachmentsViewModel(), MultiCurrencyVM {
    /**
     * Shared with the MultiCurrencyVM contract. Validation, request building and recalculateData
     * all read the selected currency, exchange rate and foreign-account fields from here.
     */
    override val multiCurrencyScreenData: MultiCurrencyScreenData = MultiCurrencyScreenData()
    /**
     * Holds every form field. The products setter below mutates its list in place instead of
     * swapping the reference, so code holding estimateState.products keeps seeing current lines.
     */
    var estimateState = NewEstimateViewState()
    /**
     * Guards against double submission. startSavingEstimate sets it to true; in this class only
     * the error branches of saveEstimate and updateEstimate set it back to false, so after a
     * successful save it stays true.
     */
    var isSaveClicked = ObservableField(false)
    /**
     * Set to true before the preview request is launched and back to false once that request
     * returns, whether it succeeded or failed.
     */
    var showingPreviewProgress = ObservableField(false)
    val hasProducts = ObservableField(false)

    val customersRepository: CustomersRepository by inject()
    val invoicesRepository: InvoicesRepository by inject()
    private val miscRepository: MiscRepository by inject()
    private val businessRepository: BusinessRepository by inject()
    /**
     * Read both when building availableCurrencies and on every updateCurrencyByCode call.
     */
    private val currencyDatabase: CurrencyDatabase by inject()

    /**
     * Rows of per-tax totals. prepareDefaultTaxes sets it synchronously, while clear and
     * recalculateData post to it.
     */
    val specificTaxesResource: MutableLiveData<List<SpecificTax>> = MutableLiveData()
    /**
     * Every post sends the same mutable products instance, so observers see later in-place edits
     * too.
     */
    var productsResource: MutableLiveData<List<ProductView>> = MutableLiveData()
    /**
     * One fixed cache file shared by preview and resend, so each download overwrites the previous
     * PDF.
     */
    internal val estimatePath = App.appCtx().cacheDir.path + "/estimate.pdf"
    private val invoiceCalculator = InvoiceCalculator()
    /**
     * Read on each access, so it follows whichever business the session holds at call time.
     */
    private val currentBusinessEstimateTerms: String?
        get() = session.currentBusiness.estimateTerms
    /**
     * The setter clears the backing list and then copies value into it. Assigning the backing list
     * to itself would therefore empty it, so callers always pass a freshly built list, as the
     * map/toMutableList calls here do.
     */
    var products: MutableList<ProductView>
        get() = estimateState.products
        set(value) {
            estimateState.products.clear()
            estimateState.products.addAll(value)
        }

    /**
     * Currency records that DradaRexCurrency.fromEntity cannot map are dropped from the choices.
     */
    val availableCurrencies = currencyDatabase.getRecords().mapNotNull {
        // An initialized property, so it is built once while the view model is constructed, from
        // the records present then. It runs before init because it is declared above it.
        DradaRexCurrency.fromEntity(it)?.let { CurrencyOption(it) }
    }

    /**
     * The business currency is selected before clear() runs. clear(null) then calls
     * updateCurrencyData with that same currency, so the first screen shows home-currency totals.
     */
    init {
        multiCurrencyScreenData.selectedCurrency = currentBusinessCurrency
        multiCurrencyScreenData.currencyName.set(currentBusinessCurrency.formatCurrencyName())
        clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Sent on every resume, not only the first one.
        dispatchAction(RefreshInvoices)
    }

    override fun initPropertyChangedCallbacks() {
        // Any edit to the estimate number wipes the previous number error.
        estimateState.estimateNo.addOnPropertyChanged { estimateState.estimateNoError.set("") }
        multiCurrencyScreenData.exchangeRate.addOnPropertyChanged {
            // Covers rates typed by the user and rates fetched by getCurrencyExchangeRate, since
            // both land in this field.
            recalculateData()
        }
        // Every line is rebuilt with baseOnGross matching the switch, with null read as false.
        // This happens before recalculateData, so the calculator sees the new mode on each line.
        estimateState.inclusiveTax.addOnPropertyChanged { inclusiveTax ->
            products =
                products.map { it.copy(baseOnGross = inclusiveTax.get() ?: false) }.toMutableList()
            recalculateData()
            productsResource.postValue(products)
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        estimateState.estimateNo.removeOnPropertyChangedCallback()
        estimateState.customProductGrandTotalValue.removeOnPropertyChangedCallback()
        multiCurrencyScreenData.exchangeRate.removeOnPropertyChangedCallback()
        estimateState.inclusiveTax.removeOnPropertyChangedCallback()
        estimateState.inclusiveTaxVisibility.removeOnPropertyChangedCallback()
    }

    override fun toolbarActionRight() {
        // The container menu exists only for saved estimates; in ADD mode this toolbar action does
        // nothing.
        if (estimateState.mode == NewEstimateViewState.ModeType.EDIT) dispatchAction(
            OpenContainerMenu
        )
    }

    fun setEditMode(estimateId: String) {
        estimateState.estimateNoEditable.set(false)
        estimateState.mode = NewEstimateViewState.ModeType.EDIT
        estimateState.activeVisibility.set(true)
        // An empty estimate number is the "not loaded yet" check. If the form already holds a
        // number, nothing is refetched and the user's edits are kept.
        if (estimateState.estimateNo.get().isNullOrEmpty()) {
            // Shows home-currency settings while the request runs; the estimate's own currency is
            // applied after the data arrives.
            updateCurrencyData(session, currentBusinessCurrency)
            showLoading()
            uiScope.launch {
                invoicesRepository.getEstimate(
                    session.currentBusiness.id!!,
                    estimateId
                ).executeRequest {
                    // Order matters here. clear(it) resets the currency to the business one and
                    // empties attachments, so the attachments and the estimate's currency and
                    // exchange rate have to be applied after it. The recalculation then runs with
                    // that currency.
                    clear(it)
                    dispatchAction(RefreshInvoices)
                    setAttachmentsData(it.invoiceAttachments!!)
                    updateCurrencyByCode(it.total.currency, it.exchangeRate)
                    recalculateData()
                    hideLoading()
                }.whenError {
                    logError(it)
                    hideLoading()
                }
            }
        }
    }

    val taxesFromProducts: Array<Tax> get() {
        // Reads the last value delivered to productsResource, not products. Because postValue
        // delivers later, this can lag right after a change. Taxes are deduplicated by id, keeping
        // the first occurrence, and an empty array is returned when nothing has been posted.
        return productsResource.value?.flatMap { it.taxes }?.distinctBy { it.id }
            ?.toTypedArray() ?: emptyArray()
    }

    fun setupDefaultsForNewEstimate() {
        // Mirrors setEditMode in reverse: the number becomes editable, the active toggle is
        // hidden, and the estimate is forced active.
        estimateState.mode = NewEstimateViewState.ModeType.ADD
        estimateState.activeVisibility.set(false)
        estimateState.estimateNoEditable.set(true)
        estimateState.active.set(true)
        setEstimateNo()
        //Add 30 day to current date
        val date = LocalDate.now().plusDays(30).toString(currentBusinessDatePattern)
        // plusDays(30) rolls over month and year boundaries, and the result is formatted with the
        // business date pattern that estimateParametersRequest parses later.
        estimateState.date = date
        // Terms already entered are kept; only blank or null terms take the business default.
        if (estimateState.terms.get().isNullOrBlank())
            estimateState.terms.set(currentBusinessEstimateTerms)
        // The inclusive-tax switch is offered when the business is registered for either
        // government or local tax.
        estimateState.inclusiveTaxVisibility.set(
            session.currentBusiness.governmentTaxRegistered || session.currentBusiness.localTaxRegistered
        )
        recalculateData()
        // Runs after recalculateData, so the zero rows for registered taxes are set directly on
        // specificTaxesResource at the end of setup.
        prepareDefaultTaxes()
        dispatchAction(RefreshBinding)
    }

    private fun prepareDefaultTaxes() {
        // Each selected registered tax that is non-null becomes one zero-amount row in the
        // business currency, giving zero, one or two rows. Setting .value requires the main
        // thread.
        with(session.currentBusiness) {
            val specificTaxes = listOfNotNull(
                registeredGovernmentTaxSelected,
                registeredLocalTaxSelected
            ).map {
                SpecificTax(
                    it.name,
                    BigDecimal(0.0),
                    currentBusinessCurrencyCode
                )
            }
            specificTaxesResource.value = specificTaxes
        }
    }

    fun setDisplayCurrency() {
        // The home code is always refreshed. An existing selection is kept, and only an empty one
        // defaults to the home code.
        estimateState.homeDisplayCurrency.set(currentBusinessCurrencyCode)
        if (estimateState.selectedDisplayCurrency.isEmpty()) {
            estimateState.selectedDisplayCurrency = currentBusinessCurrencyCode
        }
    }

    fun setTodayDate() {
        with(Calendar.getInstance()) {
            // Calendar months are 0-based and onDateSet adds one for Joda, so Calendar's 0 for
            // January becomes month 1.
            onDateSet(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
    }

    fun manageDisplayCurrencyButtonsSelection() {
        // Picks which of the two display-currency buttons the view marks as selected.
        if (estimateState.selectedDisplayCurrency ==
            estimateState.homeDisplayCurrency.get()
        ) {
            dispatchAction(HomeDisplayCurrency)
        } else {
            dispatchAction(ForeignDisplayCurrency)
        }
    }

    private fun setEstimateNo() {
        // A fetch happens only when the number is an empty string and the mode is ADD; a null
        // number fails the "== true" test and fetches nothing. createSimilarEstimate sets both
        // conditions before calling this.
        if (estimateState.estimateNo.get()
                ?.isEmpty() == true && estimateState.mode == NewEstimateViewState.ModeType.ADD
        )
            uiScope.launch {
                invoicesRepository.getEstimateNumber(currentBusinessId)
                    .executeRequest {
                        Timber.i("Estimate no: ${it.number}")
                        estimateState.estimateNo.set(it.number)
                        dispatchAction(RefreshBinding)
                    }
            }
    }

    /**
     * The checks run top to bottom, and the first failure scrolls to its field and stops, so at
     * most one field is targeted per attempt. Customer problems, for example, hide number or
     * product errors until the customer is fixed.
     */
    private fun validateEstimate() = when {
        !estimateState.validateCustomer() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.CUSTOMER)
            )
            false
        }
        !estimateState.validateEstimateNumber() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.NUMBER)
            )
            false
        }
        !estimateState.validateDate() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.DATE)
            )
            false
        }
        !estimateState.validateProducts() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.PRODUCT)
            )
            false
        }
        !validateExchange() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.EXCHANGE)
            )
            false
        }
        !validateBankAccount() -> {
            dispatchAction(
                SmoothScrollTo(BaseSaleVM.Field.BANK_ACCOUNT)
            )
            false
        }
        else -> true
    }

    private fun validateExchange(): Boolean {
        // A missing or unparsable rate, such as "abc", becomes 0.0.
        val rate = multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 0.0

        // A zero rate fails only while the exchange section is visible; with it hidden, any rate
        // passes.
        return if (rate == 0.0 && multiCurrencyScreenData.isExchangeVisible.get() == true) {
            toast(getString(R.string.exchange_invoice_error))
            false
        } else {
            true
        }
    }

    private fun validateBankAccount(): Boolean =
        if (multiCurrencyScreenData.foreignAccountSwitch.get() == true) {
            FieldType.NOT_EMPTY.validateInputField(
                multiCurrencyScreenData.foreignAccountNumber,
                multiCurrencyScreenData.foreignAccountNumberError,
                true
            )
        } else {
            true
        }

    override fun clear() {
        // Runs the base reset first, then the estimate-specific reset with no estimate, which
        // leaves the screen as a blank new form.
        super.clear()
        clear(null)
    }

    fun clear(estimate: EstimateEntity? = null) {
        // With an estimate, its data fills the state and every line takes the estimate-level
        // baseOnGross. The inclusive-tax switch is shown if any line has tax rates or the business
        // has tax enabled.
        val products = if (estimate != null) {
            estimateState.setEstimateData(estimate)
            val hasTaxes = estimate.invoiceLines.any { !it.taxRates.isNullOrEmpty() }
            val taxTypeVisibility = hasTaxes || session.currentBusiness.isTaxEnabled
            estimateState.inclusiveTaxVisibility.set(taxTypeVisibility)

            estimate.invoiceLines
                .map { it.copy(baseOnGross = estimate.baseOnGross) }
                .map { it.toProductView() }.toMutableList()
        } else {
            // Posted rather than set, so the empty list reaches observers asynchronously.
            specificTaxesResource.postValue(emptyList())
            estimateState.resetData()
            mutableListOf()
        }
        this.products = products
        setDisplayCurrency()

        productsResource.postValue(this.products)
        // Both branches end by resetting currency data, attachments and totals to zero in the
        // business currency. Callers that need the estimate's currency or attachments must apply
        // them after this returns.
        clearMultiCurrencyData()
        getAttachments().clear()

        with(estimateState) {
            customProductTotalText.set(getString(R.string.sub_total))
            customProductTotal.set(0.0.formatMoney(currentBusinessCurrencyCode))
            customProductTotalCurrency.set(currentBusinessCurrencyCode)
            customProductGrandTotalText.set(getString(R.string.grand_total))
            customProductGrandTotal.set(0.0.formatMoney(currentBusinessCurrencyCode))
            customProductGrandTotalCurrency.set(currentBusinessCurrencyCode)
            customProductGrandTotalValue.set(0.0)
            customProductEstimateGrandTotalValue.set(0.0)
            // Read after clearMultiCurrencyData, and it falls back to the business code when the
            // target currency is null or empty.
            customProductEstimateGrandTotalCurrency.set(
                multiCurrencyScreenData.exchangeTargetCurrency.get()
                    ?.takeIf { it.isNotEmpty() }
                    ?: currentBusinessCurrencyCode
            )
            customProductTotalDiscount.set("")
        }
        // Always resets to the business currency, even when an estimate in a foreign currency was
        // just loaded.
        updateCurrencyData(session, currentBusinessCurrency)
    }

    internal fun estimateParametersRequest(): SaveEstimateRequest {
        // Both dates go out as yyyy-MM-dd. The created date comes from the device clock.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date(System.currentTimeMillis()))
        val selectedDate =
            sdf.format(SimpleDateFormat(currentBusinessDatePattern).parse(estimateState.date).time)
        val customerId = estimateState.customer?.id
        val enabled = estimateState.active.get()
        val estimateNo = estimateState.estimateNo.get()
        // When there is no customer, or the customer has no due value, 14 is sent.
        val paymentTerms = estimateState.customer?.due ?: 14
        val notes = estimateState.notes
        val inclusiveTax = estimateState.inclusiveTax.get() ?: false
        val lines = products.map {
            // BigDecimal equality includes scale, so only exactly 0.00 is sent as a null discount.
            // A discount of 0 or 0.000 is sent as a zero-valued PriceEntity.
            val discount = if (it.discount != BigDecimal("0.00")) {
                PriceEntity(
                    it.discount.toDouble(), currentBusinessCurrencyCode
                )
            } else {
                null
            }

            // Line amounts are always tagged with the business currency code, whichever currency
            // is selected. stockId prefers the stock view's id, then the service view's id, then
            // the stored stockId, and null tax-rate ids are dropped.
            RequestLineEntity(
                amount = PriceEntity(it.amount.toDouble(), currentBusinessCurrencyCode),
                id = it.id,
                taxRates = it.taxRates.mapNotNull { rate -> rate.id },
                stockId = it.stockView?.id ?: it.serviceView?.id ?: it.stockId,
                name = it.productName,
                description = it.description,
                quantity = it.quantity,
                discount = discount,
                type = it.oneTypeEntryType,
                amountGross = AmountGross(
                    it.amountGross?.amount,
                    it.amountGross?.currency
                )
            )
        }
        // Sends 1.0 when the exchange section is hidden or the typed rate does not parse.
        val exchangeRate =
            if (multiCurrencyScreenData.isExchangeVisible.get() == true)
                multiCurrencyScreenData.exchangeRate.get()?.toDoubleOrNull() ?: 1.0
            else
                1.0
        // Can be null when no currency is selected.
        val accountCurrency = multiCurrencyScreenData.selectedCurrency?.code
        val terms = estimateState.terms.get()

        return SaveEstimateRequest(
            customerId, selectedDate, enabled, currentDate, estimateNo, paymentTerms,
            inclusiveTax, lines = lines.toMutableList(), exchangeRate = exchangeRate,
            currency = accountCurrency, terms = terms, notes = notes
        )
    }

    fun onDateSet(year: Int? = null, month: Int? = null, day: Int? = null) {
        Timber.i("Selected date: $year $month $day")
        // Any missing part falls back to the current date and time. The month is shifted from
        // 0-based to Joda's 1-based numbering.
        val date =
            if (year != null && month != null && day != null)
                DateTime().withYear(year).withMonthOfYear(month.inc()).withDayOfMonth(day)
            else DateTime.now()
        // Stored as a string in the business pattern, the same format estimateParametersRequest
        // parses.
        estimateState.date = date.toString(currentBusinessDatePattern)
        dispatchAction(RefreshBinding)
        //Validate date on set
        estimateState.validateDate()
    }

    fun selectCustomer(customerId: String) {
        // A customer with a currency switches the estimate to it with a null exchange rate; a
        // customer without one leaves the currency unchanged.
        uiScope.launch {
            customersRepository.fetchCustomer(currentBusinessId, customerId).executeRequest {
                estimateState.customer = it
                it.currency?.let { currency -> updateCurrencyByCode(currency, null) }
                dispatchAction(RefreshBinding)
            }
        }
    }

    fun removeProduct(product: ProductView) {
        // Removes the first element equal to product and posts the same list again before totals
        // are recomputed.
        products.remove(product)
        productsResource.postValue(products)
        recalculateData()
    }

    fun saveProduct(customProduct: CustomProduct) {
        // Existing lines are matched by id, and the first match wins.
        val position = products.indexOfFirst { customProduct.id == it.id }
        val product = ProductView(
            customProduct.name,
            false,
            customProduct.service,
            customProduct.stock,
            customProduct.taxes,
            customProduct.selectedTaxRates,
            customProduct.selectedTaxNames,
            stockId = customProduct.stockId,
            description = customProduct.description,
            id = customProduct.id,
            oneTypeEntryType = customProduct.oneTimeEntryType,
            amountGross = customProduct.amountGross,
            taxRates = customProduct.selectedTaxRates,
            quantity = customProduct.quantity,
            amount = customProduct.amount,
            baseOnGross = customProduct.baseOnGross,
            discount = customProduct.discount
        )

        if (position != -1) {
            // When a line is replaced, the old quantity and amount are kept in the previous fields
            // of the new copy.
            val currentProduct = products[position]

            products[position] = product.copy(
                previousQuantity = currentProduct.quantity, previousAmount = currentProduct.amount
            )
        } else {
            products.add(
                product
            )
        }
        productsResource.postValue(products)
        recalculateData()
    }

    fun removeCustomProduct(customProduct: CustomProduct) {
        // Does nothing, not even a recalculation, when no line has the product's id.
        val position = products.indexOfFirst { customProduct.id == it.id }
        if (position != -1) {
            products.removeAt(position)
            productsResource.postValue(products)
            recalculateData()
        }
    }

    private fun recalculateData() {
        // An empty list is always passed, so any specific-tax figures come from the calculator
        // itself.
        val specificTaxes = listOf<BigDecimal>()
        // Uses the current products, the tax mode with null read as exclusive, and the exchange
        // rate. It returns both home and foreign grand totals.
        val priceData = invoiceCalculator.recalculatePrices(
            specificTaxes,
            products,
            arePaymentsInBusinessCurrency(session),
            estimateState.inclusiveTax.get() ?: false,
            exchangeRate
        )

        with(estimateState) {
            // The sub-total, discount and home grand total are all formatted in the business
            // currency.
            customProductTotal.set(
                priceData.productsTotalPrice.toDouble().formatMoney(
                    currentBusinessCurrency.code
                )
            )

            customProductTotalDiscount.set(
                priceData.totalDiscount.toDouble().formatMoney(
                    currentBusinessCurrencyCode
                )
            )

            customProductTotalCurrency.set(
                currentBusinessCurrency.code
            )

            customProductGrandTotal.set(
                priceData.productsGrandTotalPriceHome.toDouble().formatMoney(
                    currentBusinessCurrency.code
                )
            )
            customProductGrandTotalCurrency.set(
                currentBusinessCurrency.code
            )
            customProductGrandTotalValue.set(
                priceData.productsGrandTotalPriceHome.toDouble()
            )

            // The foreign grand total uses the exchange target currency, or the business code when
            // that is empty or null.
            customProductEstimateGrandTotal.set(
                priceData.productsGrandTotalPriceForeign.toDouble().formatMoney(
                    multiCurrencyScreenData.exchangeTargetCurrency.get()
                        ?.takeIf { it.isNotEmpty() }
                        ?: currentBusinessCurrencyCode
                )
            )

            customProductEstimateGrandTotalCurrency.set(
                multiCurrencyScreenData.exchangeTargetCurrency.get()
                    ?.takeIf { it.isNotEmpty() }
                    ?: currentBusinessCurrencyCode
            )

            customProductEstimateGrandTotalValue.set(
                priceData.productsGrandTotalPriceForeign.toDouble()
            )
        }

        // postValue returns Unit, which is not null, so the elvis runs only when takeIf returns
        // null, that is, when the calculator produced no tax rows. prepareDefaultTaxes then fills
        // in zero rows.
        priceData.specificTaxes.map { it.copy(currency = currentBusinessCurrencyCode) }
            .takeIf { it.isNotEmpty() }
            ?.let {
                specificTaxesResource.postValue(it)
            } ?: prepareDefaultTaxes()
        // Dispatched after every recalculation, so each caller gets a binding refresh without
        // asking for one.
        dispatchAction(RefreshBinding)
    }

    private fun saveBankAccount() {
        // Launched separately and not awaited, so it runs alongside the estimate save started in
        // startSavingEstimate.
        uiScope.launch {
            val selectedCurrency = multiCurrencyScreenData.selectedCurrency?.code
                ?: currentBusinessCurrencyCode

            // The account is named after its currency code. A null account number is sent as an
            // empty string.
            val model = BankAccountInputEntity(
                currency = selectedCurrency,
                numberAccount = multiCurrencyScreenData.foreignAccountNumber.get() ?: "",
                name = selectedCurrency
            )

            businessRepository.addBankAccount(currentBusinessId, model).executeRequest {
                // The new account is added to the session only on success.
                session.addBankAccount(it)
            }
        }
    }

    private fun updateCurrencyByCode(currencyCode: String, exchangeRate: Double?) {
        // An unknown code, or a record fromEntity cannot map, falls back to the business currency.
        // The whole table is read on every call.
        val currency = currencyDatabase.getRecords()
            .find { it.code == currencyCode }?.let { DradaRexCurrency.fromEntity(it) }
            ?: currentBusinessCurrency

        updateCurrencyData(session, currency, exchangeRate)
    }

    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is UniversalList -> {
                (action.selected as? CustomerOption)?.let {
                    Timber.i("Customer option: ${it.option}")
                    selectCustomer(it.id)
                }
            }
            else -> {
                super.onChannelAction(action)
            }
        }
    }

    fun onChooseCustomerClicked() {
        dispatchAction(OpenCustomerPicker)
    }

    fun onChooseDateClicked() {
        dispatchAction(OpenDatePicker)
    }

    fun onAddDetailedItemClicked() {
        dispatchAction(OpenCustomProduct)
    }

    fun onNotesClicked() {
        dispatchAction(OpenNotesDialog)
    }

    fun onEstimateTermsClicked() {
        dispatchAction(OpenEstimateTermsDialog)
    }

    fun onApplyClicked() {
        // A null estimateId means the estimate has not been saved yet, and that decides which
        // analytics event is logged.
        when (estimateState.estimateId) {
            null -> Analytics.logClick(Analytics.AnalyticsActions.NEW_ESTIMATE_SAVE_BEFORE_VALIDATION)
            else -> Analytics.logClick(Analytics.AnalyticsActions.EDIT_ESTIMATE_BEFORE_VALIDATION)
        }

        if (validateEstimate()) {
            // Inactive estimates open a dialog instead of being saved directly
            if (estimateState.active.get() == true) {
                startSavingEstimate()
            } else {
                dispatchAction(OpenInactiveEstimateMovedDialog)
            }
        }
    }

    /**
     * Runs only with estimate write permission. The check-and-set on isSaveClicked means a second
     * tap before an error reset returns immediately.
     */
    fun startSavingEstimate() = launchRestrictedAction(Permission.ESTIMATE_WRITE) {
        with(isSaveClicked) {
            if (get() == true) {
                return@launchRestrictedAction
            }
            set(true)
        }

        // The bank account is saved first when the foreign-account switch is on. Neither launch
        // waits for the other.
        if (multiCurrencyScreenData.foreignAccountSwitch.get() == true) {
            saveBankAccount()
        }

        uiScope.launch { saveOrUpdateEstimate() }
    }

    fun onCurrencySelected(currency: DradaRexCurrency) {
        // updateCurrencyData sets the currency-dependent visibility. The display selection is then
        // reset to the home currency after every pick.
        updateCurrencyData(session, currency)
        estimateState.displayCurrencyVisibility.set(
            currency.code != currentBusinessCurrency.code
        )
        estimateState.foreignDisplayCurrency.set(currency.code)
        estimateState.selectedDisplayCurrency = currentBusinessCurrencyCode
        dispatchAction(HomeDisplayCurrency)
    }


    fun onPreviewInvoiceClicked() {
        when (estimateState.estimateId) {
            null -> Analytics.logClick(Analytics.AnalyticsActions.NEW_ESTIMATE_PREVIEW)
            else -> Analytics.logClick(Analytics.AnalyticsActions.EDIT_ESTIMATE_PREVIEW)
        }

        // The preview uses the same validation as saving, so an invalid form cannot be previewed.
        if (validateEstimate()) {
            showingPreviewProgress.set(true)
            uiScope.launch {
                invoicesRepository.previewEstimate(
                    currentBusinessId,
                    estimateParametersRequest(),
                    estimatePath
                ).executeRequest {
                    dispatchAction(
                        OpenPreviewView(
                            path = estimatePath
                        )
                    )
                }.whenError {
                    defaultOnError(it)
                }
                // Runs after the request finishes, on both success and error.
                showingPreviewProgress.set(false)
            }
            // Logged as soon as the request is launched, before its outcome is known.
            Analytics.logClick(Analytics.AnalyticsActions.NEW_SALE_INVOICE_PREVIEW)
        }
    }

    fun resendEstimate() {
        uiScope.launch {
            // Does nothing for an estimate that has never been saved.
            val estimateId = estimateState.estimateId ?: return@launch
            estimateState.showProgressBar.set(true)
            invoicesRepository.duplicateEstimate(
                currentBusinessId,
                estimateId,
                estimatePath
            ).executeRequest {
                // Copies the current attachments into a new list for the invoice view.
                val attachmentsList = ArrayList(getAttachments().map {
                    AttachmentsData(
                        path = it.path,
                        name = it.name
                    )
                })

                estimateState.showProgressBar.set(false)
                dispatchAction(
                    OpenInvoiceView(
                        path = estimatePath,
                        attachmentsList = attachmentsList,
                        email = estimateState.customer?.email ?: "",
                        clientName = estimateState.customer?.name ?: "",
                        invoiceNo = estimateState.estimateNo.get() ?: "",
                        invoiceId = estimateId
                    )
                )

            }.whenError {
                logError(it)
                estimateState.showProgressBar.set(false)
                toast(getString(R.string.error_invoice_download_failed))
            }
        }
    }

    fun createSimilarEstimate() {
        // Turns the loaded estimate into a new draft. Lines, customer and other fields stay, while
        // id, number and created date are dropped, and a new number is then fetched because the
        // mode is ADD and the number is empty.
        estimateState.mode = NewEstimateViewState.ModeType.ADD
        estimateState.activeVisibility.set(false)
        estimateState.estimateNoEditable.set(true)
        estimateState.active.set(true)
        estimateState.estimateId = null
        estimateState.estimateNo.set("")
        estimateState.createdDate.set("")
        setEstimateNo()
    }

    internal suspend fun updateEstimate(request: SaveEstimateRequest): Result<EstimateEntity> {
        // A null id is sent as an empty string.
        val id = estimateState.estimateId
        return invoicesRepository.updateEstimate(
            currentBusinessId,
            id ?: "",
            request
        ).executeRequest {
            Analytics.logClick(Analytics.AnalyticsActions.EDIT_ESTIMATE_UPDATE_SUCCESS)
            // The follow-up work runs on the IO dispatcher; the caller waits for it before getting
            // the result.
            withContext(Dispatchers.IO) {
                updateEstimateAndNotify(it, id ?: "")
            }
        }.whenError {
            defaultOnError(it)
            // Clearing the guard on failure lets the user tap save again.
            isSaveClicked.set(false)
        }
    }

    internal suspend fun saveEstimate(request: SaveEstimateRequest): Result<EstimateEntity> =
        invoicesRepository.addEstimate(
            currentBusinessId,
            request
        ).executeRequest {
            Analytics.logClick(Analytics.AnalyticsActions.NEW_ESTIMATE_ADDED_SUCCESS)
            // Marks that the user created an object, restricted to sample businesses, with a test
            // override.
            session.setUserCreatedBaseObject(
                onlyInSample = true,
                forcedSampleForTests = TestHelper.currentBusinessIsSampleOverride
            )
            withContext(Dispatchers.IO) {
                // this is the coroutine scope that withContext provides.
                saveEstimateInBackground(this, it)
            }
        }.whenError {
            defaultOnError(it)
            isSaveClicked.set(false)
        }


    fun homeDisplayCurrencyClicked() {
        // Shows totals in the business currency.
        estimateState.selectedDisplayCurrency = currentBusinessCurrencyCode
        dispatchAction(HomeDisplayCurrency)
    }

    fun foreignDisplayCurrencyClicked() {
        // Falls back to the business code when no foreign currency is selected.
        estimateState.selectedDisplayCurrency = multiCurrencyScreenData
            .selectedCurrency?.code ?: currentBusinessCurrencyCode
        dispatchAction(ForeignDisplayCurrency)
    }

    override fun onCurrencyClicked() {
        // Without foreign-currency write permission the tap is silently ignored.
        if (PermissionController.hasAccess(
                Permission.FOREIGN_CURRENCY_WRITE,
                currentBusinessId
            )
        ) {
            dispatchAction(
                OpenCurrencyDialog
            )
        }
    }

    override fun getCurrencyExchangeRate(
        home: DradaRexCurrency,
        foreign: DradaRexCurrency
    ) {
        uiScope.launch {
            miscRepository.getCurrencyExchangeRate(home.code, foreign.code)
                .executeRequest {
                    // The rate is written as a string. This fires the exchangeRate callback, which
                    // recalculates totals.
                    multiCurrencyScreenData.exchangeRate.set("${it.rate}")
                }
                .whenError {
                    defaultOnError(it)
                }
        }
    }

    override fun updateCurrencyData(
        session: Session,
        currency: DradaRexCurrency,
        exchangeRate: Double?
    ) {
        // The shared multi-currency update runs first; this override then adjusts the
        // estimate-specific fields.
        super<MultiCurrencyVM>.updateCurrencyData(session, currency, exchangeRate)
        // For the home currency the foreign totals are hidden and no recalculation runs here; a
        // foreign currency shows them and recalculates.
        if (currency.code == currentBusinessCurrency.code) {
            estimateState.displayCurrencyVisibility.set(false)
            estimateState.customProductEstimateGrandTotalVisibility.set(false)
        } else {
            estimateState.displayCurrencyVisibility.set(true)
            estimateState.customProductEstimateGrandTotalVisibility.set(true)
            estimateState.customProductEstimateGrandTotalText.set(getString(R.string.grand_total_invoice))
            recalculateData()
        }
        estimateState.foreignDisplayCurrency.set(currency.code)
        // Hidden after every currency change, home or foreign.
        multiCurrencyScreenData.foreignAccountVisibility.set(false)
    }
}

/**
 * Runs the suspending block with the value when this is Ok; returns this unchanged so it chains
 * with whenError.
 */
private suspend fun <T : Any> Result<T>.executeRequest(block: suspend (T) -> Unit): Result<T> {
    // A non-Ok result skips the block and is returned as it is for whenError. An exception thrown
    // inside the block propagates to the calling coroutine.
    if (this is Result.Ok) block(value)
    return this
}
