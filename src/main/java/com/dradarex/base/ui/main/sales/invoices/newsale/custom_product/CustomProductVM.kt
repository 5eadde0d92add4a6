/*
 * A view model backs a screen for adding or editing one invoice line, which can be a stock item, a
 * service or a one-time entry. Typing a name searches stocks and services and posts suggestions;
 * choosing one, or a channel action, fills the name, description, quantity and taxes. Changes to
 * quantity, price and tax fields go through property callbacks into the shared ScreenData, which
 * recalculates prices and runs validators. Saving validates every field, adjusts the local stock
 * count, converts amounts back from a foreign display currency and dispatches a CustomProduct.
 * setupDisplayCurrency must be called first, or price updates are skipped.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.data.Result
import com.app.data.SearchRepository
import com.app.data.ServicesRepository
import com.app.data.StocksRepository
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.business.RateEntity
import com.app.data.entity.business.toDisplayTaxRate
import com.app.data.entity.invoice.OneTypeEntryType
import com.app.data.entity.invoice.ProductType
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SalesSearchDataEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.ChooseProductOrService
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OnServiceChosen
import com.dradarex.base.app.base.OnStockChosen
import com.dradarex.base.app.base.OnStockCreated
import com.dradarex.base.app.base.OpenTaxRatesDialog
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.ui.main.sales.tax.TaxesFieldsType
import com.dradarex.base.ui.main.sales.tax.TaxesScreenData
import com.dradarex.base.ui.main.setup.service.mapFromServiceEntity
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.mapFromStockEntity
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.nextId
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.extensions.toValidateBigDecimal
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.Suggestion
import com.mobile.support.core.experimental.ui
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the form state of one line item. Fields bound to the view are observable; the rest is
 * state shared by the edit, save and validation paths.
 */
class CustomProductVM : LoggedInViewModel(), KoinComponent {

    companion object {
        /**
         * Page size for the first-page stock and service searches and for the service lookup in
         * editProduct. A full page of either kind sets seeAll.
         */
        private const val ITEMS_PER_PAGE = 15
    }

    /**
     * Stays null until setupDisplayCurrency is called. While null, updatePrices does nothing, and
     * neither editProduct nor onSaveClicked converts any currency.
     */
    private var displayCurrency: DisplayCurrency? = null
    /**
     * Cleared by setupPreviouslyEditedProductAndClearIds and set again by editProduct to the id of
     * the edited line.
     */
    var lineItemId: String? = null

    /**
     * Starts with the business currency code and is stored with the gross amount on save; an empty
     * code is used if it holds null.
     */
    val currency = ObservableFieldWithCallback(currentBusinessCurrencyCode)
    /**
     * Id of the chosen stock or service that is sent with the saved line. It stays null for a
     * one-time entry.
     */
    var customProductId: String? = null
    val type = ObservableField(App.appCtx().getString(R.string.item_name))
    /**
     * Line being edited. Each call to setupPreviouslyEditedProductAndClearIds moves it into
     * previouslyEditedProduct (if that is empty) and clears it, so it is usually null again by the
     * time validation or pricing reads it.
     */
    private var editedProduct: CustomProduct? = null
    // When user needs to go back to Available items selection from add custom product screen,
    // and search for products/services again, we need to save previous products state
    // to be able to update stock/service availability quantity.
    private var previouslyEditedProduct: CustomProduct? = null
    /**
     * Net unit price of the edited line, stored by editProduct.
     */
    private var productOriginalPrice: Double = 0.0
    /**
     * Field that has focus, passed to the price recalculation so it knows which value the user is
     * typing.
     */
    private var focusedField: TaxesFieldsType? = null
    /**
     * True when either first-page search returned a full page, so more results may exist.
     */
    var seeAll = false
    var isActive: Boolean = true

    val suggestion: ObservableFieldWithCallback<Suggestion?> = ObservableFieldWithCallback(null)
    val name = ObservableFieldWithCallback("")
    val nameError: ObservableField<String> = ObservableField("")
    val quantity = ObservableFieldWithCallback("")
    val quantityError: ObservableField<String> = ObservableField("")
    val discount: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("0")
    val discountError: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    val inclusiveTax: ObservableField<Boolean> = ObservableField(false)
    /**
     * Suggestions shown under the name field. Posted empty when a new search starts.
     */
    val productsResource = MutableLiveData<List<Suggestion>>()
    val showProgressBar: ObservableField<Boolean> = ObservableField(false)

    private val searchRepository: SearchRepository by inject()
    internal val stocksRepository: StocksRepository by inject()
    internal val servicesRepository: ServicesRepository by inject()
    /**
     * Taxes preset for the product via setProductsTaxes. When not empty, they take the place of an
     * item's own taxes in chooseTaxes and supply the default tax entities.
     */
    private val productsTaxes: MutableList<Tax> = mutableListOf()

    val screenData = ScreenData()

    /**
     * Decides in shouldValidateQuantity whether stock quantities are checked on save.
     */
    private var invoideViewMode: InvoiceViewMode = InvoiceViewMode.CREATE_INVOICE
    /**
     * Stocks followed by services from the unfiltered first-page fetch.
     */
    var firstPageSuggestedItems: MutableList<Suggestion> = mutableListOf()

    /**
     * Starts a stock and service search for the typed name and posts the results as suggestions.
     * Names of one character or fewer stop after clearing the list. So does the name of the
     * current suggestion, which comes back through this callback when a suggestion is picked.
     */
    fun onProductNameChanged(name: String) {
        ui {
            clearProductsResource()

            if (name.length <= 1) return@ui

            if (name == (suggestion.get()?.name)) return@ui

            // A new search moves any edited line into previouslyEditedProduct and clears the ids,
            // so the next save is a new line that replaces the old one.
            setupPreviouslyEditedProductAndClearIds()

            showProgressBar.set(true)
            val fetchedProducts = mutableListOf<CustomProduct>()

            // Both filters are registered so the first-page fetches search for this name.
            // clearSearches removes them.
            searchRepository.setSearch(SalesSearchDataEntity(name, SalesFilterType.STOCKS_CHOOSE))
            searchRepository.setSearch(SalesSearchDataEntity(name, SalesFilterType.SERVICES_CHOOSE))

            // Stocks come first, then services. Both lists go into one suggestion list.
            val stockProducts = fetchStocksForFirstPage().also { fetchedProducts.addAll(it) }

            val serviceProducts = fetchServicesForFirstPage().also { fetchedProducts.addAll(it) }

            // Either list filling a whole page, e.g. 15 stocks and 3 services, means there may be
            // more, so "see all" is offered.
            if (stockProducts.size == ITEMS_PER_PAGE || serviceProducts.size == ITEMS_PER_PAGE)
                seeAll = true
            else
                seeAll = false

            // With no match, the entry can only be a one-time entry, so the travel and shipping
            // options are shown. Otherwise their selections are reset.
            if (fetchedProducts.isEmpty()) {
                screenData.travelOptionsVisible.set(true)
            } else {
                screenData.shippingItemSelected.set(false)
                screenData.travelItemSelected.set(false)
            }

            showProgressBar.set(false)
            productsResource.postValue(fetchedProducts)
        }
    }

