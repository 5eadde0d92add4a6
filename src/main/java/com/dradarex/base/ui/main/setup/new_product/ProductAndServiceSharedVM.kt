/*
 * Holds the shared form state and logic for the screens that create and edit products and
 * services. Form fields live in two holder objects, screenData and stockData, which clearData
 * swaps for fresh instances. Tax fields are filled from the current business session, either as
 * defaults in createMode or from an item's taxes in setTaxesForExistingItem. Tax choices go out as
 * dialog actions, and the picked rate comes back through onTaxRateSelected. Pricing-level edits
 * replace or change stockData.pricingLevels and then post the list to pricingLevelsData.
 */
package com.dradarex.base.ui.main.setup.new_product

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.api.capitalizeWords
import com.app.data.ServicesRepository
import com.app.data.StocksRepository
import com.app.data.entity.business.toDisplayedName
import com.app.data.entity.stock.OpeningValuationEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.R
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.GoBackToCustomProduct
import com.dradarex.base.app.base.OpenTaxRatesDialog
import com.dradarex.base.app.base.PricingQuantityAlert
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.validator.Validator
import org.koin.core.component.inject

/**
 * Open so screens can extend it; members that read screenData or stockData always reach the
 * current holder instance.
 */
open class ProductAndServiceSharedVM : AttachmentsViewModel() {

    val servicesRepository: ServicesRepository by inject()
    val stocksRepository: StocksRepository by inject()
    val loading = ObservableField(false)

    val governmentTaxEnabled = MutableLiveData(true)
    val localTaxEnabled = MutableLiveData(true)

    /**
     * Starts from the business currency code as it is when the view model is built.
     */
    val currency = ObservableFieldWithCallback(currentBusinessCurrencyCode)
    /**
     * Set to NAME by validateName when the name fails, so an observer can scroll the form to the
     * bad field.
     */
    val scrollToField = MutableLiveData<StockField>()

    /**
     * Recomputed after each add or remove of a pricing level; updating a level's quantity or price
     * leaves it as it is.
     */
    val hasPricingLevels = ObservableBoolean(false)
    /**
     * Picks where onSendSuccessForProduct sends the user after a product is saved.
     */
    var isNewCustomerFromSale = false

    /**
     * Sends an empty list when the business has no selected government rates, so the dialog always
     * gets a list; the pick comes back through onTaxRateSelected.
     */
    fun onGovernmentTaxClicked() {
        dispatchAction(
            OpenTaxRatesDialog(
                TaxType.GOVERNMENT,
                session.currentBusiness.selectedGovernmentTaxRates ?: emptyList()
            )
        )
    }

    /**
     * Same as the government case, using the business's selected local rates.
     */
    fun onLocalTaxClicked() {
        dispatchAction(
            OpenTaxRatesDialog(
                TaxType.LOCAL,
                session.currentBusiness.selectedLocalTaxRates ?: emptyList()
            )
        )
    }

    /**
     * A null or empty id clears the shown value and stores a null rate id. Otherwise the id is
     * looked up among the business's selected rates of that type and that rate's name is shown.
     * Tax types other than GOVERNMENT and LOCAL are ignored.
     */
    fun onTaxRateSelected(type: TaxType, taxRateId: String?) {
        when (type) {
            TaxType.GOVERNMENT -> {
                val selectedTax = session
                    .currentBusiness
                    .selectedGovernmentTaxRates
                    ?.firstOrNull { it.id == taxRateId }
                screenData.governmentTaxValue.set(if (taxRateId.isNullOrEmpty()) "" else selectedTax.toDisplayedName())
                // The stored id is the one passed in, not the id of the rate that was looked up.
                screenData.governmentTaxRateId = if (taxRateId.isNullOrEmpty()) null else taxRateId
            }
            TaxType.LOCAL -> {
                val selectedTax = session
                    .currentBusiness
                    .selectedLocalTaxRates
                    ?.firstOrNull { it.id == taxRateId }
                screenData.localTaxValue.set(if (taxRateId.isNullOrEmpty()) "" else selectedTax.toDisplayedName())
                screenData.localTaxRateId = if (taxRateId.isNullOrEmpty()) null else taxRateId
            }
            else -> {
            }
        }
    }

