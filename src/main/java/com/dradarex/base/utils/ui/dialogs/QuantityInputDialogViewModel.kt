/*
 * Holds the dialog's field state as observable strings with matching error texts and the formatted
 * total, and validates the quantity and each value through FieldType rules. The dialog checks both
 * fields through validate, silently while the user types and with errors shown on save. The
 * property-changed callbacks revalidate each field on its own, with errors shown.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.databinding.ObservableField

import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType

class QuantityInputDialogViewModel : LoggedInViewModel() {


    data class Prices(var quantity: Double, var eachValue: Double)

    val quantity = ObservableFieldWithCallback("")
    val quantityError = ObservableField("")

    /**
     * Each value starts at "0", while quantity starts empty.
     */
    val eachValue = ObservableFieldWithCallback("0")
    val eachValueError = ObservableField("")

    val totalPrice = ObservableField(0.0.formatMoney(currentBusinessCurrencyCode))
    val totalPriceCurrency = ObservableField(currentBusinessCurrencyCode)

    fun validate(showError: Boolean = true): Boolean {
        /**
         * The non-short-circuit and runs both checks, so both error texts update even when the
         * quantity fails.
         */
        return validateQuantity(showError) and validateEachValue(showError)
    }

    private fun validateQuantity(
        showError: Boolean = true,
    ): Boolean {
        return FieldType.QUANTITY_DECIMAL_NUMBER.validateInputField(
            quantity,
            quantityError,
            showError
        )
    }

    private fun validateEachValue(
        showError: Boolean = true
    ): Boolean {
        return FieldType.DECIMAL_PRICE_NUMBER_OPTIONAL.validateInputField(
            eachValue,
            eachValueError,
            showError
        )
    }

    override fun initPropertyChangedCallbacks() {
        quantity.addOnPropertyChanged {
            validateQuantity()
        }

        eachValue.addOnPropertyChanged {
            validateEachValue()
        }

    }

    /**
     * Removes the callbacks added in initPropertyChangedCallbacks.
     */
    override fun tearDownPropertyChangedCallbacks() {
        quantity.removeOnPropertyChangedCallback()
        eachValue.removeOnPropertyChangedCallback()
    }


    fun init(title: String?) {
        this.title.value = title
    }

    fun dismiss() {
        dispatchAction(DismissAction)
    }

}
