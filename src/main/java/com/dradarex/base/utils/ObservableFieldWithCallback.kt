/*
 * An observable field that remembers the last callback added to it, so the no-argument
 * removeOnPropertyChangedCallback() can detach that one; earlier callbacks stay attached.
 */
package com.dradarex.base.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ObservableFieldWithCallback<T>(value: T? = null) : ObservableField<T>(value) {

    var callback: Observable.OnPropertyChangedCallback? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        this.callback = callback
        super.addOnPropertyChangedCallback(callback)
    }

    fun removeOnPropertyChangedCallback() {
        callback?.let {
            removeOnPropertyChangedCallback(it)
        }
    }
}