    /**
     * Takes the first business tax of each type that is marked selected. A type is enabled only
     * when the business is registered for it and such a tax exists. Local tax is also disabled
     * when the selected government tax is governmentOnly. For example, with both types registered
     * and a governmentOnly government tax, government is visible, local is hidden, and financial
     * info is shown.
     */
    fun setDefaultTaxes(types: List<TaxType>) {
        val taxSettings = session
            .currentBusiness
            .taxes
        val registeredGovernmentTaxRate = taxSettings
            ?.firstOrNull { it.type == TaxType.GOVERNMENT && it.selected == true }
        val registeredLocalTaxRate = session
            .currentBusiness
            .taxes
            ?.firstOrNull { it.type == TaxType.LOCAL && it.selected == true }

        val isGovernmentTaxEnabled = session.currentBusiness.governmentTaxRegistered &&
                registeredGovernmentTaxRate != null
        val isLocalTaxEnabled = session
            .currentBusiness
            .localTaxRegistered &&
                registeredLocalTaxRate != null &&
                registeredGovernmentTaxRate?.governmentOnly != true // If government tax is governmentOnly, disable local tax

        // Only the requested types get their visibility and name updated.
        if (types.contains(TaxType.GOVERNMENT)) {
            screenData.governmentTaxVisibility.set(isGovernmentTaxEnabled)
            screenData.governmentTaxName.set(
                String.format(
                    getString(R.string.tax_name_default),
                    registeredGovernmentTaxRate?.name?.capitalizeWords()
                )
            )
        }

        if (types.contains(TaxType.LOCAL)) {
            screenData.localTaxVisibility.set(isLocalTaxEnabled)
            screenData.localTaxName.set(
                String.format(
                    getString(R.string.tax_name_default),
                    registeredLocalTaxRate?.name?.capitalizeWords()
                )
            )
        }
        // Set from both flags even when types leaves one of them out.
        screenData.financialInfoVisibility.set(isGovernmentTaxEnabled || isLocalTaxEnabled)
    }

    /**
     * Compares the item's first tax of each type with the business's registered selected tax by
     * id. On a match, the first rate of the item's tax is shown and its id is stored; otherwise
     * the value is empty. When both sides are null the ids count as equal, so the match branch
     * runs with a null rate.
     */
    fun setTaxesForExistingItem(taxRates: List<TaxEntity>) {
        val currentBusiness = session.currentBusiness
        val registeredGovernmentTaxRate = currentBusiness.registeredGovernmentTaxSelected
        val registeredLocalTaxRate = currentBusiness.registeredLocalTaxSelected

        val availableGovernmentTaxRate = taxRates.firstOrNull { it.type == TaxType.GOVERNMENT }
        val availableLocalTaxRate = taxRates.firstOrNull { it.type == TaxType.LOCAL }

        val governmentTaxValue = if (availableGovernmentTaxRate?.id == registeredGovernmentTaxRate?.id) {
            val firstGovernmentTaxRate = availableGovernmentTaxRate?.rates?.firstOrNull()
            screenData.governmentTaxRateId = firstGovernmentTaxRate?.id
            firstGovernmentTaxRate.toDisplayedName()
        } else {
            ""
        }

        val localTaxValue = if (availableLocalTaxRate?.id == registeredLocalTaxRate?.id) {
            val firstLocalTaxRate = availableLocalTaxRate?.rates?.firstOrNull()
            // The local rate id is set only here, whether or not the business is registered for
            // local tax.
            screenData.localTaxRateId = firstLocalTaxRate?.id
            firstLocalTaxRate.toDisplayedName()
        } else {
            ""
        }

        // Read from the item's government tax, not from the business's registered one.
        val markedAsGovernmentInclusiveTax = availableGovernmentTaxRate?.governmentOnly == true

        // Here visibility depends only on registration, whereas setDefaultTaxes also needs a
        // selected tax to exist.
        if (currentBusiness.governmentTaxRegistered) {
            screenData.governmentTaxName.set(
                String.format(
                    getString(R.string.tax_name_default),
                    registeredGovernmentTaxRate?.name
                )
            )
            screenData.governmentTaxVisibility.set(true)
            screenData.governmentTaxValue.set(governmentTaxValue)
            // Produces the same id that was stored while governmentTaxValue was computed.
            screenData.governmentTaxRateId = if (availableGovernmentTaxRate?.id == registeredGovernmentTaxRate?.id) {
                availableGovernmentTaxRate?.rates?.firstOrNull()?.id
            } else {
                null
            }
        } else {
            screenData.governmentTaxVisibility.set(false)
        }

        if (currentBusiness.localTaxRegistered) {
            screenData
                .localTaxName
                .set(
                    String.format(
                        getString(R.string.tax_name_default),
                        registeredLocalTaxRate?.name
                    )
                )
            screenData.localTaxVisibility.set(true)
            screenData.localTaxValue.set(localTaxValue)
        } else {
            screenData.localTaxVisibility.set(false)
        }

        // Only ever turns financial info on; when neither tax type is registered it keeps its
        // earlier value.
        if (currentBusiness.localTaxRegistered ||
            currentBusiness.governmentTaxRegistered
        ) {
            screenData.financialInfoVisibility.set(true)
        }

        // A government-only tax on the item hides the local tax
        if (markedAsGovernmentInclusiveTax) {
            // Runs after the registration branches, so it overrides every local value they set,
            // including the rate id stored while localTaxValue was computed.
            screenData.localTaxName.set("")
            screenData.localTaxVisibility.set(false)
            screenData.localTaxValue.set("")
            screenData.localTaxRateId = null
        }
    }

