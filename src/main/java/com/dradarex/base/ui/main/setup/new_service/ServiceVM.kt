/*
 * Drives the screen for creating, editing and deleting a service. loadService either enters create
 * mode or fetches an existing service and fills the shared screenData and stockData, sorting its
 * price levels and locking the first one. onAcceptClicked runs the name, unit and price checks
 * under the SERVICE_WRITE permission before saveService builds a SendServiceRequest and sends it
 * as an add or an edit. Whether a save is an edit depends on screenData.editedService, which only
 * loadService sets.
 */
package com.dradarex.base.ui.main.setup.new_service

import com.app.data.AttachmentsRepository
import com.app.data.Result
import com.app.data.database.Permission
import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.service.SendServiceSellingPriceEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.DeleteServiceDialog
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.OnLessCostSellingPriceWithServiceCost
import com.dradarex.base.app.base.OnSameCostSellingPriceWithServiceCost
import com.dradarex.base.app.base.OpenAddQuantityDialog
import com.dradarex.base.ui.main.setup.new_product.PriceLevelView
import com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM
import com.dradarex.base.ui.main.setup.service.mapFromServiceEntity
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.getOrNull
import com.dradarex.base.utils.extensions.toSafeDouble
import java.math.BigDecimal
import kotlinx.coroutines.launch

class ServiceVM : ProductAndServiceSharedVM() {
    override fun tearDownPropertyChangedCallbacks() {
        // Only the name field's callback is removed here.
        screenData.name.removeOnPropertyChangedCallback()
    }

    init {
        // Services show the service ID field and hide the product ID field.
        screenData.productIDVisibility.set(false)
        screenData.serviceIDVisibility.set(true)

    }

    fun onAddQuantityClicked() {
        dispatchAction(OpenAddQuantityDialog)
    }

    fun onAcceptClicked() {
        // The checks run in order and stop at the first one that fails, so saveService is reached
        // only when all three pass.
        launchRestrictedAction(Permission.SERVICE_WRITE) {
            if (!validateName())
                return@launchRestrictedAction
            if (!validatePricingLevelsUnits())
                return@launchRestrictedAction
            if (validatePricingLevel()) {
                saveService()
            }
        }
    }

    fun onDeleteClicked() {
        screenData.editedService?.let {
            dispatchAction(DeleteServiceDialog(it))
        }
    }

    /**
     * Compares the main selling price (first level's unit count times its per-unit amount) with
     * the service cost. Example: unitValue 2 and amount 5.0 give 10.0; a cost of "8" returns true,
     * "10" dispatches the same-cost action and "12" dispatches the less-cost action, both
     * returning false.
     */
    private fun validatePricingLevel(): Boolean {
        var sellingPrice = 0.0
        val firstSellingPrice =stockData. pricingLevels.firstOrNull()
        var mainSellingPrice = firstSellingPrice?.let { it.unitValue * it.priceView.amount }
        // With no price levels the main price is 0.0, so any positive cost fails and a missing
        // cost equals it.
        mainSellingPrice = mainSellingPrice?.let { BigDecimal(it.toString()).toDouble() } ?: 0.0

        (screenData.serviceCostDisplay.getOrNull() as String?)?.let {
            sellingPrice = it.toSafeDouble()
        }
        if (mainSellingPrice < sellingPrice) {
            dispatchAction(OnLessCostSellingPriceWithServiceCost)
            return false
        } else if (mainSellingPrice == sellingPrice) {
            dispatchAction(OnSameCostSellingPriceWithServiceCost)
            return false
        } else return true
    }

