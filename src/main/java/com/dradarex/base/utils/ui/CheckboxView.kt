/*
 * Lets data binding's android:onClick attribute on a MaterialCheckBox set its click listener.
 */
package com.dradarex.base.utils.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.checkbox.MaterialCheckBox

@BindingAdapter("android:onClick")
fun onClick(view: MaterialCheckBox, listener: View.OnClickListener) {
    view.setOnClickListener(listener)
}