    /**
     * Loads the first page of stocks and services at the same time, without a search term, then
     * posts them together. awaitAll keeps the order of its arguments, so index 0 holds stocks and
     * index 1 holds services.
     */
    fun fetchFirstPageItems() {
        viewModelScope.launch() {
            val stocksAsync = async { fetchStocksForFirstPage() }
            val servicesAsync = async { fetchServicesForFirstPage() }
            awaitAll(stocksAsync, servicesAsync).run {
                val stocks = get(0)
                val services = get(1)
                ui {
                    firstPageSuggestedItems = (stocks + services).toMutableList()
                    productsResource.postValue(firstPageSuggestedItems)
                }
            }
        }
    }

    /**
     * Removes both search filters set in onProductNameChanged. It runs after an item is chosen and
     * on save so that a stale name filter is not used again.
     */
    fun clearSearches(){
        searchRepository.removeSearch(SalesFilterType.STOCKS_CHOOSE)
        searchRepository.removeSearch(SalesFilterType.SERVICES_CHOOSE)
    }

    /**
     * Builds the list of stock fields a search query returns. It includes the stock quantity and
     * price levels.
     */
    internal fun showFieldsStock(): String {
        val showFields = ElasticShowFieldsQuery()
        showFields.add("id")
        showFields.add("name")
        showFields.add("description")
        showFields.add("isActive")
        showFields.add("amount")
        showFields.add("price")
        showFields.add("taxRates")
        showFields.add("overallQuantity")
        showFields.add("average")
        showFields.add("stockLevel")
        showFields.add("priceLevels")
        return showFields.build()
    }

    /**
     * Builds the list of service fields a search query returns. editProduct passes it to
     * fetchServices.
     */
    internal fun showFieldsService() : String{
        val showFields = ElasticShowFieldsQuery()
        showFields.add("id")
        showFields.add("name")
        showFields.add("description")
        showFields.add("isActive")
        showFields.add("amount")
        showFields.add("sellingPrices")
        showFields.add("price")
        showFields.add("taxRates")
        return showFields.build()
    }

    /**
     * Opens the item chooser with true; toolbarActionRight opens it with the default argument.
     */
    fun onSeeAllClicked(){
        dispatchAction(ChooseProductOrService(true))
    }

    override fun toolbarActionRight() {
        dispatchAction(ChooseProductOrService())
    }

    /**
     * Handles items chosen or created on other screens. Each branch first moves any edited line
     * aside and clears the ids, then fills the form from the item.
     */
    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is OnStockChosen -> {
                setupPreviouslyEditedProductAndClearIds()
                name.set(action.stock.name)
                description.set(action.stock.description)
                suggestion.set(mapStockToCustomProduct(action.stock))
                // Preset product taxes win over the item's own taxes; the item's taxes are kept
                // only for types the business is registered for.
                setTaxesForExistingItem(chooseTaxes(action.stock.taxes))
                clearSearches()
                // A chosen item hides the travel/shipping options.
                screenData.travelOptionsVisible.set(false)
                clearTravelOptionsState()
                // A chosen stock starts at quantity 1, and its total quantity is copied into the
                // local stock so availability can be checked on save.
                quantity.set("1")
                stocksRepository.setLocalStock(action.stock.id, action.stock.overallQuantity)
            }

            is OnServiceChosen -> {
                setupPreviouslyEditedProductAndClearIds()
                name.set(action.service.name)
                description.set(action.service.description)
                suggestion.set(mapServiceToCustomProduct(action.service))
                setTaxesForExistingItem(chooseTaxes(action.service.taxes))
                clearSearches()
                // A chosen item hides the travel/shipping options.
                screenData.travelOptionsVisible.set(false)
                clearTravelOptionsState()
            }

