/*
 * A compound form field that inflates form_field_select into itself and shows a label, a value or
 * hint, an optional image, an error line, a trailing arrow and a badge. The constructor reads
 * starting settings from the FormButton styleable. After that, the data-binding adapters in the
 * companion object push label, value, image, error, disabled, arrow and badge state onto the child
 * views or into the view's private helpers. The disabled state lives in isDisabled and is applied
 * through disableWidget, which both XML attributes and bindings call.
 */
package com.dradarex.base.utils.ui.form

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.dradarex.base.R
import com.dradarex.base.utils.PhotoHelper
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.setVisible

import kotlinx.android.synthetic.main.form_field_select.view.*

import java.io.File

class FormFieldSelect @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Only disableWidget writes this; setWidgetEnabled changes clickability and alpha without
     * touching it.
     */
    var isDisabled = false

    companion object {

        @JvmStatic
        @BindingAdapter("label")
        fun setLabel(view: FormFieldSelect, text: String?) {
            view.tvFormFieldLabel.text = text?.trim()
        }

        @JvmStatic
        @BindingAdapter("text")
        fun setText(view: FormFieldSelect, text: String?) {
            view.tvFormFieldValue.text = text?.trim()
            // Null or blank values get the smaller 14sp size, the same size init gives the hint,
            // so an empty field shows its hint small; a real value such as "Paris" is shown at
            // 18sp.
            if (text.isNullOrBlank()) {
                view.tvFormFieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                view.tvFormFieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }

        @JvmStatic
        @BindingAdapter("image")
        fun setImage(view: FormFieldSelect, file: File?) {
            // A non-null file makes the image visible and decodes it synchronously from its path;
            // null hides the image and frees its space (GONE).
            if (file != null) {
                view.ciImage.visibility = View.VISIBLE
                val myBitmap = Drawable.createFromPath(file.path)
                view.ciImage.setImageDrawable(myBitmap)
            } else {
                view.ciImage.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun setImageUrl(view: FormFieldSelect, fileUrl: String?) {
            // Null, empty or whitespace-only URLs hide the image; anything else shows it and hands
            // loading to a new PhotoHelper created on each call.
            if (fileUrl.isNullOrBlank()) {
                view.ciImage.visibility = View.GONE
            } else {
                view.ciImage.visibility = View.VISIBLE
                val helper = PhotoHelper()
                fileUrl.let {
                    helper.load(view.ciImage, null, view.context, null, null, it, 0, true)
                }

            }
        }

        @JvmStatic
        @BindingAdapter("error")
        fun setError(view: FormFieldSelect, error: String?) {
            // Current and new error are compared ignoring case, so "REQUIRED" replacing "Required"
            // is skipped and the shown text stays; a null error against the empty hidden text
            // still differs and simply hides again.
            val newErrorText = view.tvFormFieldError.text.toString().toLowerCase()
            val errorText = error?.toLowerCase()
            if (newErrorText != errorText) {
                view.setError(error)
            }
        }

        @JvmStatic
        @BindingAdapter("disabled")
        fun disabled(view: FormFieldSelect, disabled: Boolean) {
            view.disableWidget(disabled)
        }

        @JvmStatic
        @BindingAdapter("showArrow")
        fun showArrow(view: FormFieldSelect, showArrow: Boolean) {
            view.showArrow(showArrow)
        }

        @JvmStatic
        @BindingAdapter("showBadge")
        fun showBadge(view: FormFieldSelect, showBadge: Boolean) {
            view.showBadge(showBadge)
        }

        @JvmStatic
        @BindingAdapter("onBadgeClick")
        fun onClick(view: FormFieldSelect, listener: View.OnClickListener) {
            // The listener is attached to the badge only, not to the whole field.
            view.tvFormFieldBadge.setOnClickListener(listener)
        }
    }

    init {
        // Inflation must come first, because every later step reaches child views through the
        // synthetic accessors, which need the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.form_field_select, this, true)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_1x_small)
        this.setPadding(
            padding,
            padding,
            resources.getDimensionPixelSize(R.dimen.spacing_4x_small),
            padding
        )
        this.setBackgroundResource(R.drawable.bg_form_field_white)
        // With clipping off, children may draw outside the bounds and into the padding.
        this.clipChildren = false
        this.clipToPadding = false

        context.getStyledAttributes(
            attrs,
            R.styleable.FormButton
        ) {
            // A resource id of 0 means the attribute is absent, so the default background set
            // above stays.
            val background = getResourceId(R.styleable.FormButton_button_background, 0)
            if (background > 0) {
                setBackgroundResource(background)
            }

            // Set the dynamic text value
            getString(R.styleable.FormButton_form_field_label)?.let {
                tvFormFieldLabel.text = it.trim()
            }

            getString(R.styleable.FormButton_form_field_max_lines)?.let {
                // The attribute is read as a string and parsed, so a non-numeric value makes
                // parseInt throw during construction.
                tvFormFieldValue.maxLines = Integer.parseInt(it)
            }

            getString(R.styleable.FormButton_form_field_hint)?.let {
                tvFormFieldValue.hint = it
                tvFormFieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            // Defaults when the attributes are absent: enabled, arrow shown, badge hidden.
            val disabled = getBoolean(R.styleable.FormButton_disabled, false)
            disableWidget(disabled)

            val showArrow = getBoolean(R.styleable.FormButton_showArrow, true)
            ivFormFieldArrow.setVisible(showArrow)

            val showBadge = getBoolean(R.styleable.FormButton_show_badge, false)
            tvFormFieldBadge.setVisible(showBadge)
            getString(R.styleable.FormButton_badge_label)?.let {
                tvFormFieldBadge.text = it
            }
        }
    }

    /**
     * Only toggles clickability and dims to 30% alpha; unlike disableWidget it leaves
     * focusability, colors and isDisabled alone.
     */
    fun setWidgetEnabled(value: Boolean) {
        this.isClickable = value
        if (value) {
            this.alpha = 1f
        } else {
            this.alpha = 0.3f
        }
    }

    fun disableWidget(value: Boolean) {
        isDisabled = value

        this.isClickable = !isDisabled
        this.isFocusable = !isDisabled

        // Both colors come from theme attributes of this context, so they follow the applied
        // theme.
        val textColorValue = if (!isDisabled) context.getColorFromAttr(R.attr.textColorValueFormEnabled) else context.getColorFromAttr(R.attr.textColorValueFormDisabled)
        tvFormFieldValue.setTextColor(textColorValue)

        // Disabled, the arrow takes the same color as the disabled value text; enabled, it uses
        // the fixed gray_medium2x color.
        val arrowIconColor =  if (!isDisabled) ContextCompat.getColor(context, R.color.gray_medium2x) else textColorValue
        ImageViewCompat.setImageTintList(ivFormFieldArrow, ColorStateList.valueOf(arrowIconColor))
    }

    private fun setError(value: String?){
        // Null or empty hides the error line; any other text, even whitespace, is shown.
        if (value.isNullOrEmpty()) {
            hideError()
        } else {
            showError(value)
        }
    }

    private fun showArrow(value: Boolean){
        ivFormFieldArrow.setVisible(value)
    }

    private fun showBadge(value: Boolean){
        tvFormFieldBadge.setVisible(value)
    }

    private fun showError(value: String?){
        // Lower-cases and then upper-cases the first letter, so "FIELD IS REQUIRED" becomes "Field
        // is required".
        tvFormFieldError.text = value?.toLowerCase()?.capitalize()
        tvFormFieldError.visibility = View.VISIBLE
    }

    private fun hideError(){
        // Clearing the text as well as hiding it means a later empty error equals the current text
        // and the binding adapter skips it.
        tvFormFieldError.text = ""
        tvFormFieldError.visibility = View.GONE
    }

}
