/*
 * Backs the screen for creating or editing a stock product. It loads an existing stock into the
 * shared screenData and stockData holders, or falls back to createMode when no id is given. It
 * then applies the user's opening valuation, stock bucket and pricing level changes, and sends the
 * result to the stocks repository. Every change to the valuation or to the buckets ends with
 * calculateStockValue, so the displayed totals stay current. On accept, validation decides whether
 * to save at once or ask for confirmation first, and the save step chooses between edit and add by
 * whether editedProduct is set.
 */
package com.dradarex.base.ui.main.setup.new_product

import com.app.data.AttachmentsRepository
import com.app.data.Result
import com.app.data.database.Permission
import com.app.data.entity.stock.OpeningValuationEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.stock.PriceLevelEntity
import com.app.data.entity.stock.RemoveHistoryEntity
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.stock.StockBucketEntity
import com.app.data.entity.taxes.TaxType
import com.dradarex.base.app.base.AddRemoveStockAction
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.DeleteProductDialog
import com.dradarex.base.app.base.ItemUpdated
import com.dradarex.base.app.base.PricesProductConfirmationDialog
import com.dradarex.base.app.base.SetOpeningValuationAction
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.ui.main.setup.stock.mapFromStockEntity
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.getOrNull
import com.dradarex.base.utils.extensions.toRequest
import com.dradarex.base.utils.extensions.toSafeDouble

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

class ProductVM : ProductAndServiceSharedVM() {

    /**
     * Only the name field's callback is removed here.
     */
    override fun tearDownPropertyChangedCallbacks() {
        screenData.name.removeOnPropertyChangedCallback()
    }

    /**
     * The checks short-circuit, so the pricing level units are not checked when the name fails. A
     * failed price check only shows the confirmation dialog, and saving is left to whatever
     * follows that dialog.
     */
    fun onAcceptClicked() = launchRestrictedAction(Permission.STOCK_WRITE) {
        Analytics.logClick(Analytics.AnalyticsActions.STOCK_NEW_EDIT_SAVE_BEFORE_VALIDATION)

        if (validateName() && validatePricingLevelsUnits()) {
            if (validatePrices()) {
                saveProduct()
            } else {
                dispatchAction(PricesProductConfirmationDialog)
            }
        }
    }

    /**
     * Does nothing in create mode, because editedProduct is null until loadStock succeeds.
     */
    fun onDeleteClicked() {
        screenData.editedProduct?.let { product ->
            dispatchAction(DeleteProductDialog(product))
        }
    }

