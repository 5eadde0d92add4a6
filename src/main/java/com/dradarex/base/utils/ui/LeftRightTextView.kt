/*
 * Inflates a settings-style row into this ConstraintLayout: a name text, a value text, a next
 * arrow and a delimiter. It then sets them up from XML attributes during construction. The two
 * data-binding adapters set the texts later. Inflation has to come first, because every later
 * findViewById looks for children of the inflated layout.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.setVisible

class LeftRightTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.left_right_text_view, this, true)

        // Both texts use the theme's hintColorPrimary for hints, so empty fields show their hints
        // in that color.
        findViewById<AppCompatTextView>(R.id.tvName).setHintTextColor(context.getColorFromAttr(R.attr.hintColorPrimary))
        findViewById<AppCompatTextView>(R.id.tvValue).setHintTextColor(context.getColorFromAttr(R.attr.hintColorPrimary))

        context.getStyledAttributes(attrs, R.styleable.LeftRightTextView) {
            // The styleable is read by position: 0 is the arrow, 1 the delimiter, 2 the title and
            // 3 the value. A hidden arrow is GONE, so it frees its space, while a hidden delimiter
            // is only INVISIBLE and keeps its space.
            val showArrow = it.getBoolean(0, true)
            findViewById<AppCompatImageView>(R.id.ivArrowNext).visibility = if (showArrow) View.VISIBLE else View.GONE

            val showDelimiter = it.getBoolean(1, true)
            findViewById<View>(R.id.delimiter).visibility = if (showDelimiter) View.VISIBLE else View.INVISIBLE

            // The title and value replace the layout's text only when the attribute is present, so
            // an absent attribute keeps whatever the layout defines.
            val title = it.getStringIfExists(2)
            title?.let { findViewById<AppCompatTextView>(R.id.tvName).text = it }
            val value = it.getStringIfExists(3)
            value?.let { findViewById<AppCompatTextView>(R.id.tvValue).text = it }
        }

        elevation = resources.getDimension(R.dimen.button_elevation)
    }

    var listener: OnClickListener? = null

    var capitalize: Boolean = true

    // This toggles the arrow at runtime through the setVisible extension, after the XML default
    // has already been applied.
    fun showArrow(showArrow: Boolean) {
        findViewById<AppCompatImageView>(R.id.ivArrowNext).setVisible(showArrow)
    }

    companion object {
        /**
         * Binding adapters for app:title and app:value. A null text leaves the TextView empty.
         */
        @JvmStatic
        @BindingAdapter("title")
        fun setTitle(view: LeftRightTextView, text: String?) {
            view.findViewById<AppCompatTextView>(R.id.tvName).text = text
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: LeftRightTextView, text: String?) {
            view.findViewById<AppCompatTextView>(R.id.tvValue).text = text
        }
    }
}
