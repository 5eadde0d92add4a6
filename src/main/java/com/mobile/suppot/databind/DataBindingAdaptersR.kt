/*
 * Binding adapters that connect layout attributes to Material text fields, a text view and a
 * spinner. The error shown on a TextInputLayout follows a validity flag, except that an empty
 * field never shows one. A focus listener is passed straight to the edit text. Formatted text is
 * built from a format string and a value, with newlines turned into HTML breaks. bindSpinnerData
 * and captureSelectedValue form a two-way pair: one selects the item matching the bound value, and
 * the other reads the selected item back.
 */
package com.mobile.suppot.databind

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobile.support.core.ViewUtilsR
import timber.log.Timber

/**
 *
 * Data binding adapters
 *
 * [bindError] - bind error message, via TextInputLayout
 * [bindFocusChange] - bind to view focus, via TextInputEditText
 * [setFormat] - format some string in some Text View
 * [bindSpinnerData] - two way bind spinner to view model
 */
@Suppress("unused")
@SuppressLint("TimberArgCount")
object DataBindingAdaptersR {

    @BindingAdapter("validation", "errorMessage")
    @JvmStatic
    fun bindError(view: TextInputLayout, valid: Boolean, errorMessage: String) {
        try {
            // An empty field never shows an error
            val isValid = if ((view.editText?.text?.length ?: 0) == 0) true else valid
            Timber.w(valid.toString())
            if (isValid) {
                view.isErrorEnabled = false
                view.error = ""
            } else {
                view.isErrorEnabled = true
                view.error = errorMessage
            }
        } catch (e: ClassCastException) {
            Timber.w("Use TextInputEditText as child of this view or this method will not work!")
        }
    }

    @BindingAdapter("onFocusChange")
    @JvmStatic
    fun bindFocusChange(view: TextInputEditText, focusChangeListener: View.OnFocusChangeListener) {
        view.onFocusChangeListener = focusChangeListener
    }

    @BindingAdapter("formatBase", "formatValue")
    @JvmStatic
    fun setFormat(view: TextView, format: String, value: String) {
        // A value that is blank or only whitespace hides the view, but its text is still set.
        view.visibility = if (value.trim().isEmpty()) View.GONE else View.VISIBLE
        // Example: format "Name: %s" with value "a\nb" gives "Name: a<br>b", and fromHtml renders
        // that as two lines.
        view.text = ViewUtilsR.fromHtml(String.format(format, value.replace("\n", "<br>")))
    }

    @BindingAdapter(value = ["selectedValue", "selectedValueAttrChanged"], requireAll = false)
    @JvmStatic
    fun bindSpinnerData(
        spinner: AppCompatSpinner,
        value: String?,
        inverse: InverseBindingListener?
    ) {
        // The listener is replaced on every binding pass.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // inverse is null when the layout uses only one-way binding, since requireAll is
                // false.
                inverse?.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // The spinner's adapter must already be an ArrayAdapter of strings, because the index is
        // found by equality with the bound value.
        val currentIndex = (spinner.adapter as ArrayAdapter<String>).getPosition((value))
        spinner.setSelection(currentIndex, true)
    }

    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    @JvmStatic
    fun captureSelectedValue(spinner: AppCompatSpinner): String {
        // The selected item must be a String.
        return spinner.selectedItem as String
    }

}