    fun onSendSuccessForProduct(productId: String) {
        when {
            isNewCustomerFromSale -> dispatchAction(GoBackToCustomProduct(productId))
            else -> dispatchAction(BackPress)
        }
    }

    /**
     * A name of 2 to 128 characters passes, with nameError handed to the check. postValue lets
     * this run from any thread.
     */
    fun validateName(): Boolean {
        if (screenData.name.validateInputFieldLength(2, 128, screenData.nameError)) {
            return true
        }
        scrollToField.postValue(StockField.NAME)
        return false
    }

    /**
     * Fails when any level has a unit at or below zero or a negative price, or when two levels
     * share a unit value. Example: units 1.0, 1.0, 3.0 with prices 5, -1, 2 marks the second
     * level, dispatches the duplicate alert and returns false.
     */
    fun validatePricingLevelsUnits(): Boolean {
        /**
         * Valid only if there are no negative prices, no zero or negative units and no duplicate units
         * Shows an alert if there are duplicate units
         */
        val zeroOrNegativeUnit = stockData.pricingLevels.any { it.unitValue <= 0 }
        // Both flags are taken before the levels are re-marked, and the marking step does not
        // change them.
        val negativePrice = stockData.pricingLevels.any { it.priceView.amount < 0 }
        var isAlertRequired = false
        var isDuplicateFound = false

        // Every level has its error flag recomputed, so a level the user has fixed gets its flag
        // cleared. Duplicate units raise the alert but do not set the flag.
        stockData.pricingLevels = stockData.pricingLevels.map { priceLevel ->
            if (priceLevel.priceView.amount < 0 || priceLevel.unitValue <= 0) {
                priceLevel.copy(isRequiredError = true)
            } else {
                priceLevel.copy(isRequiredError = false)
            }
        }.toMutableList()

        stockData.pricingLevelsData.postValue(stockData.pricingLevels)

        // Groups by exact Double equality, so 1.0 and 1.0000001 count as different units.
        stockData.pricingLevels.groupBy {
            it.unitValue
        }.values.forEach {
            if (it.size > 1) {
                isAlertRequired = true
            }
        }

        if (isAlertRequired) {
            dispatchAction(PricingQuantityAlert)
            isDuplicateFound = true
        }

        return !(isDuplicateFound || negativePrice || zeroOrNegativeUnit)
    }

    /**
     * Fresh holders leave pricingLevels empty and lose any tax ids and edited item references.
     */
    fun clearData() {
        screenData = ScreenData()
        stockData = StockData()
        clearAttachmentsData()
    }

    /**
     * Clearing comes first so that the defaults and the first level go into the new holders. The
     * first level, at unit 1.0, can be neither edited nor removed.
     */
    fun createMode() {
        clearData()
        setDefaultTaxes(listOf(TaxType.GOVERNMENT, TaxType.LOCAL))
        addNewPriceLevel(1.0, editable = false, removable = false)
        screenData.isActiveVisible.set(false)
    }

    /**
     * The next level's unit is one more than the last level's; for example, a last unit of 2.5
     * gives 3.5. Needs at least one level, because last() throws on an empty list.
     */
    fun addPricingLevelClicked() =
        addNewPriceLevel(stockData.pricingLevels.last().unitValue + 1, editable = true, removable = true)

    /**
     * A new level has a null id and a zero price in the current business currency.
     */
    private fun addNewPriceLevel(unitValue: Double, editable: Boolean, removable: Boolean) {
        stockData.pricingLevels.add(
            PriceLevelView(
                id = null, // new
                unitValue = unitValue,
                priceView = PriceView(0.0, currentBusinessCurrencyCode),
                isUnitEditable = editable,
                isRemovable = removable
            )
        )
        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
        hasPricingLevels.set(stockData.pricingLevels.isNotEmpty())
    }

    /**
     * Removes by index; a position outside the list throws.
     */
    fun removePriceLevel(position: Int) {
        stockData.pricingLevels.removeAt(position)
        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
        hasPricingLevels.set(stockData.pricingLevels.isNotEmpty())
    }

