/*
 * Small helpers shared across the UI layer. It has LiveData builders, including a combiner that
 * merges two sources, and null-safe readers for arrays and observable fields. It also wraps field
 * validation so it can push the error text into a bound field, and checks the running API level.
 * The last helper adapts two plain callbacks to a Glide image request listener.
 */
package com.dradarex.base.utils.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.validateField
import com.dradarex.base.utils.ui.validateFieldLength

/**
 * The value is set at creation, so observers get it as soon as they attach.
 */
fun <T> liveDataOf(init: T) = MutableLiveData<T>().apply {
    value = init
}

// Emits the zipped value once both sources have delivered a non-null value
fun <T1, T2, R> combineLatest(
    src1: LiveData<T1>,
    src2: LiveData<T2>,
    zipper: (T1, T2) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    // The counters and last values live in this closure, one set per returned mediator, and are
    // only changed by the two source observers.
    var src1Version = 0
    var src2Version = 0
    var lastSrc1: T1? = null
    var lastSrc2: T2? = null

    fun updateValueIfNeeded() {
        synchronized(this) {
            if (src1Version > 0 || src2Version > 0) {
                if (lastSrc1 != null && lastSrc2 != null) {
                    // Example: src1 emits 5 while src2 has not emitted, so nothing is sent; src2
                    // then emits "a", giving zipper(5, "a"); a later 6 from src1 gives zipper(6,
                    // "a") with the stored "a".
                    value = zipper(lastSrc1!!, lastSrc2!!)
                    src1Version = 0
                    src2Version = 0
                }
            }
        }
    }
    addSource(src1) {
        lastSrc1 = it
        ++src1Version
        updateValueIfNeeded()
    }

    addSource(src2) {
        lastSrc2 = it
        ++src2Version
        updateValueIfNeeded()
    }
}

fun <T> Array<T>.getOrNull(position: Int): T? {
    // Example: with size 3, positions 0 to 2 return an element; -1 and 3 both give null instead of
    // throwing.
    return if (position >= 0 && position < size)
        this[position]
    else
        null
}

fun <String> ObservableField<String>.getOrNull(): String? {
    // Returns null both when the field is unset and when it holds an empty string, so callers need
    // one check.
    return get()?.run {
        if (this == "")
            null
        else
            this
    }
}

inline fun <T : Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val callbackListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            callback(observable as T)
        }
    }
    addOnPropertyChangedCallback(callbackListener)
    // The listener is returned so the caller can pass it to removeOnPropertyChangedCallback later.
    return callbackListener
}

fun FieldType.validateInputField(
    inputField: ObservableField<String>,
    errorField: ObservableField<String>,
    showError: Boolean = true
): Boolean {
    val validationResult = inputField.get().validateField(this)
    if (showError) {
        errorField.set(validationResult.errorMessage)
        // ObservableField.set notifies only when the value changes, so this call makes bound views
        // refresh even when the same error text is set again.
        errorField.notifyChange()
    }
    return validationResult.isValidated
}

fun ObservableField<String>.validateInputFieldLength(
    minLength: Int,
    maxLength: Int,
    errorField: ObservableField<String>? = null,
    showError: Boolean = true
): Boolean {
    val validationResult = get().validateFieldLength(minLength, maxLength)
    if (showError) {
        // With no error field, only the result is returned.
        errorField?.set(validationResult.errorMessage)
        errorField?.notifyChange()
    }
    return validationResult.isValidated
}

fun apiAtLeast21(): Boolean = isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)

fun apiAtLeast23(): Boolean = isApiAtLeast(Build.VERSION_CODES.M)

fun apiAtLeast24(): Boolean = isApiAtLeast(Build.VERSION_CODES.N)

/**
 * Compares the running device's SDK level with the given code, so a device at exactly that level
 * counts as at least.
 */
fun isApiAtLeast(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT >= versionCode
}

fun glideRequestListener(
    onError: () -> Unit = {},
    onSuccess: () -> Unit = { }
): RequestListener<Drawable> = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess()
        // Returning false lets Glide go on to set the image on the target; the callback only
        // observes.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError()
        // Returning false here too leaves Glide's own error handling, such as an error drawable,
        // in effect.
        return false
    }
}