    fun deleteProduct(product: StockView) {
        uiScope.launch {


            val result = stocksRepository.removeStock(
                session.currentBusiness.id!!,
                product.id
            )

            // On success the screen is closed before the click is logged, and any error result
            // goes to the shared error handler.
            if (result is Result.Ok) {
                dispatchAction(BackPress)
                Analytics.logClick(Analytics.AnalyticsActions.STOCK_DELETE_SUCCESS)
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
        }
    }

    fun setOpeningValuationClicked() {
        dispatchAction(SetOpeningValuationAction)
    }

    /**
     * Once a valuation is set, its entry point is hidden and the totals are recomputed to include
     * it.
     */
    fun saveOpeningValuation(openingValuationEntity: OpeningValuationEntity) {
        stockData.openingValuation = openingValuationEntity
        stockData.openingValuationVisibility.set(false)
        calculateStockValue()
    }

    fun addStockClicked() {
        // An empty list means the dialog starts with no existing buckets, which is the add case.
        dispatchAction(AddRemoveStockAction(ArrayList()))
    }

    /**
     * Adding a bucket makes the list non-empty, so the remove option is always shown afterwards.
     */
    fun saveStockBucket(stockBucket: StockBucketView) {
        stockData.stockBuckets.add(stockBucket)
        stockData.removeStockVisibility.set(true)
        calculateStockValue()
    }

    fun removeStockClicked() {
        // Passes a copy, so the dialog works on a snapshot rather than the live list.
        dispatchAction(
            AddRemoveStockAction(ArrayList(stockData.stockBuckets))
        )
    }

    fun removeStockBucket(stockBucket: StockBucketView) {
        // Matches on localId when the incoming bucket has one, otherwise on the server id, and
        // replaces the matching entry in place. When nothing matches the list is unchanged, but
        // visibility and totals are still recomputed.
        val index = stockBucket.localId?.let { localId ->
            stockData.stockBuckets.indexOfFirst { it.localId == stockBucket.localId }
        } ?: stockData.stockBuckets.indexOfFirst { it.id == stockBucket.id }
        if (index != -1) {
            stockData.stockBuckets[index] = stockBucket
        }
        // Remove stays available only while some bucket still has quantity, e.g. buckets with 0.0
        // and 2.0 give true, while all 0.0 give false.
        stockData.removeStockVisibility.set(stockData.stockBuckets.firstOrNull { it.quantityLeft > 0.0 } != null)
        calculateStockValue()
    }

    /**
     * A null id leads to createMode. A non-null id switches the edit-only UI flags on before the
     * fetch starts.
     */
    fun loadStock(stockId: String?) {
        stockId?.let {
            stockData.openingValuationVisibility.set(false)
            screenData.isDescriptionEdited.set(true)
            screenData.isActiveVisible.set(true)
            uiScope.launch {

                // Loading is hidden again on both the success and the error branch.
                showLoading()
                val result = stocksRepository.getStock(
                    session.currentBusiness.id!!,
                    stockId = stockId!!
                )
                when (result) {
                    is Result.Ok -> {
                        val stock = result.value
                        stockData.openingValuation = stock.openingValuation
                        // Server buckets start with an empty remove history, a null quantity
                        // becomes 0.0, and createdAt is reformatted to the business date pattern,
                        // or "" when it is missing.
                        stockData.stockBuckets =
                            stock.stockBuckets?.map {
                                StockBucketView(
                                    id = it.id,
                                    localId = it.localId,
                                    quantityLeft = it.quantityLeft ?: 0.0,
                                    costPrice = PriceView(
                                        it.costPrice.amount,
                                        it.costPrice.currency
                                    ),
                                    createdAt = formatDateAPI(it.createdAt) ?: "",
                                    removeHistory = arrayListOf()
                                )
                            }?.toMutableList() ?: mutableListOf()
                        stockData.supplierIds = stock.suppliers?.map { it.id } ?: emptyList()
                        stockData.lowStockLevel.set(stock.lowStockAlert.toString())
                        stockData.removeStockVisibility.set(!stock.stockBuckets.isNullOrEmpty())
                        // Levels are sorted by ascending units, so units 12, 1 and 6 become 1, 6
                        // and 12, and the smallest unit comes first.
                        stockData.pricingLevels =
                            (stock.priceLevels?.sortedBy { it.units } ?: emptyList()).map {
                                PriceLevelView(
                                    id = it.id,
                                    unitValue = it.units,
                                    priceView = PriceView(
                                        it.salesPrice.amount,
                                        it.salesPrice.currency
                                    )
                                )
                            }.toMutableList()

                        // The first, smallest-unit level is replaced by a copy whose unit can't be
                        // edited and which can't be removed, so at least one base level always
                        // remains.
                        if (stockData.pricingLevels.isNotEmpty()) {
                            stockData.pricingLevels[0] =
                                stockData.pricingLevels.first().copy().apply {
                                    isUnitEditable = false
                                    isRemovable = false
                                }
                        }
                        // postValue delivers the list to observers on the main thread, even though
                        // it is set from a coroutine.
                        stockData.pricingLevelsData.postValue(stockData.pricingLevels)
                        hasPricingLevels.set(stockData.pricingLevels.isNotEmpty())
                        screenData.editedProduct = mapFromStockEntity(stock)
                        screenData.name.set(stock.name)
                        screenData.description.set(stock.description)
                        screenData.productID.set(stock.productID)
                        screenData.isActive.set(stock.isActive)
                        screenData.deleteItemVisibility.set(true)
                        calculateStockValue()
                        // Defaults are applied first, so the item's own tax rates are applied on
                        // top of them.
                        setDefaultTaxes(listOf(TaxType.GOVERNMENT, TaxType.LOCAL))
                        setTaxesForExistingItem(stock.taxRates ?: emptyList())
                        setAttachmentsData(stock.attachments!!)
                        hideLoading()
                    }
                    is Result.ErrorResult -> {
                        // On failure the error is only logged, and the form keeps whatever state
                        // it already had.
                        logError(result)
                        hideLoading()
                    }
                }
            }
        } ?: createMode()
    }

    fun saveProduct() {
        // The request is built before the coroutine starts, so it reflects the form as it was at
        // the moment of the click.
        val data = sendStockRequest()
        Analytics.logClick(Analytics.AnalyticsActions.STOCK_SAVE_BEFORE_VALIDATION)

        uiScope.launch {
            loading.set(true)
            // Edit mode is decided once here and reused below to choose the analytics event.
            val isEditMode = screenData.editedProduct !== null
            val result = when (isEditMode) {
                true -> {
                    screenData.editedProduct?.let {
                        stocksRepository.editStock(currentBusinessId, it.id, data)
                    } ?: run {
                        loading.set(false)
                        return@launch
                    }
                }
                else -> {
                    stocksRepository.addStock(
                        currentBusinessId,
                        data
                    )
                }
            }

            if (result is Result.Ok) {

                // New attachments are uploaded against the returned id, and otherwise ItemUpdated
                // is dispatched directly. onSendSuccessForProduct runs in both cases.
                if (hasNewAttachments()) {
                    sendAttachment(AttachmentsRepository.DataType.PRODUCT(), result.value.id)
                } else {
                    dispatchAction(
                        ItemUpdated(
                            itemId = result.value.id
                        )
                    )
                }
                onSendSuccessForProduct(result.value.id)

                when (isEditMode) {
                    true -> {
                        Analytics.logClick(Analytics.AnalyticsActions.STOCK_EDIT_STOCK_SUCCESS)
                    }

                    else -> {
                        Analytics.logClick(Analytics.AnalyticsActions.STOCK_ADD_NEW_STOCK_SUCCESS)
                    }
                }
            }

            if (result is Result.ErrorResult) {
                defaultOnError(result)
            }
            loading.set(false)
        }
    }

    /**
     * Value is the opening amount plus the sum of quantityLeft × cost over the buckets, and
     * quantity is the opening quantity plus the sum of quantityLeft. For example, an opening of 10
     * units worth 50 plus buckets of 2 at 3.0 and 4 at 1.5 gives a quantity of 16 and a value of
     * 62.
     */
    private fun calculateStockValue() {
        val openingValue = (stockData.openingValuation?.openingValuation?.let { BigDecimal(it.amount.toString()) } ?: BigDecimal(0)).setDefaultRounding()
        var overallAddedValue = BigDecimal.ZERO
        stockData.stockBuckets.forEach {
            overallAddedValue = overallAddedValue.add(BigDecimal(it.quantityLeft).multiply(BigDecimal(it.costPrice.amount)))
        }
        val openingQuantity = (stockData.openingValuation?.let { BigDecimal(it.quantity.toString()) } ?: BigDecimal(0)).setDefaultRounding()
        var overallAddedQuantity = BigDecimal.ZERO
        stockData.stockBuckets.forEach {
            overallAddedQuantity = overallAddedQuantity.add(BigDecimal(it.quantityLeft))
        }
        // stripTrailingZeros followed by toPlainString shows 16.00 as "16" rather than in exponent
        // form.
        stockData.overallStockQuantity.set(openingQuantity.add(overallAddedQuantity).setDefaultRounding().stripTrailingZeros().toPlainString())
        stockData.overallStockValuation.set(openingValue.add(overallAddedValue).toDouble().formatMoney(currentBusinessCurrencyCode))
        stockData.overallStockCurrency.set(currentBusinessCurrencyCode)
    }

    /**
     * Maps the form state to the API request. Bucket localId and quantity are always sent as null,
     * and listOfNotNull drops any tax rate id that isn't set.
     */
    private fun sendStockRequest(): SendStockRequest {
        return SendStockRequest(
            stockId = screenData.editedProduct?.id,
            suppliers = stockData.supplierIds,
            productID = screenData.productID.getOrNull(),
            name = screenData.name.get(),
            description = screenData.description.get(),
            isActive = screenData.isActive.get()!!,
            taxRates = listOfNotNull(screenData.governmentTaxRateId, screenData.localTaxRateId),
            stockBuckets = stockData.stockBuckets.map {
                StockBucketEntity(
                    id = it.id,
                    localId = null,
                    quantityLeft = it.quantityLeft,
                    quantity = null,
                    costPrice = PriceEntity(it.costPrice.amount, it.costPrice.currency),
                    createdAt = it.createdAt.toRequest(),
                    removeHistory = it.removeHistory.map { removeHistory ->
                        RemoveHistoryEntity(removeHistory.date, removeHistory.quantity)
                    }
                )
            },
            pricingLevels = stockData.pricingLevels.map { PriceLevelEntity(it.id, it.unitValue, PriceEntity(it.priceView.amount, it.priceView.currency)) },
            lowStockAlert = stockData.lowStockLevel.get().toSafeDouble(),
            openingValuation = stockData.openingValuation
        )
    }

    /**
     * Null or empty input gives null. Other input is parsed with the API pattern and reformatted
     * with the business pattern, and a string that doesn't match makes parse throw a
     * ParseException.
     */
    private fun formatDateAPI(date: String?): String? {
        if (date.isNullOrEmpty()) {
            return null
        }
        val despatchDatePattern = "yyyy-MM-dd'T'hh:mm:ss+ss:ss"
        val currentDatePattern = currentBusinessDatePattern
        return SimpleDateFormat(currentDatePattern, Locale.ENGLISH)
            .format(
                SimpleDateFormat(despatchDatePattern, Locale.ENGLISH)
                    .parse(date)
            )
    }

    // True when the one-unit selling price is not below the lowest known cost price.
    private fun validatePrices(): Boolean {
        val openingQuantity = stockData.openingValuation?.quantity ?: 0.0
        val openingAmount = stockData.openingValuation?.openingValuation?.amount ?: 0.0
        // Average cost of the opening stock, used only when both the amount and the quantity are
        // non-zero, e.g. 50 / 10 = 5.0.
        val openingEntryAvgPrice = if (openingAmount != 0.0 && openingQuantity != 0.0) openingAmount / openingQuantity else 0.0
        var min = openingEntryAvgPrice
        // Cheapest cost among the buckets that still have quantity left, or 0.0 when there is
        // none.
        val minEntryAvgPrice = stockData.stockBuckets.filter { it.quantityLeft > 0 }.minByOrNull { it.costPrice.amount }?.costPrice?.amount ?: 0.0
        // The bucket cost replaces the opening average when it is lower or when there is no
        // opening average, e.g. an opening average of 5.0 and a bucket at 3.0 give a min of 3.0.
        if (minEntryAvgPrice != 0.0 && (min == 0.0 || minEntryAvgPrice <= min)) {
            min = minEntryAvgPrice
        }
        // Only a level with exactly 1.0 unit counts. When there is none the price is 0.0, which
        // fails the check whenever a cost is known.
        val sellingPriceBasedOnOneUnit = stockData.pricingLevels.firstOrNull { it.unitValue == 1.0 }?.priceView?.amount ?: 0.0
        // A min of 0.0 means no cost is known, so the check passes. With a min of 3.0 and a price
        // of 2.5 it returns false, which triggers the confirmation dialog.
        return min == 0.0 || sellingPriceBasedOnOneUnit >= min
    }
}