    /**
     * Removes only the first level equal to the given one.
     */
    fun removePriceLevel(priceLevelView: PriceLevelView) {
        stockData.pricingLevels.remove(priceLevelView)
        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
        hasPricingLevels.set(stockData.pricingLevels.isNotEmpty())
    }

    /**
     * Every level equal to the given one gets the new quantity. The list is replaced rather than
     * edited in place, and then posted.
     */
    fun updatePriceLevelQuantity(quantity: Double, priceLevelView: PriceLevelView) {
        val updatedList = stockData.pricingLevels.map {
            if (it == priceLevelView) {
                it.copy(unitValue = quantity)
            } else {
                it
            }
        }
        stockData.pricingLevels = updatedList as MutableList<PriceLevelView>
        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
    }

    /**
     * Keeps each matched level's currency and changes only its amount.
     */
    fun updatePriceLevelPrice(price: Double, priceLevelView: PriceLevelView) {
        val updatedList = stockData.pricingLevels.map {
            if (it == priceLevelView) {
                it.copy(priceView = PriceView(price, it.priceView.currency))
            } else {
                it
            }
        }
        stockData.pricingLevels = updatedList as MutableList<PriceLevelView>
        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
    }

    /**
     * Form fields of the product or service screen. The tax rate ids are plain vars, so changing
     * them does not notify the UI.
     */
    inner class ScreenData {
        val name = ObservableFieldWithCallback("")
        val productID = ObservableFieldWithCallback("")
        val serviceID = ObservableFieldWithCallback("")
        val serviceCost = ObservableFieldWithCallback(PriceEntity(0.0, ""))
        val serviceCostDisplay = ObservableFieldWithCallback("")
        val productIDVisibility = ObservableFieldWithCallback(true)
        val serviceIDVisibility = ObservableFieldWithCallback(true)
        val nameError = ObservableField("")
        val deleteItemVisibility = ObservableFieldWithCallback(false)
        val description = ObservableFieldWithCallback("")
        val financialInfoVisibility = ObservableFieldWithCallback(true)
        val governmentTaxName = ObservableField("")
        val governmentTaxValue = ObservableFieldWithCallback("")
        val governmentTaxVisibility = ObservableFieldWithCallback(false)
        val localTaxName = ObservableField("")
        val localTaxValue = ObservableFieldWithCallback("")
        val localTaxVisibility = ObservableFieldWithCallback(false)
        /**
         * Null means no government rate is chosen; onTaxRateSelected and the tax setup methods
         * write it.
         */
        var governmentTaxRateId: String? = null
        var localTaxRateId: String? = null
        var editedProduct: StockView? = null
        var editedService: ServiceView? = null
        val isActive = ObservableField(true)
        val isActiveVisible = ObservableField(true)
        val isDescriptionEdited = ObservableField(false)
        val addSellingPriceVisibility = ObservableFieldWithCallback(true)
    }

    /**
     * Stock-specific form state, replaced as a whole by clearData.
     */
    inner class StockData {
        val lowStockLevel = ObservableFieldWithCallback("1")
        val lowStockLevelError = ObservableField("")
        /**
         * The working list that all the pricing-level methods read and replace.
         */
        var pricingLevels = mutableListOf<PriceLevelView>()
        /**
         * Receives the same list instance after every change to pricingLevels.
         */
        val pricingLevelsData = MutableLiveData<List<PriceLevelView>>()
        val openingValuationVisibility = ObservableField(true)
        val overallStockQuantity = ObservableField("0")
        val overallStockValuation = ObservableField("0.00")
        val overallStockCurrency = ObservableField(currentBusinessCurrencyCode)
        var openingValuation: OpeningValuationEntity? = null
        var stockBuckets: MutableList<StockBucketView> = mutableListOf()
        val removeStockVisibility = ObservableField(false)
        var supplierIds: List<String> = listOf()
    }

    var screenData = ScreenData()

    var stockData = StockData()

    /**
     * Fields a validation failure can point to; only NAME is posted in this class.
     */
    enum class StockField : Validator.Field {
        NAME,
        DESCRIPTION,
        SELLING_PRICES
    }

    /**
     * Attached to whichever ScreenData is current when this runs. A ScreenData created later by
     * clearData has no callback until it runs again. Each name change revalidates the name and
     * copies it into the description while isDescriptionEdited is false.
     */
    override fun initPropertyChangedCallbacks() {
        screenData.name.addOnPropertyChanged {
            validateName()
            if (screenData.isDescriptionEdited.get() == false) {
                screenData.description.set(it.get())
            }
        }
    }

    /**
     * Detaches only from the current screenData.name.
     */
    override fun tearDownPropertyChangedCallbacks() {
        screenData.name.removeOnPropertyChangedCallback()
    }
}