    fun saveService() {
        // A null id here means the request creates a new service.
        val id = screenData.editedService?.id
        var serviceEntityId = (screenData.serviceID.getOrNull() as String?)
        // Stays null when no cost entity was loaded; otherwise it is a copy built from the display
        // text and the business currency code.
        var serviceCost =
            (screenData.serviceCost.getOrNull() as PriceEntity?)?.copy(
                screenData.serviceCostDisplay.toSafeDouble(),
                currentBusinessCurrencyCode
            )
        var name = screenData.name.get() as String
        var description = screenData.description.get() as String
        // Throws if isActive holds null.
        var isActive = screenData.isActive.get()!!
        // Each price level becomes one selling price with its amount, currency and unit count, in
        // list order.
        val stockSellingPrices = stockData.pricingLevels.map {
            val priceEntity = PriceEntity(it.priceView.amount, it.priceView.currency)
            SendServiceSellingPriceEntity(priceEntity, it.unitValue)
        }
        // Unset tax rate ids are dropped, giving an empty list when neither is set.
        val ids = listOfNotNull(
            screenData.governmentTaxRateId,
            screenData.localTaxRateId
        )
        val request = SendServiceRequest(
            id = id,
            serviceID = serviceEntityId,
            name = name,
            description = description,
            serviceSellingPrices = stockSellingPrices,
            isActive = isActive,
            taxRates = ids,
            serviceCost = serviceCost,
            serviceQuantity = 1,
        )
        Analytics.logClick(Analytics.AnalyticsActions.SERVICE_SAVE_BEFORE_VALIDATION)
        uiScope.launch {
            loading.set(true)
            val action: Analytics.AnalyticsActions
            // This branch picks both the repository call and the analytics action that is logged
            // on success.
            val result = if (screenData.editedService != null) {
                // Copying into a local lets the null check below guard the edit call; on null,
                // loading is cleared and nothing is sent.
                val editedProduct = screenData.editedService
                action = Analytics.AnalyticsActions.SERVICE_EDIT_SERVICE_SUCCESS
                if (editedProduct == null) {
                    loading.set(false)
                    return@launch
                }
                servicesRepository.editService(currentBusinessId, request, editedProduct.id)

            } else {
                action = Analytics.AnalyticsActions.SERVICE_ADD_NEW_SERVICE_SUCCESS
                servicesRepository.addService(currentBusinessId, request)
            }
            // New attachments are uploaded under the returned id; otherwise ItemUpdated is
            // dispatched straight away. onSendSuccessForProduct runs in both cases.
            if (result is Result.Ok) {
                if (hasNewAttachments()) {
                    sendAttachment(AttachmentsRepository.DataType.PRODUCT(), result.value.id)
                } else {
                    dispatchAction(ItemUpdated(result.value.id))
                }
                onSendSuccessForProduct(result.value.id)
                Analytics.logClick(action)
            }
            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
            // Loading is cleared after both success and error.
            loading.set(false)
        }
    }

    fun deleteService(service: ServiceView) {
        uiScope.launch {
            // Success navigates back; errors go to the shared error handler.
            val result = servicesRepository.removeService(session.currentBusiness.id!!, service.id)
            if (result is Result.Ok) {
                dispatchAction(BackPress)
            }
            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
        }
    }

    /**
     * A null id switches to create mode. Otherwise the edit flags are set at once, and the fields
     * are filled only after a successful fetch; a failed fetch leaves them unchanged.
     */
    fun loadService(serviceId: String?) {
        if (serviceId == null) {
            createMode()
        } else {
            screenData.isDescriptionEdited.set(true)
            screenData.isActiveVisible.set(true)
            uiScope.launch {
                val result = servicesRepository.getService(session.currentBusiness.id!!, serviceId)
                result.getOrNull()?.let { value ->
                    screenData.editedService = mapFromServiceEntity(value)
                    screenData.name.set(value.name)
                    screenData.description.set(value.description)
                    screenData.serviceID.set(value.serviceID)
                    screenData.serviceCost.set(value.serviceCost)
                    screenData.serviceCostDisplay.set(screenData.serviceCost.get()?.amount.toString())
                    screenData.isActive.set(value.isActive)
                    screenData.deleteItemVisibility.set(true)
                    // Levels are sorted by ascending quantity, so index 0 holds the smallest-unit
                    // level that validatePricingLevel treats as the main price; missing prices
                    // give an empty list.
                    stockData.pricingLevels =
                        value.sellingPrices?.sortedBy { it.quantity }?.map {
                            PriceLevelView(
                                it.id,
                                it.quantity,
                                PriceView(it.priceForEach.amount, it.priceForEach.currency)
                            )
                        }?.toMutableList() ?: mutableListOf()
                    // The base price level can be neither edited in units nor removed
                    if (stockData.pricingLevels.isNotEmpty()) {
                        // The flags are set on a copy, which then replaces the entry at index 0.
                        val firstSellingPrice = stockData.pricingLevels.first().copy().let {
                            it.isUnitEditable = false
                            it.isRemovable = false
                            it
                        }
                        stockData.pricingLevels[0] = firstSellingPrice
                    }
                    // Publishes the list to observers.
                    stockData.pricingLevelsData.postValue(stockData.pricingLevels)
                    hasPricingLevels.set(stockData.pricingLevels.isNotEmpty())
                    // Default taxes are applied first, so the service's own tax rates are set
                    // after them.
                    setDefaultTaxes(listOf(TaxType.GOVERNMENT, TaxType.LOCAL))
                    setTaxesForExistingItem(value.taxRates ?: emptyList())
                    value.attachments?.run {
                        setAttachmentsData(this)
                    }
                }
            }
        }
    }
}
