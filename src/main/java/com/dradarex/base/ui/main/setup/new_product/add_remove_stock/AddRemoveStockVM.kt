/*
 * View model for a stock screen that either records a new purchase bucket or removes quantity from
 * an existing one. setDefaults picks the mode: an empty bucket list shows the cost price entry for
 * adding, and a non-empty one shows a purchase chooser for removing. Form values sit in observable
 * fields of AddRemoveStockData, and the callbacks registered in initPropertyChangedCallbacks
 * validate them and recompute the valuation as cost price times quantity, writing messages into
 * AddRemoveStockError. saveClicked re-validates for the current mode and then dispatches either
 * AddStockAction with a new bucket or RemoveStockAction with an updated copy.
 */
package com.dradarex.base.ui.main.setup.new_product.add_remove_stock

import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.app.base.AddStockAction
import com.dradarex.base.app.base.ChoosePurchaseToModifyAction
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.RemoveStockAction
import com.dradarex.base.app.base.StockToRemoveSelectedAction
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.ui.main.setup.new_product.RemoveHistoryView
import com.dradarex.base.ui.main.setup.new_product.StockBucketView
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.extensions.toValidateBigDecimal
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.joda.time.DateTime

class AddRemoveStockVM : LoggedInViewModel() {

    /**
     * Last date passed to onDateSet with all three parts; the month is zero-based, as onDateSet
     * adds one to it.
     */
    var selectedYear: Int = 0
    var selectedMonth: Int = 0
    var selectedDay: Int = 0

    /**
     * Set in choosePurchaseToModifyClicked and never reset in this class.
     */
    var hasPerformedNavigation = false

    /**
     * clearData replaces both holders with fresh instances, so every field returns to its initial
     * value.
     */
    var addRemoveStockData = AddRemoveStockData()
    var addRemoveStockError = AddRemoveStockError()

    /**
     * Parses bucket createdAt strings, which are assumed to follow the business date pattern; the
     * locale is fixed to US rather than the device locale.
     */
    private val format = SimpleDateFormat(currentBusinessDatePattern, Locale.US)

    /**
     * A non-empty list means removal mode, so cost price entry is hidden and the purchase chooser
     * is shown; an empty list means add mode, the reverse.
     */
    fun setDefaults(stockBuckets: List<StockBucketView>) {
        addRemoveStockData.stockBuckets = stockBuckets
        addRemoveStockData.costPriceVisibility.set(stockBuckets.isEmpty())
        addRemoveStockData.choosePurchaseToModifyVisibility.set(!stockBuckets.isEmpty())
        addRemoveStockData.dateString.set(addRemoveStockData.date.toDayFormatWithLongMonth())
    }

    /**
     * Fills the form from the chosen bucket, with quantity defaulting to its whole remaining
     * amount and the date to its creation date. format.parse throws if createdAt does not match
     * the business date pattern.
     */
    fun setupViewWithStockToRemove() {
        val stockBucket = addRemoveStockData.stockBucketToRemove
        stockBucket?.let {
            val formattedMonetaryValue = it.costPrice.amount.formatMoney(it.costPrice.currency)
            val stockBucketScreenValue = "${it.createdAt}  |  ${it.quantityLeft}  |  $formattedMonetaryValue"
            // Clears any "not empty" error left by validatePurchaseToModify from a save attempted
            // before a bucket was chosen.
            addRemoveStockError.choosePurchaseToModifyError.set("")

            addRemoveStockData.choosePurchaseToModify.set(stockBucketScreenValue)

            val date = format.parse(it.createdAt)
            addRemoveStockData.date = date
            addRemoveStockData.dateString.set(it.createdAt)

            addRemoveStockData.quantityValue.set(it.quantityLeft.toString())
            addRemoveStockData.costPrice.set(it.costPrice.amount.toString())
            // Called directly so the valuation matches the bucket even if no field callbacks are
            // registered.
            calculateStockCurrentValuation()

            // Same localId check as in stockToRemoveClicked.
            if (it.localId == null) {
                dispatchAction(StockToRemoveSelectedAction)
            }
        }
    }