            is OnStockCreated -> {
                // A newly created stock is loaded by id before the form is filled.
                setCreatedProduct(action.stockId)
            }
        }
    }

    /**
     * Uses the preset product taxes if there are any, otherwise the given
     * taxes the current business is registered for.
     */
    private fun chooseTaxes(taxes: List<Tax>): List<Tax> {
        // Example: with no preset taxes and the business registered only for local tax, a stock
        // with one government and one local tax keeps just the local tax.
        return if (productsTaxes.isEmpty()) filterTaxes(taxes) else productsTaxes
    }

    /**
     * Keeps a tax only if its type name is LOCAL or GOVERNMENT and the current business is
     * registered for that type. Taxes of any other type are always dropped.
     */
    private fun filterTaxes(taxes: List<Tax>): List<Tax> {
        val correctTaxes = mutableListOf<Tax>()
        taxes.forEach { tax ->
            val isRegistered = (tax.type == TaxType.LOCAL.name
                    && session.currentBusiness.localTaxRegistered)
                    || (tax.type == TaxType.GOVERNMENT.name
                    && session.currentBusiness.governmentTaxRegistered)
            if (isRegistered) {
                correctTaxes.add(tax)
            }
        }
        return correctTaxes
    }

    /**
     * Posts an empty list to clear the suggestions.
     */
    private fun clearProductsResource() {
        productsResource.postValue(ArrayList())
    }

    /**
     * Runs before a new item replaces the form content. The first edited line is kept in
     * previouslyEditedProduct and later calls leave it alone. Both ids and editedProduct are
     * cleared, so a later save builds a new line.
     */
    private fun setupPreviouslyEditedProductAndClearIds() {
        if (previouslyEditedProduct == null) {
            previouslyEditedProduct = editedProduct
        }
        lineItemId = null
        customProductId = null
        editedProduct = null
    }

    /**
     * Wraps a stock as a suggestion titled with the stock product label.
     */
    private fun mapStockToCustomProduct(stock: StockView): CustomProduct {
        return CustomProduct(
            stock.name,
            title(ProductType.STOCK),
            stock = stock
        )
    }

    /**
     * Wraps a service as a suggestion titled with the service label.
     */
    private fun mapServiceToCustomProduct(service: ServiceView): CustomProduct {
        return CustomProduct(
            service.name,
            title(ProductType.SERVICE),
            service = service
        )
    }

    /**
     * Hides the travel and shipping options and clears both selections.
     */
    private fun clearTravelOptionsState() {
        screenData.travelOptionsVisible.set(false)
        screenData.travelItemSelected.set(false)
        screenData.shippingItemSelected.set(false)
    }

    /**
     * Type saved with the line. Null when the options are hidden. Travel is checked before
     * shipping, although the change handlers never let both be selected. With the options visible
     * and nothing selected, the result is DEFAULT.
     */
    private fun oneTimeEntryType(): OneTypeEntryType? {
        val isTravelSelected = screenData.travelItemSelected.get() ?: false
        val isShippingSelected = screenData.shippingItemSelected.get() ?: false

        return when {
            screenData.travelOptionsVisible.get() == false -> null
            isTravelSelected -> OneTypeEntryType.TRAVEL
            isShippingSelected -> OneTypeEntryType.SHIPPING
            else -> OneTypeEntryType.DEFAULT
        }
    }

    /**
     * Called before saving, since the mode decides whether stock quantities are checked.
     */
    fun setupInvoiceViewMode(invoiceViewMode: InvoiceViewMode) {
        this.invoideViewMode = invoiceViewMode
    }

    /**
     * Needed before any price update or currency conversion can run.
     */
    fun setupDisplayCurrency(displayCurrency: DisplayCurrency) {
        this.displayCurrency = displayCurrency
    }

    /**
     * Pre-select govt and local taxes
     */
    fun createProduct() {
        setDefaultTaxes(listOf(TaxType.GOVERNMENT, TaxType.LOCAL))
        prepareGovernmentTax()
        prepareLocalTax()
    }

    /**
     * Does nothing when no preset tax has the GOVERNMENT type.
     */
    private fun prepareGovernmentTax() {
        productsTaxes.firstOrNull { it.type == TaxType.GOVERNMENT.name }?.let {
            screenData.governmentTax = Tax.toEntity(it)
            val name: String =
                String.format(
                    App.appCtx().getString(R.string.tax_name_default),
                    screenData.governmentTax?.name
                )
            screenData.governmentTaxName.set(name)
        }
    }

    /**
     * Does nothing when no preset tax has the LOCAL type.
     */
    private fun prepareLocalTax() {
        productsTaxes.firstOrNull { it.type == TaxType.LOCAL.name }?.let {
            screenData.localTax = Tax.toEntity(it)
            val name: String =
                String.format(App.appCtx().getString(R.string.tax_name_default), screenData.localTax?.name)
            screenData.localTaxName.set(name)
        }
    }

    /**
     * Appends to the list, so taxes passed in earlier calls are kept.
     */
    fun setProductsTaxes(taxes: Array<Tax>) {
        productsTaxes.addAll(taxes)
    }

    /**
     * Fills the form from an existing line inside a coroutine. The edited line is moved into
     * previouslyEditedProduct straight away, so the save replaces it and reuses its id. Stocks and
     * services are then loaded again for current data. Prices, discount, taxes and travel options
     * are restored after that.
     */
    fun editProduct(product: CustomProduct) {
        uiScope.launch {
            editedProduct = product
            setupPreviouslyEditedProductAndClearIds()

            lineItemId = product.id

            product.stock?.let {
                suggestion.set(mapStockToCustomProduct(it))
            }
            product.service?.let {
                suggestion.set(mapServiceToCustomProduct(it))
            }
            // For stocks and services, the line's stockId holds the item id. One-time entries have
            // none, so this block is skipped.
            product.stockId?.let {
                // we are reusing this variable as both service and stock id when connecting to the api as for upload to server product or service we use this value
                customProductId = it

                if (product.productType == ProductType.STOCK) {
                    // Loads the current stock and resets the local stock count to its total
                    // quantity. The old quantity of the line is returned to that count during
                    // validation on save.
                    stocksRepository.getStock(currentBusinessId, it).also { result ->
                        if (result is Result.Ok)  {
                            result.value.let { stock ->
                                suggestion.set(mapStockToCustomProduct(mapFromStockEntity(stock)))
                                stocksRepository.setLocalStock(stock.id, stock.overallQuantity)
                            }
                        }
                    }
                }

                if (product.productType == ProductType.SERVICE) {
                    // Services are looked up in the first page of the service list and matched by
                    // name. A service outside that page, or with a changed name, keeps the
                    // suggestion built from the line.
                    servicesRepository.fetchServices(
                        currentBusinessId,
                        true,
                        1, ITEMS_PER_PAGE,
                        showFieldsService()
                    ).also { result ->
                        if (result is Result.Ok) {
                            val currentlyEditedProduct = result.value.find { it.name == product.name }

                            currentlyEditedProduct?.let {
                                setupPreviouslyEditedProductAndClearIds()

                                suggestion.set(mapServiceToCustomProduct(mapFromServiceEntity(it)))
                                customProductId = it.id
                                name.set(it.name)
                                description.set(it.description)
                                clearTravelOptionsState()
                                quantity.set(product.quantity.toString())
                            }
                        }
                    }
                }
            }

            // From here on the form takes the stored line values, even when the lookups above set
            // name or quantity.
            productOriginalPrice = product.amount.toDouble()

            name.set(product.name)
            quantity.set(product.quantity.toString())
            description.set(product.description)

            screenData.eachWithoutTax.set(product.amount.toString())
            // Recalculates the other price fields from the stored net unit price. This does
            // nothing if no display currency is set.
            updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX)

            // Stored discounts are in the home currency. For a foreign display currency they are
            // multiplied by the exchange rate, e.g. 5.00 at rate 1.2 shows as 6.00; onSaveClicked
            // divides by the rate again.
            product.discount.setDefaultRounding().let {
                var newDiscount = it

                displayCurrency?.let { currency ->
                    if (newDiscount != BigDecimal.ZERO) {
                        if (!currency.isHome) {
                            newDiscount = newDiscount.multiply(currency.exchangeRate.toBigDecimal())
                            newDiscount = newDiscount.setDefaultRounding()
                        }

                        discount.set(newDiscount.toString())
                    }
                }
            }

            // The business default taxes are loaded first, and the line's own tax rates are then
            // chosen on top of them.
            setDefaultTaxes(listOf(TaxType.GOVERNMENT, TaxType.LOCAL))

            productsTaxes.firstOrNull { it.type == TaxType.LOCAL.name }?.let {
                screenData.localTax = Tax.toEntity(it)
                screenData.setLocalTaxName(screenData.localTax?.name)
            }

            productsTaxes.firstOrNull { it.type == TaxType.GOVERNMENT.name }?.let {
                screenData.governmentTax = Tax.toEntity(it)
                screenData.setGovernmentTaxName(screenData.governmentTax?.name)
            }

            setTaxesForExistingItem(product.taxes)

            // For tax-inclusive lines, the stored gross unit amount is shown if it is non-zero.
            // Otherwise calculateGross builds a gross value from the restored tax state.
            if (inclusiveTax.get() == true) {
                product.amountGross?.let {
                    val withTax = if (it.amount?.toBigDecimal() != "0.0".toBigDecimal()) {
                        it.amount.toString()
                    } else {
                        calculateGross(product).toString()
                    }
                    screenData.eachWithTax.set(withTax)
                    screenData.eachWithoutTax.set(product.amount.toString())
                    updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX)
                }
            }

            // when company don't use taxes but user create product with inclusive tax we need to set proper values
            if (inclusiveTax.get() == false && !session.currentBusiness.isTaxEnabled) {
                product.amountGross?.let{
                    val withTax = if (it.amount?.toBigDecimal() != "0.0".toBigDecimal()) {
                        it.amount.toString()
                    } else {
                        calculateGross(product).toString()
                    }

                    screenData.eachWithTax.set(withTax)
                    screenData.eachWithoutTax.set(product.amount.toString())
                    updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX)
                }
            }

            product.oneTimeEntryType?.let {
                // Only one-time entries (no stock id) show the travel/shipping options.
                if (product.stockId.isNullOrEmpty()) {
                    screenData.travelOptionsVisible.set(true)

                    when (it) {
                        OneTypeEntryType.TRAVEL -> screenData.travelItemSelected.set(true)
                        OneTypeEntryType.SHIPPING -> screenData.shippingItemSelected.set(true)
                        else -> { }
                    }
                }
            }
        }
    }

    // Gross line amount: discounted net plus the checked government and local taxes.
    private fun calculateGross(line: CustomProduct): BigDecimal {
        var gross = line.amount.multiply(line.quantity.toBigDecimal())
        gross = gross.setDefaultRounding().subtract(line.discount)

        var governmentRate: BigDecimal? =
            if (screenData.governmentTaxChecked.get() == true
                && screenData.governmentTaxRate != null
            ) {
                // Rates are stored as percentages and divided by 100 into a fraction.
                screenData.governmentTaxRate!!.rate.toBigDecimal().divide(BigDecimal(100))
            } else null
        governmentRate = (governmentRate ?: BigDecimal(0)).setDefaultRounding()

        var localRate: BigDecimal? =
            if (screenData.localTaxChecked.get() == true && screenData.localTaxRate != null) {
                screenData.localTaxRate!!.rate.toBigDecimal().divide(BigDecimal(100))
            } else null
        localRate = (localRate ?: BigDecimal(0)).setDefaultRounding()

        var govTaxAmount: BigDecimal = gross.multiply(governmentRate)
        govTaxAmount = govTaxAmount.setDefaultRounding()

        var localTaxAmount: BigDecimal = gross.multiply(localRate)
        localTaxAmount = localTaxAmount.setDefaultRounding()

        gross = gross.add(govTaxAmount)
        gross = gross.add(localTaxAmount)

        return gross
    }

    /**
     * Rates offered in the government rate dialog. If the business is registered and the first
     * preset government tax has the business tax's id, the business rates are used. Otherwise the
     * rates of all preset government taxes are joined. With no preset government tax, the business
     * tax rates are used, or an empty list.
     */
    private fun filterGovernmentProductTaxes(): List<RateEntity> {
        val filteredTaxes = productsTaxes.filter { it.type == TaxType.GOVERNMENT.name }
        val selectedGovernmentBusinessTax: TaxEntity? =
            session.currentBusiness.getSelectedGovernmentTax()
        val isGovernmentBusinessTaxRegistered: Boolean =
            session.currentBusiness.governmentTaxRegistered

        // When there is neither a preset nor a business tax, both ids are null and match. So an
        // empty list comes back here.
        if (isGovernmentBusinessTaxRegistered
            && filteredTaxes.firstOrNull()?.id == selectedGovernmentBusinessTax?.id
        ) {
            return selectedGovernmentBusinessTax?.rates ?: emptyList()
        }

        return filteredTaxes.map { it.rates?.map { it.toRateEntity() } ?: emptyList() }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, ratesList -> acc + ratesList } ?: selectedGovernmentBusinessTax?.rates
        ?: emptyList()
    }

    /**
     * The dialog opens unless the checkbox is known to be unchecked; a null state still opens it.
     */
    fun onGovernmentTaxRateClicked() {
        when (screenData.governmentTaxChecked.get()) {
            false -> return
            else -> dispatchAction(OpenTaxRatesDialog(TaxType.GOVERNMENT, filterGovernmentProductTaxes()))
        }
    }

    /**
     * Same rule as the government version, applied to local taxes and the selected local business
     * tax.
     */
    private fun filterLocalProductTaxes(): List<RateEntity> {
        val filteredTaxes = productsTaxes.filter { it.type == TaxType.LOCAL.name }
        val selectedLocalBusinessTax: TaxEntity? = session.currentBusiness.getSelectedLocalTax()
        val isLocalBusinessTaxRegistered: Boolean = session.currentBusiness.localTaxRegistered

        if (isLocalBusinessTaxRegistered && filteredTaxes.firstOrNull()?.id == selectedLocalBusinessTax?.id) {
            return selectedLocalBusinessTax?.rates ?: emptyList()
        }

        return filteredTaxes.map { it.rates?.map { it.toRateEntity() } ?: emptyList() }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, ratesList -> acc + ratesList } ?: selectedLocalBusinessTax?.rates
        ?: emptyList()
    }

    /**
     * The dialog opens unless the local checkbox is known to be unchecked.
     */
    fun onLocalTaxRateClicked() {
        when (screenData.localTaxChecked.get()) {
            false -> return
            else -> dispatchAction(OpenTaxRatesDialog(TaxType.LOCAL, filterLocalProductTaxes()))
        }
    }

    /**
     * Applies a chosen rate: shows it, marks the tax visible and checked, then validates and
     * recalculates prices as a manual change. A null rate leaves the rate unset, so the validator
     * reports a missing rate. Types other than government and local are ignored.
     */
    fun onTaxRateSelected(type: TaxType, taxRate: TaxRate?) {
        when (type) {
            TaxType.GOVERNMENT -> {
                screenData.governmentTaxValue.set(taxRate?.toRateEntity().toDisplayTaxRate())
                screenData.governmentTaxName.set(
                    String.format(App.appCtx().getString(R.string.tax_name_default), screenData.governmentTax?.name)
                )
                screenData.governmentTaxRate = taxRate?.toRateEntity()
                screenData.governmentTaxVisibility.set(true)
                screenData.governmentTaxChecked.set(true)
                validateCustomProductGovernmentRate()
                updatePrices(TaxesFieldsType.GOVERNMENT_TAX, true)
            }
            TaxType.LOCAL -> {
                screenData.localTaxValue.set(taxRate?.toRateEntity().toDisplayTaxRate())
                screenData.localTaxName.set(
                    String.format(
                        App.appCtx().getString(R.string.tax_name_default),
                        screenData.localTax?.name
                    )
                )
                screenData.localTaxRate = taxRate?.toRateEntity()
                screenData.localTaxVisibility.set(true)
                screenData.localTaxChecked.set(true)
                validateCustomProductLocalRate()
                updatePrices(TaxesFieldsType.LOCAL_TAX, true)
            }
            else -> { }
        }
    }

    /**
     * Builds and dispatches the line only if every validator passes. The values converted here are
     * known to be present and numeric after validation, which the non-null assertions rely on.
     */
    fun onSaveClicked() {
        if (validateCustomProduct()) {
            clearSearches()

            var saveName = name.get()!!
            var saveQuantity = quantity.get().toValidateDouble()!!
            var saveAmount = screenData.eachWithoutTax.get().toValidateBigDecimal()!!
            var saveDiscount = discount.get().toValidateBigDecimal()!!

            // Amounts typed in a foreign display currency are converted back to the home currency.
            // The price is squared and divided by its converted value, which is about the price
            // divided by the rate. Example: price 10 at rate 2 gives 100 / 20 = 5.00. The discount
            // goes through the same steps.
            displayCurrency?.let { currency ->
                if (!currency.isHome) {
                    var amount = saveAmount.multiply(currency.exchangeRate.toBigDecimal())
                    val multiplyResult = amount.setDefaultRounding()
                    amount = saveAmount.multiply(saveAmount)

                    saveAmount = amount.setDefaultRounding()
                        .divide(multiplyResult, 2, RoundingMode.HALF_UP)

                    saveAmount = saveAmount.setDefaultRounding()

                    if (saveDiscount > BigDecimal.ZERO) {
                        var convertedDiscount = saveDiscount.multiply(currency.exchangeRate.toBigDecimal())
                        convertedDiscount = convertedDiscount.setDefaultRounding()

                        saveDiscount = saveDiscount.multiply(saveDiscount)
                            .setScale(2, RoundingMode.HALF_UP)
                            .divide(convertedDiscount, 2, RoundingMode.HALF_UP)

                        saveDiscount = saveDiscount.setDefaultRounding()
                    }
                }
            }

            // Line type follows the chosen suggestion. If the suggestion holds both a stock and a
            // service, the service wins, since it is checked last. Without a suggestion the line
            // is a one-time entry.
            var productType: ProductType = ProductType.ONE_TIME_ENTRY
            var stockItem: StockView? = null
            var serviceItem: ServiceView? = null

            suggestion.get()?.let {
                val product = it as CustomProduct
                stockItem = product.stock
                serviceItem = product.service

                stockItem?.let { stock ->
                    productType = ProductType.STOCK
                    customProductId = stock.id
                }
                serviceItem?.let { service ->
                    productType = ProductType.SERVICE
                    customProductId = service.id
                }
            }

            var taxes: MutableList<Tax> = mutableListOf()
            var rates: MutableList<TaxRate> = mutableListOf()
            var tNames: MutableList<String> = mutableListOf()
            var asCurrency = ""

            // A tax is saved only if it is both visible and checked. It keeps only the chosen
            // rate. The rate and the tax name are also collected in separate lists.
            if (screenData.governmentTaxVisibility.get() == true
                && screenData.governmentTaxChecked.get() == true
            ) {
                val rate = if (screenData.governmentTaxRate != null)
                    TaxRate.fromEntity(screenData.governmentTaxRate!!, screenData.governmentTax?.name ?: "")
                else null
                val tax = if (screenData.governmentTax != null) Tax.fromEntity(screenData.governmentTax!!).copy(rates = listOfNotNull(rate)) else null
                tax?.let { taxes.add(it) }
                rate?.let { rates.add(it) }
                screenData.governmentTax?.name?.let { tNames.add(it) }
            }

            if (screenData.localTaxVisibility.get() == true && screenData.localTaxChecked.get() == true) {
                val rate = if (screenData.localTaxRate != null)
                    TaxRate.fromEntity(screenData.localTaxRate!!, screenData.localTax?.name ?: "")
                else null
                val tax = if (screenData.localTax != null) Tax.fromEntity(screenData.localTax!!).copy(rates = listOfNotNull(rate)) else null
                tax?.let { taxes.add(it) }
                rate?.let { rates.add(it) }
                screenData.localTax?.name?.let { tNames.add(it) }
            }

            // The old version of an edited line is removed before the new one is added. That way
            // the list holds one copy of the line.
            previouslyEditedProduct?.let {
                dispatchAction(RemoveCustomProduct(it))
            }

            val amountWithTax = AmountGrossItem(
                screenData.eachWithTax.get().toValidateBigDecimal().toString(),
                currency.get() ?: asCurrency
            )

            // The line keeps the id of the line it replaces, or gets a new id. An empty
            // description falls back to the name.
            dispatchAction(
                OnSaveProductClicked(
                    CustomProduct(
                        saveName,
                        title(productType),
                        previouslyEditedProduct?.id ?: nextId(),
                        customProductId,
                        stockItem,
                        serviceItem,
                        saveQuantity,
                        taxes,
                        rates,
                        tNames,
                        if (description.get().isNullOrEmpty()) {
                            saveName
                        } else {
                            description.get()
                        },
                        saveAmount,
                        saveDiscount,
                        oneTimeEntryType(),
                        productType,
                        inclusiveTax.get() ?: false,
                        amountWithTax
                    )
                )
            )
        }
    }

    /**
     * Flips the expanded state. A null state stays null.
     */
    fun onOtherInfoClicked(){
        screenData.otherInfoExpanded.set(screenData.otherInfoExpanded.get()?.not())
    }

    /**
     * Loads a newly created stock and fills the form as if it had been chosen: quantity 1 and its
     * total quantity set as the local stock count.
     */
    private fun setCreatedProduct(stockId: String) {
        uiScope.launch {
            stocksRepository.getStock(session.currentBusiness.id!!, stockId).also { result ->
                if (result is Result.Ok) {
                    result.value.let { stock ->
                        setupPreviouslyEditedProductAndClearIds()
                        customProductId = stockId
                        name.set(stock.name)
                        description.set(stock.description)
                        suggestion.set(mapStockToCustomProduct(mapFromStockEntity(stock)))
                        clearTravelOptionsState()
                        quantity.set("1")
                        stocksRepository.setLocalStock(stock.id, stock.overallQuantity)
                    }
                }
            }
        }
    }

    /**
     * Travel and shipping exclude each other. Checking one unchecks the other, while unchecking
     * leaves the other as it is.
     */
    fun changeStatusOfTravelItem(isChecked: Boolean) {
        screenData.travelItemSelected.set(isChecked)
        if(isChecked) screenData.shippingItemSelected.set(false)
    }

    fun changeStatusOfShippingItem(isChecked: Boolean) {
        screenData.shippingItemSelected.set(isChecked)
        if(isChecked) screenData.travelItemSelected.set(false)
    }

    /**
     * Lets ScreenData fill the default taxes of the given types from the session business.
     */
    private fun setDefaultTaxes(types: List<TaxType>) {
        screenData.setDefaultTaxes(session, types)
    }

    /**
     * Applies an item's taxes. For each of government and local, the first rate of the first
     * matching tax (type compared case-insensitively) is selected through onTaxRateSelected. A tax
     * with no rates, or none of that type, is unchecked and cleared.
     */
    private fun setTaxesForExistingItem(taxes: List<Tax>) {
        var governmentTax = taxes.find { it.type.equals(TaxType.GOVERNMENT.name, ignoreCase = true) }
        var localTax = taxes.find { it.type.equals(TaxType.LOCAL.name, ignoreCase = true) }

        // Set government tax
        val selectedGovernmentRate = governmentTax?.let {
            // Pre-select the first rate in the list
            it.rates?.firstOrNull()
        }
        if (selectedGovernmentRate != null) {
            screenData.governmentTaxChecked.set(true)
            onTaxRateSelected(TaxType.GOVERNMENT, selectedGovernmentRate)
        } else {
            screenData.governmentTaxChecked.set(false)
            screenData.governmentTaxRate = null
            screenData.governmentTaxValue.set("")
        }

        // Set local tax
        val selectedLocalRate = localTax?.let {
            // Pre-select the first rate in the list
            it.rates?.firstOrNull()
        }
        if (selectedLocalRate != null) {
            screenData.localTaxChecked.set(true)
            onTaxRateSelected(TaxType.LOCAL, selectedLocalRate)
        } else {
            screenData.localTaxChecked.set(false)
            screenData.localTaxRate = null
            screenData.localTaxValue.set("")
        }
    }

    /**
     * Passes the changed field and the current state to ScreenData for recalculation. It does
     * nothing until a display currency is set.
     */
    private fun updatePrices(fieldType: TaxesFieldsType, manuallyTyped: Boolean = false, ignoreFieldCheck: Boolean = false) {
        displayCurrency?.let {
            screenData.updatePrices(
                fieldType = fieldType,
                focusedFieldType = focusedField,
                amountWithoutTax = screenData.eachWithoutTax,
                amountWithTax = screenData.eachWithTax,
                displayCurrency = it,
                manuallyTyped = manuallyTyped,
                ignoreFieldCheck = ignoreFieldCheck,
                inclusiveTax = inclusiveTax.get() == true
            )
        }
    }

    /**
     * Refreshes the unit price for a typed quantity from the server. This only happens for a
     * freshly chosen stock or service: once a line has been edited, previouslyEditedProduct stays
     * set and the stored price is kept. A stock suggestion returns early, so the service check is
     * skipped.
     */
    private fun invalidateMatchingPrice(typedQuantity: Double) {
        suggestion.get()?.let {
            if (it is CustomProduct) {
                val stockItem = it.stock

                if (stockItem != null) {
                    // The price for the quantity is only refreshed while the line item has not been edited.
                    if (editedProduct == null && previouslyEditedProduct == null) {
                        stockItem?.let {
                            fetchPriceForQuantityStock(typedQuantity, it.id)
                        }
                        return
                    }
                }
            }
        }
        suggestion.get()?.let {
            if (it is CustomProduct) {
                val serviceItem = it.service

                if (serviceItem != null) {
                    if (editedProduct == null && previouslyEditedProduct == null) {
                        serviceItem?.let {
                            fetchPriceForQuantityService(typedQuantity, it.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server for the service price at this quantity. On success it sets the net price,
     * then recalculates from both price fields without the focused-field check. A failed call
     * changes nothing.
     */
    private fun fetchPriceForQuantityService(quantity: Double, serviceId: String) {
        uiScope.launch {
            val sendQuantity = SendQuantityForPriceRequest(quantity)
            servicesRepository.fetchPriceForQuantity(
                currentBusinessId,
                serviceId,
                sendQuantity
            ).also { result ->
                if (result is Result.Ok) {
                    screenData.eachWithoutTax.set(result.value.price.amount.toString())
                    updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX, ignoreFieldCheck = true)
                    updatePrices(TaxesFieldsType.AMOUNT_WITH_TAX, ignoreFieldCheck = true)
                }
            }
        }
    }

    /**
     * Same as the service version, using the stock price endpoint.
     */
    private fun fetchPriceForQuantityStock(quantity: Double, stockId: String) {
        uiScope.launch {
            val sendQuantity = SendQuantityForPriceRequest(quantity)
            stocksRepository.fetchPriceForQuantity(
                currentBusinessId,
                stockId,
                sendQuantity
            ).also { result ->
                if (result is Result.Ok) {
                    screenData.eachWithoutTax.set(result.value.price.amount.toString())
                    updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX, ignoreFieldCheck = true)
                    updatePrices(TaxesFieldsType.AMOUNT_WITH_TAX, ignoreFieldCheck = true)
                }
            }
        }
    }

    /**
     * Maps each product type to its label; the when covers all three types.
     */
    internal fun title(productType: ProductType): String {
        return when (productType) {
            ProductType.STOCK -> getString(R.string.product)
            ProductType.SERVICE -> getString(R.string.service)
            ProductType.ONE_TIME_ENTRY -> getString(R.string.one_time_product)
        }
    }

    /**
     * Validators
     */

    private fun validateCustomProduct(): Boolean {
        // Runs the checks in order and stops at the first failure. The stock check comes last
        // because it changes the local stock counts, so it only runs once everything else is
        // valid.
        return (validateEmptyFields() && validateCustomProductPriceWithTax()
                && validateCustomProductGovernmentRate() && validateCustomProductLocalRate()
                && validateCustomProductDiscount() && validateAvailableQuantityForProduct())
    }

    /**
     * All three checks always run, so each empty field shows its error at once.
     */
    private fun validateEmptyFields(): Boolean {
        var isValid = true

        if (!validateCustomProductName()) {
            isValid = false
        }

        if (!validateCustomProductQuantity()) {
            isValid = false
        }

        if (!validateCustomProductPriceWithoutTax()) {
            isValid = false
        }

        return isValid
    }

    private fun validateCustomProductName(): Boolean {
        return FieldType.NAME.validateInputField(name, nameError)
    }

    private fun validateCustomProductQuantity(): Boolean {
        return FieldType.QUANTITY_DECIMAL_NUMBER.validateInputField(quantity, quantityError)
    }

    private fun validateCustomProductPriceWithoutTax(): Boolean {
        return FieldType.DECIMAL_PRICE_NUMBER.validateInputField(screenData.eachWithoutTax, screenData.eachWithoutTaxError)
    }

    private fun validateCustomProductPriceWithTax(): Boolean {
        return FieldType.DECIMAL_PRICE_NUMBER.validateInputField(screenData.eachWithTax, screenData.eachWithTaxError)
    }

    /**
     * Returns the quantity of a previously edited stock line to the local stock,
     * then checks that the chosen stock has enough quantity for the typed value.
     */
    private fun validateAvailableQuantityForProduct(): Boolean {
        if (shouldValidateQuantity() && suggestion.get() != null) {
            previouslyEditedProduct?.let {
                if (it.stock != null) {
                    stocksRepository.insertItemsToLocalStock(it.stockId ?: "", it.quantity)
                }
            }

            (suggestion.get() as CustomProduct).stock?.let {
                val isValid = validateStockValue(it)
                if (!isValid) {
                    previouslyEditedProduct?.let { previous ->
                        if (previous.stock != null) {
                            stocksRepository.useItemsFromLocalStock(previous.stockId ?: "", previous.quantity)
                        }
                    }
                }
                return isValid
            }
        }
        return true
    }

    /**
     * Reserves the change in quantity in the local stock. editedProduct is usually null by now, so
     * the old quantity counts as 0 and the full new quantity is reserved. With an old quantity of
     * 3: 5 takes 2 more, and 2 returns 1.
     */
    private fun validateStockValue(stock: StockView): Boolean {
        val newQuantityValue = quantity.get().toSafeDouble()
        val oldQuantityValue = editedProduct?.quantity ?: 0.0

        if (stocksRepository.canAddQuantity(newQuantityValue, oldQuantityValue, stock.id)) {
            if (oldQuantityValue > newQuantityValue) {
                stocksRepository.insertItemsToLocalStock(stock.id, oldQuantityValue - newQuantityValue)
            } else {
                stocksRepository.useItemsFromLocalStock(stock.id, newQuantityValue - oldQuantityValue)
            }
        } else {
            quantityError.set(getString(R.string.error_quantity_is_too_big))
            return false
        }
        return true
    }

    /**
     * The discount may not be bigger than quantity * price.
     */
    private fun validateCustomProductDiscount(): Boolean {
        // Price with or without tax, depending on inclusiveTax
        val multiplyAmount = if (inclusiveTax.get() == true) {
            screenData.eachWithTax.get().toSafeDouble()
        } else {
            screenData.eachWithoutTax.get().toSafeDouble()
        }
        val multiplyResult = quantity.get().toSafeDouble() * multiplyAmount

        // Check if discount entered is bigger than resulting multiply value
        val discountString = discount.get().toSafeDouble()

        if (discountString > multiplyResult) {
            discountError.set(getString(R.string.error_invalid_discount))
            return false
        } else {
            discountError.set("")
        }

        return true
    }

    /**
     * Fails only when the government tax is both checked and visible but no rate has been chosen;
     * otherwise the error is cleared.
     */
    private fun validateCustomProductGovernmentRate(): Boolean {
        if (screenData.governmentTaxChecked.get() == true
            && screenData.governmentTaxVisibility.get() == true
            && screenData.governmentTaxRate == null
        ) {
            screenData.governmentTaxError.set(getString(R.string.error_tax_rate_not_selected))
            return false
        } else {
            screenData.governmentTaxError.set("")
        }

        return true
    }

    /**
     * Same rule as the government check, applied to the local tax.
     */
    private fun validateCustomProductLocalRate(): Boolean {
        if (screenData.localTaxChecked.get() == true
            && screenData.localTaxVisibility.get() == true
            && screenData.localTaxRate == null
        ) {
            screenData.localTaxError.set(getString(R.string.error_tax_rate_not_selected))
            return false
        } else {
            screenData.localTaxError.set("")
        }

        return true
    }

    /**
     * Available quantity is only validated when creating or editing an invoice.
     */
    private fun shouldValidateQuantity(): Boolean {
        // Other invoice view modes skip the stock availability check.
        return (invoideViewMode == InvoiceViewMode.CREATE_INVOICE || invoideViewMode == InvoiceViewMode.EDIT_INVOICE)
    }

    /**
     * Registers the field callbacks that link the fields to each other: choices fill the form,
     * edits revalidate and reprice. tearDownPropertyChangedCallbacks must remove each of them.
     */
    override fun initPropertyChangedCallbacks() {
        // A stock sets quantity 1, its taxes and its local stock count. A service is applied only
        // if it has selling prices; its quantity comes from the first price level, or 1.0. In
        // every case the travel options and price errors are cleared.
        suggestion.addOnPropertyChanged {
            if (it.get() is CustomProduct) {
                (it.get() as CustomProduct).stock?.let {
                    description.set(it.description ?: "")
                    quantity.set("1")
                    setTaxesForExistingItem(chooseTaxes(it.taxes))
                    stocksRepository.setLocalStock(it.id, it.overallQuantity)
                } ?: (it.get() as CustomProduct).service?.let {
                    if (it.sellingPrices?.isNotEmpty() == true) {
                        description.set(it.description)

                        val priceLevel = it.sellingPrices!!.firstOrNull()
                        quantity.set((priceLevel?.quantity ?: 1.0).toString())
                        setTaxesForExistingItem(chooseTaxes(it.taxes))
                    }
                }
            }

            clearTravelOptionsState()
            screenData.eachWithoutTaxError.set("")
            screenData.eachWithTaxError.set("")
        }

        name.addOnPropertyChanged {
            validateCustomProductName()

            // The description follows the name until the user edits the description, and only
            // while no edited line is held.
            if (screenData.isDescriptionEdited.get() == false && editedProduct == null) {
                description.set(it.get())
            }
        }
        quantity.addOnPropertyChanged {
            // A quantity that parses may fetch a matching price before validation and
            // recalculation.
            quantity.get()?.toValidateDouble()?.let{ invalidateMatchingPrice(it) }

            validateCustomProductQuantity()
            updatePrices(TaxesFieldsType.QUANTITY)
        }
        // Toggling a tax checkbox recalculates prices as a manual change.
        screenData.governmentTaxChecked.addOnPropertyChanged {
            updatePrices(TaxesFieldsType.GOVERNMENT_TAX, true)
        }
        screenData.localTaxChecked.addOnPropertyChanged {
            updatePrices(TaxesFieldsType.LOCAL_TAX, true)
        }

        // Both price fields recalculate each other. The manual flag and the focused field passed
        // to ScreenData decide which field drives the update.
        screenData.eachWithoutTax.addOnPropertyChanged {
            validateCustomProductPriceWithoutTax()
            updatePrices(TaxesFieldsType.AMOUNT_WITHOUT_TAX, true)
        }
        screenData.eachWithTax.addOnPropertyChanged {
            validateCustomProductPriceWithTax()
            updatePrices(TaxesFieldsType.AMOUNT_WITH_TAX, true)
        }
        // Discount changes are only validated; prices are not recalculated.
        discount.addOnPropertyChanged {
            validateCustomProductDiscount()
        }
    }

    /**
     * Removes the callbacks registered in initPropertyChangedCallbacks, one for each field.
     */
    override fun tearDownPropertyChangedCallbacks() {
        name.removeOnPropertyChangedCallback()
        quantity.removeOnPropertyChangedCallback()
        suggestion.removeOnPropertyChangedCallback()
        screenData.governmentTaxChecked.removeOnPropertyChangedCallback()
        screenData.localTaxChecked.removeOnPropertyChangedCallback()
        screenData.eachWithoutTax.removeOnPropertyChangedCallback()
        screenData.eachWithTax.removeOnPropertyChangedCallback()
        discount.removeOnPropertyChangedCallback()
    }

    /**
     * The focused field is passed to ScreenData when prices are recalculated.
     */
    fun setFocusedField(field: TaxesFieldsType) {
        focusedField = field
    }

    fun clearFocusField() {
        focusedField = null
    }

    /**
     * Screen state added on top of the shared tax screen data: unit prices with and without tax,
     * their errors, travel and shipping options and expansion flags. The view model reads and
     * writes it directly.
     */
    inner class ScreenData : TaxesScreenData() {
        val name = ObservableFieldWithCallback("")
        val description = ObservableFieldWithCallback("")
        /**
         * Net unit price as typed or computed. It starts at "0" and is converted to a decimal on
         * save.
         */
        val eachWithoutTax = ObservableFieldWithCallback("0")
        val eachWithoutTaxError: ObservableField<String> = ObservableField("")
        /**
         * Gross unit price. It is stored with the saved line as its gross amount.
         */
        val eachWithTax = ObservableFieldWithCallback("0")
        val eachWithTaxError: ObservableField<String> = ObservableField("")
        /**
         * Visibility of the options decides whether oneTimeEntryType returns a value at all.
         */
        val travelOptionsVisible = ObservableField(false)
        val travelItemSelected = ObservableField(false)
        val shippingItemSelected = ObservableField(false)
        /**
         * Once true, name changes no longer overwrite the description.
         */
        val isDescriptionEdited: ObservableField<Boolean> = ObservableField(false)
        val otherInfoExpanded = ObservableField(false)
    }
}
