/*
 * Holds the state of a dialog with a name field and a value field, each paired with an error text,
 * and validates them. Callers can install nameFieldValidation and valueFieldValidation, and a
 * non-null result from either is shown as the error and fails that field before any built-in check
 * runs. The property callbacks revalidate a field on every change, and validate checks both fields
 * together.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.ValidatedInputField

class AddPairOfFieldsDialogVM : BaseViewModel() {

    val name: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
    val nameError: ObservableField<String> = ObservableField("")
    val value : ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
    val valueError: ObservableField<String> = ObservableField("")

    val isNameObligatory = ObservableField(true)
    /**
     * Return an error message to reject the input, or null to fall through to the default checks.
     */
    var nameFieldValidation: (name: String?) -> String? = { null }
    var valueFieldValidation: (value: String?) -> String? = { null }

    /**
     * Caps numeric input at 100: "150" becomes "100" and "50" stays. Text that fails toInt, such
     * as "" or "abc", is returned unchanged.
     */
    val rateValueFormatter = object : ValidatedInputField.ValueFormatter {
        override fun format(text: String): String {
            return try {
                if (text.toInt() > 100) {
                    "100"
                } else {
                    text
                }
            } catch (e: Exception) {
                text
            }
        }
    }

    fun validate(): Boolean {
        // The && short-circuits, so when the name fails, the value is not checked and its error
        // text is left as it was.
        return validateTitle() && validateValue()
    }

    private fun validateTitle(showError: Boolean = true): Boolean {
        return nameFieldValidation(name.get())?.let {
            nameError.set(it)
            false
        } ?: when(isNameObligatory.get()!!){
            true -> FieldType.NAME.validateInputField(name, nameError, showError)
            false -> {
                nameError.set("")
                true
            }
        }
    }

    private fun validateValue(showError: Boolean = true): Boolean {
        return valueFieldValidation(value.get())?.let {
            valueError.set(it)
            false
        } ?: when(value.get().isNullOrEmpty()) {
            true -> {
                valueError.set(getString(R.string.add_standard_rate))
                false
            }
            false -> FieldType.TEXT.validateInputField(value, valueError, showError)
        }
    }

    override fun initPropertyChangedCallbacks() {
        name.addOnPropertyChanged {
            validateTitle()
        }
        value.addOnPropertyChanged {
            validateValue()
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        name.removeOnPropertyChangedCallback()
        value.removeOnPropertyChangedCallback()
    }

    fun init(title: String?, value: String?, isNameObligatory: Boolean){
        name.set(title)
        this.value.set(value)
        this.isNameObligatory.set(isNameObligatory)
    }

    fun dismiss() = dispatchAction(DismissAction)
}