    fun onDateSet(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null
    ) {
        //if onDateSet has been called without a date
        if (year == null || month == null || day == null) {
            // With any part missing, the date falls back to now and selectedYear, selectedMonth
            // and selectedDay keep their previous values.
            val date = DateTime.now()
            addRemoveStockData.date = date.toDate()
            addRemoveStockData.dateString.set(date.toDate().toDayFormatWithLongMonth())
            addRemoveStockError.dateError.set("")
            return
        }

        selectedYear = year
        selectedMonth = month
        selectedDay = day

        // The month arrives zero-based, so 11 becomes December via the +1; DateTime() keeps the
        // current time of day.
        val date = DateTime().withYear(year)
            .withMonthOfYear(month + 1)
            .withDayOfMonth(day)
        addRemoveStockData.date = date.toDate()
        addRemoveStockData.dateString.set(date.toDate().toDayFormatWithLongMonth())

        addRemoveStockError.dateError.set("")
    }

    fun setTodayDate() {
        // Calendar.MONTH is zero-based, which matches onDateSet's +1.
        val calendarNoParam = Calendar.getInstance()
        onDateSet(
            calendarNoParam.get(Calendar.YEAR),
            calendarNoParam.get(Calendar.MONTH),
            calendarNoParam.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Counterpart of initPropertyChangedCallbacks, removing the callbacks from the same two
     * fields.
     */
    override fun tearDownPropertyChangedCallbacks() {
        addRemoveStockData.costPrice.removeOnPropertyChangedCallback()
        addRemoveStockData.quantityValue.removeOnPropertyChangedCallback()
    }

    fun clearData() {
        addRemoveStockData = AddRemoveStockData()
        addRemoveStockError = AddRemoveStockError()
    }

    override fun initPropertyChangedCallbacks() {
        // Each cost price change is validated and then the valuation is recomputed.
        addRemoveStockData.costPrice.addOnPropertyChanged {
            validateCostPrice()
            calculateStockCurrentValuation()
        }

        addRemoveStockData.quantityValue.addOnPropertyChanged {
            // Cap the quantity at what is left in the bucket being modified
            if (addRemoveStockData.stockBucketToRemove != null) {
                // For example, with quantityLeft 5.0 an entry of 7 is replaced by "5.0", so
                // removal cannot exceed what the bucket holds.
                val max = addRemoveStockData.stockBucketToRemove?.quantityLeft
                val safeMax = max.toSafeDouble()
                if (it.toSafeDouble() > safeMax) {
                    addRemoveStockData.quantityValue.set(safeMax.toString())
                }
            }
            validateQuantity()
            calculateStockCurrentValuation()
        }
    }

    /**
     * Unparsable or empty inputs count as zero and both values are rounded before multiplying;
     * cost "2.5" and quantity "4" give 10.
     */
    private fun calculateStockCurrentValuation() {
        val costPrice = (addRemoveStockData.costPrice.get().toValidateBigDecimal() ?: BigDecimal(0)).setDefaultRounding()
        val quantity = (addRemoveStockData.quantityValue.get().toValidateBigDecimal() ?: BigDecimal(0)).setDefaultRounding()
        val result = costPrice.multiply(quantity)

        addRemoveStockData.stockCurrentValuation.set(result.toString())
    }

    /**
     * Returns whether the quantity passed validation, and saveClicked relies on that result.
     */
    private fun validateQuantity() = FieldType.QUANTITY_DECIMAL_NUMBER.validateInputField(
        addRemoveStockData.quantityValue,
        addRemoveStockError.quantityError
    )

    private fun validateCostPrice() = FieldType.DECIMAL_PRICE_NUMBER.validateInputField(
        addRemoveStockData.costPrice,
        addRemoveStockError.costPriceError
    )

    private fun validatePurchaseToModify() = FieldType.NOT_EMPTY.validateInputField(
        addRemoveStockData.choosePurchaseToModify,
        addRemoveStockError.choosePurchaseToModifyError
    )

    /**
     * The new bucket has no localId and a random UUID as its id. Unparsable fields become 0.0, and
     * createdAt takes the displayed date string, not the Date value.
     */
    private fun addNewStockBucket() {
        val stockBucket = StockBucketView(
            localId = null,
            id = UUID.randomUUID().toString(),
            quantityLeft = addRemoveStockData.quantityValue.get()?.toValidateDouble() ?: 0.0,
            costPrice = PriceView(addRemoveStockData.costPrice.get()?.toValidateDouble() ?: 0.0, currentBusinessCurrencyCode),
            createdAt = addRemoveStockData.dateString.get() ?: ""
        )

        dispatchAction(AddStockAction(stockBucket))
    }

    /**
     * Returns true when no bucket is chosen. Otherwise it rejects a removal dated before the
     * bucket's creation and sets or clears dateError to match.
     */
    private fun validateDateForRemovedBucket(): Boolean {
        var isValid = true

        val stockBucketToRemove = addRemoveStockData.stockBucketToRemove
        stockBucketToRemove?.let {
            val createdAtDate = format.parse(stockBucketToRemove.createdAt)

            if (addRemoveStockData.date.before(createdAtDate)) {
                addRemoveStockError.dateError.set(getString(R.string.bucket_remove_date_before_created))
                isValid = false
            } else {
                addRemoveStockError.dateError.set("")
            }
        }
        return isValid
    }

    private fun removeStockBucket() {
        val stockBucketToRemove = addRemoveStockData.stockBucketToRemove
        stockBucketToRemove?.let {
            // The data class copy shares the removeHistory list, so it is copied into a new
            // ArrayList before appending; this leaves the chosen bucket's history unchanged.
            val stockBucketUpdated = it.copy(removeHistory = ArrayList(it.removeHistory))
            // For example, quantityLeft 5.0 with quantity "2" leaves 3.0 on the copy.
            stockBucketUpdated.quantityLeft = stockBucketUpdated.quantityLeft.minus(
                    addRemoveStockData.quantityValue.get().toValidateDouble() ?: 0.0
            )

            stockBucketUpdated.removeHistory.add(
                RemoveHistoryView(
                    date = addRemoveStockData.dateString.get() ?: "",
                    quantity = addRemoveStockData.quantityValue.get().toValidateDouble() ?: 0.0
                )
            )

            dispatchAction(RemoveStockAction(stockBucketUpdated))
        }
    }

    fun choosePurchaseToModifyClicked() {
        hasPerformedNavigation = true

        // Only buckets that still hold stock are offered for removal.
        val list = addRemoveStockData.stockBuckets.filter {
            it.quantityLeft > 0.0
        }

        dispatchAction(ChoosePurchaseToModifyAction(ArrayList(list)))
    }

    fun dateClicked() {
        dispatchAction(OpenDatePicker)
    }

    fun saveClicked() {
        if (addRemoveStockData.stockBuckets.isEmpty()) {
            // Both validators run before the check, so errors for both fields appear in the same
            // attempt.
            val validCostPrice = validateCostPrice()
            val validQuantity = validateQuantity()
            if (validCostPrice && validQuantity) {
                addNewStockBucket()
            }
        } else {
            // Short-circuits: once one check fails, the later ones do not run and their error
            // fields are not updated.
            if (validatePurchaseToModify() && validateQuantity() && validateDateForRemovedBucket()) {
                removeStockBucket()
            }
        }
    }

    fun stockToRemoveClicked(stockToRemove: StockBucketView) {
        // Stores a copy of the selected bucket, which setupViewWithStockToRemove later reads.
        addRemoveStockData.stockBucketToRemove = stockToRemove.copy()
        if (stockToRemove.localId == null) {
            dispatchAction(StockToRemoveSelectedAction)
        }
    }

    /**
     * Form state for both modes; cost price starts at "0", quantity starts empty, and date and
     * dateString start at the current date.
     */
    inner class AddRemoveStockData {
        var stockBucketToRemove: StockBucketView? = null
        var stockBuckets: List<StockBucketView> = emptyList()

        val choosePurchaseToModify = ObservableField<String>("")
        val choosePurchaseToModifyVisibility = ObservableField<Boolean>(false)

        val costPrice = ObservableFieldWithCallback<String>("0")
        val costPriceVisibility = ObservableField<Boolean>(true)
        val quantityValue = ObservableFieldWithCallback<String>("")
        val dateString = ObservableField<String>(Date().toDayFormatWithLongMonth())
        var date: Date = Date()
        val stockCurrentValuation = ObservableField<String>("0")
    }

    /**
     * An empty string means no error, which is how each validation path clears a message.
     */
    inner class AddRemoveStockError {
        val choosePurchaseToModifyError = ObservableField<String>("")
        val costPriceError = ObservableField<String>("")
        val quantityError = ObservableField<String>("")
        val dateError = ObservableField<String>("")
    }
}
