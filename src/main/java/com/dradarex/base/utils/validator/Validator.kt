/*
 * Checks form inputs held in ObservableField pairs against a FieldType using the imported with
 * extension, and reports the result through the return value. A null return means the input
 * passed, and the passed-in field marker means it failed. Subclasses call these protected helpers
 * with their own Field type.
 */
package com.dradarex.base.utils.validator

import androidx.databinding.ObservableField

import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.with

abstract class Validator<T : Validator.Field> {
    interface Field

    protected fun validate(field: T, fieldType: FieldType, inputObs: ObservableField<String>, inputErrorObs: ObservableField<String>): T? =
        if ((inputObs to inputErrorObs).with(fieldType)) {
            inputErrorObs.set("")
            null
        } else field

    /**
     * Only non-empty input is checked. A null or empty input clears the error text and counts as
     * passing.
     */
    protected fun validateOptional(field: T, fieldType: FieldType, inputObs: ObservableField<String>, inputErrorObs: ObservableField<String>): T? =
        when {
            inputObs.get()?.isEmpty() == false -> if ((inputObs to inputErrorObs).with(fieldType)) null else field
            else -> {
                inputErrorObs.set("")
                null
            }
        }

    protected fun validateIsEmpty(field: T, items: List<*>): T? = if (items.isEmpty()) field else null
}
