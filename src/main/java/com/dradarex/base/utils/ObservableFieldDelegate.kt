/*
 * Lets a property declared with "by" forward every read and write to a wrapped data-binding
 * ObservableField, so observers of that field see each assignment. Reads cast the field's nullable
 * result to T unchecked.
 */
package com.dradarex.base.utils

import androidx.databinding.ObservableField
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableFieldDelegate<T>(val field: ObservableField<T>) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return field.get() as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        field.set(value)
    }
}
