/*
 * Keeps the opening valuation form state for data binding: a date with its displayed string,
 * quantity and price text, and their error messages. Picked dates arrive through onDateSet and are
 * formatted with the business date pattern. Quantity and price are revalidated on each change
 * while the property callbacks are registered, and once more on save. saveClicked turns the
 * displayed date string, quantity and price into an OpeningValuationEntity in the business
 * currency and dispatches it for the fragment, which also opens the date picker on OpenDatePicker.
 */
package com.dradarex.base.ui.main.setup.new_product.opening_valuation

import androidx.databinding.ObservableField
import com.app.data.entity.stock.OpeningValuationEntity
import com.app.data.entity.stock.PriceEntity
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.SaveOpeningValuation
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.safeToDateTime
import com.dradarex.base.utils.extensions.toApiParameterFormat
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime

class SetOpeningValuationVM : LoggedInViewModel() {

    inner class OpeningValuationData {
        /**
         * Starts at the moment of construction; dateString only reflects it after setupDefaults or
         * onDateSet.
         */
        var date: Date = Date()
        val dateString = ObservableField("")
        val quantity: ObservableFieldWithCallback<String> =
            ObservableFieldWithCallback("")
        val price: ObservableFieldWithCallback<String> =
            ObservableFieldWithCallback("0")
    }

    inner class OpeningValuationError {
        val quantityError = ObservableField("")
        val priceError = ObservableField("")
    }

    val openingValuationData = OpeningValuationData()

    private val openingValuationError = OpeningValuationError()

    private val format = SimpleDateFormat(
        currentBusinessDatePattern
    )

    fun getOpeningValuationError(): OpeningValuationError {
        return openingValuationError
    }
    /**
     * Overwrites any entered price with "0" on every call.
     */
    fun setupDefaults() {
        // set date
        openingValuationData.dateString.set(
            format.format(
                openingValuationData.date
            )
        )

        // Set price
        openingValuationData.price.set("0")
    }

    fun onDateSet(
        year: Int,
        month: Int,
        day: Int
    ) {
        // Built from the current moment, so the time of day is kept; the month is shifted from the
        // picker's zero-based value to Joda's one-based one.
        openingValuationData.date =
            DateTime()
                .withYear(year)
                .withMonthOfYear(month + 1)
                .withDayOfMonth(day)
                .toDate()

        // saveClicked reads this string, not date, so the two must be updated together.
        openingValuationData.dateString.set(
            format.format(
                openingValuationData.date
            )
        )
    }

    fun setDateClicked() {
        dispatchAction(OpenDatePicker)
    }

    fun saveClicked() {
        if (validated()) {
            // The date is re-parsed from the displayed string and sent in API format; a null
            // quantity becomes 1.0 and a null price 0.0.
            val openingValuationEntity =
                OpeningValuationEntity(
                    date =
                    openingValuationData.dateString.get().safeToDateTime(
                        currentBusinessDatePattern
                    ).toApiParameterFormat(),
                    quantity = openingValuationData.quantity.get()?.toDouble() ?: 1.0,
                    openingValuation = PriceEntity(
                        amount = openingValuationData.price.get()?.toDouble() ?: 0.0,
                        currency = currentBusinessCurrencyCode
                    )
                )

            dispatchAction(
                SaveOpeningValuation(openingValuationEntity)
            )
        }
    }

    /**
     * Each change to quantity or price reruns its validator; tearDownPropertyChangedCallbacks
     * removes the same two callbacks.
     */
    override fun initPropertyChangedCallbacks() {
        openingValuationData.quantity.addOnPropertyChanged {
            validateQuantity()
        }

        openingValuationData.price.addOnPropertyChanged {
            validatePrice()
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        openingValuationData.quantity.removeOnPropertyChangedCallback()
        openingValuationData.price.removeOnPropertyChangedCallback()
    }

    /**
     * Both validators are called before combining so each field's error text is refreshed; a
     * short-circuiting && would leave the price error stale whenever quantity fails.
     */
    private fun validated(): Boolean {
        val isQuantityOk = validateQuantity()
        val isPriceOk = validatePrice()

        return (isQuantityOk && isPriceOk)
    }

    /**
     * Returns the validator's verdict and writes any message into quantityError; validatePrice
     * does the same for price.
     */
    private fun validateQuantity(): Boolean {
        return FieldType.QUANTITY_DECIMAL_NUMBER.validateInputField(
            openingValuationData.quantity,
            openingValuationError.quantityError
        )
    }

    private fun validatePrice(): Boolean {
        return FieldType.DECIMAL_PRICE_NUMBER.validateInputField(
            openingValuationData.price,
            openingValuationError.priceError
        )
    }
}
