/*
 * Shows a user's name on a white form-field background, filled through data binding. userName sets
 * the label text, and userPhotoUrl is accepted with no effect.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.dradarex.base.R
import kotlinx.android.synthetic.main.user_button.view.*

class UserButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.user_button, this, true)
        // Set after inflation, so the background lies behind the inflated children.
        setBackgroundResource(R.drawable.bg_form_field_white)
    }

    companion object {

        @BindingAdapter("userName")
        @JvmStatic
        fun setUserName(view: UserButton, userName: String?) {
            // A null name leaves the label empty.
            view.tvName.text = userName
        }

        // The photo is not shown on this button; the binding is accepted and ignored.
        @BindingAdapter("userPhotoUrl")
        @JvmStatic
        fun setPhotoUrl(view: UserButton, photoUrl: String?) {
        }
    }
}
