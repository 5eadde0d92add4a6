@file:JvmName("ExtensionsKt")

package com.mobile.suppot.databind.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Simplify value extraction
 */
fun ObservableField<String>.getOrDef(def: String = "") = get() ?: def

/**
 * Make ViewModel fetch easier with reflection
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> Fragment.getViewModel(clazz: KClass<T>) =
    try {
        // Only IllegalAccessException turns into null, and any other failure propagates to the
        // caller.
        ViewModelProviders.of(this).get(clazz.java)
    } catch (e: IllegalAccessException) {
        Timber.w(e)
        null
    }

/**
 * Make ViewModel fetch easier with reflection
 */
fun <T : ViewModel> AppCompatActivity.getViewModel(clazz: KClass<T>) =
    ViewModelProviders.of(this).get(clazz.java)

/**
 * Simplify value extraction
 */
fun ObservableField<Int>.getOrDef(def: Int = 0) = get() ?: def

/**
 * Simplify value extraction
 */
fun ObservableField<Boolean>.getOrDef(def: Boolean = false) = get() ?: def

/**
 * Simplify value extraction
 */
fun ObservableField<Float>.getOrDef(def: Float = 0F) = get() ?: def

/**
 * Simplify value extraction
 */
fun ObservableField<Double>.getOrDef(def: Double = 0.0) = get() ?: def

/**
 * Simplify value extraction
 */
fun <T> ObservableField<List<T>>.getOrDef(def: List<T> = emptyList()) = get() ?: def

/**
 * Simplify value extraction - execute [block] is data exist
 */
fun <T> ObservableField<T>.applyIfExist(block: (data: T) -> Unit): ObservableField<T> {
    get()?.let {
        // Runs only for a non-null value and returns the same field, so or can be chained after
        // it.
        block(it)
    }
    return this
}

/**
 * Simplify value extraction
 * Execute [block] if data doesn't exist
 */
fun <T> ObservableField<T>.or(block: () -> Unit): ObservableField<T> {
    // After applyIfExist, exactly one of the two blocks runs, e.g. field.applyIfExist { show(it)
    // }.or { hide() }.
    if (get() == null) block()
    return this
}

/**
 * Observe not null value from live data
 */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, block: (data: T) -> Unit) {
    // Each call registers a new Observer, so calling it twice runs block twice per change.
    observe(owner, Observer {
        // Null values are dropped, so block never receives null.
        it ?: return@Observer
        block(it)
    })
}

/**
 * Creates a new instance of [T] when no value is set
 */
@Suppress("UNUSED")
private inline fun <reified T : Any> ObservableField<T>.getOrDef() {
    get() ?: T::class.java.newInstance()
}
