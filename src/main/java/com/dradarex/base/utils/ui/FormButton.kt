/*
 * A form row that inflates its own layout (name text, floating hint title, start icon, arrow,
 * image container and error line) and sets it up from styled attributes when constructed. After
 * that, the data binding adapters in the companion object drive it: "text" writes the value and
 * either raises the saved hint as a title or restores it, "error" shows or hides the error line,
 * and "disabled" greys the texts and icons. originalHint is the state that setHint and the text
 * adapter share, so a hint must be set before text arrives for the title to appear.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dradarex.base.R
import com.dradarex.base.utils.PhotoHelper
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.setVisible
import kotlinx.android.synthetic.main.form_button.view.*
import java.io.File
import kotlin.jvm.JvmStatic

class FormButton : ConstraintLayout {

    /**
     * Resolved once, when the view is created; disableWidget switches between these and the
     * disabled gray.
     */
    private val disabledColor = ContextCompat.getColor(context, R.color.gray)
    private val normalTextColor = context.getColorFromAttr(R.attr.textColorPrimary)
    private val normalHintColor = context.getColorFromAttr(R.attr.hintColorPrimary)
    /**
     * Written only by setHint; the "hint" binding adapter changes tvName's hint without updating
     * it.
     */
    var originalHint: String? = null
    /**
     * invalidateStartIcon reads this to choose the tint, so disableWidget stores it before
     * refreshing the icon.
     */
    var isDisabled = false
    var listener: View.OnClickListener? = null

    /**
     * Read by the text adapter; the constructor may overwrite it from attribute 5, so bindings
     * applied after inflation see the XML value.
     */
    var capitalize: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Attaching to this view creates the children that the synthetic accessors below look up.
        LayoutInflater.from(context).inflate(R.layout.form_button, this, true)

        findViewById<AppCompatTextView>(R.id.tvName).setHintTextColor(context.getColorFromAttr(R.attr.hintColorPrimary))

        context.getStyledAttributes(attrs, R.styleable.FormButton) {
                // Attributes are read by raw index into the FormButton styleable array, so each
                // index depends on that array's order; the arrow stays visible when the attribute
                // is absent.
                ivArrowNext.visibility = if (it.getBoolean(10, true)) View.VISIBLE else View.GONE

                capitalize = it.getBoolean(5, capitalize)

                // -1 marks an absent resource, so only real ids replace the background or icon.
                it.getResourceId(4, -1).takeIf { bg -> bg != -1 }?.let(::setBackgroundResource)

                it.getResourceId(7, -1).takeIf { bg -> bg != -1 }?.let(::setStartDrawable)

                it.getStringIfExists(1)?.let { text -> tvName.text = text }
                // A value that isn't numeric is ignored; otherwise overflow ends in an ellipsis.
                it.getStringIfExists(9)?.toIntOrNull()?.let { maxLines ->
                    tvName.maxLines = maxLines
                    tvName.ellipsize = TextUtils.TruncateAt.END
                }

                // Goes through setHint so originalHint is recorded as well.
                it.getStringIfExists(2)?.let { hint ->
                    setHint(hint)
                }

                val defaultSize: Int = it.resources.getDimensionPixelSize(R.dimen._16sdp)
                // Only top padding is applied, defaulting to _16sdp; the other sides are forced to
                // zero.
                val padding = it.getDimensionPixelSize(0, defaultSize)
                setPadding(0, padding, 0, 0)
            }

        clipChildren = false
        clipToPadding = false
        elevation = resources.getDimension(R.dimen.button_elevation)
    }

    fun showArrow(showArrow: Boolean) {
        ivArrowNext.setVisible(showArrow)
    }

    /**
     * The refresh makes the icon visible and applies the disabled tint if needed.
     */
    fun setStartDrawable(@DrawableRes drawable: Int) {
        ivNameDrawableStart.setImageResource(drawable)
        invalidateStartIcon()
    }

    fun setHint(text: String?) {
        tvName.hint = text
        originalHint = text
    }

    /**
     * Changes only clickability and transparency; isDisabled, focus and colors are untouched.
     */
    fun setWidgetEnabled(isEnabled: Boolean) {
        isClickable = isEnabled
        alpha = if (isEnabled) 1.0f else 0.3f
    }

    fun disableWidget(isDisabled: Boolean) {
        this.isDisabled = isDisabled
        isClickable = !isDisabled
        isFocusable = !isDisabled
        hintTitle.setTextColor(if (isDisabled) disabledColor else normalTextColor)
        tvName.setTextColor(if (isDisabled) disabledColor else normalTextColor)
        tvName.setHintTextColor(if (isDisabled) disabledColor else normalHintColor)
        invalidateStartIcon()
        if (isDisabled)
            ivArrowNext.setColorFilter(PorterDuffColorFilter(disabledColor, PorterDuff.Mode.SRC_IN))
        else
            ivArrowNext.clearColorFilter()
    }

    private fun restoreOriginalHint() {
        originalHint?.let { tvName.hint = it }
        hideTitle()
    }

    /**
     * Skipped while tvName is empty, so a title never floats above a blank field.
     */
    private fun showTitle(title: String) {
        if (tvName.text.isNotEmpty()) {
            hintTitle.text = title
            hintTitle.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps its space, so the row doesn't shift when the title appears.
     */
    private fun hideTitle() {
        hintTitle.visibility = View.INVISIBLE
    }

    private fun invalidateStartIcon() {
        // An icon with no drawable takes no space.
        ivNameDrawableStart.visibility = if (ivNameDrawableStart.drawable == null) View.GONE else View.VISIBLE
        if (isDisabled)
            ivNameDrawableStart.setColorFilter(PorterDuffColorFilter(disabledColor, PorterDuff.Mode.SRC_IN))
        else
            ivNameDrawableStart.clearColorFilter()
    }

    private fun setError(error: String?) {
        if (error.isNullOrEmpty())
            hideError()
        else
            showError(error)
    }

    private fun showError(error: String?) {
        // The whole message is lowercased and then its first letter is raised, e.g. "INVALID
        // Number" becomes "Invalid number".
        errorField.text = error?.toLowerCase()?.capitalize()
        errorField.visibility = View.VISIBLE
    }

    private fun hideError() {
        // Clearing the text matters because the error adapter compares against it.
        errorField.text = ""
        errorField.visibility = View.GONE
    }

    companion object {

        @JvmStatic
        @BindingAdapter("text")
        fun setText(view: FormButton, text: String?) {
            // Capitalizing happens before trimming, e.g. "abc " becomes "Abc".
            view.tvName.text = if (view.capitalize) text?.capitalize()?.trim() else text?.trim()
            // With a value, the original hint becomes the title and tvName's hint is set to the
            // value itself.
            if (text.isNullOrEmpty()) view.restoreOriginalHint() else {
                view.originalHint?.let(view::showTitle)
                view.tvName.hint = text
            }
        }

        @JvmStatic
        @BindingAdapter("image")
        fun setImage(view: FormButton, file: File?) {
            when(file) {
                null -> view.ciImageContainer.visibility = View.GONE
                else -> {
                    view.ciImageContainer.visibility = View.VISIBLE
                    // Decoded straight from the file path when this adapter runs.
                    view.ciImage.setImageDrawable(Drawable.createFromPath(file.path))
                }
            }
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun setImageUrl(view: FormButton, fileUrl: String?) {
            when(fileUrl.isNullOrBlank()) {
                true -> view.ciImageContainer.visibility = View.GONE
                else -> {
                    // The container is shown before the load starts.
                    view.ciImageContainer.visibility = View.VISIBLE
                    PhotoHelper().load(view.ciImage, null, view.context, null, null, fileUrl, 0, true)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("hint")
        fun setHint(view: FormButton, text: String?) {
            view.tvName.hint = text
        }

        @JvmStatic
        @BindingAdapter("error")
        fun setError(view: FormButton, error: String?) {
            // The comparison ignores case, so "Required" followed by "REQUIRED" causes no update.
            // A null error against a non-empty field still differs and hides the line.
            val currentError = view.errorField.text.toString().toLowerCase()
            val newError = error?.toLowerCase()
            if (currentError != newError) {
                view.setError(error)
            }
        }

        @JvmStatic
        @BindingAdapter("disabled")
        fun disabled(view: FormButton, disabled: Boolean) {
            view.disableWidget(disabled)
        }
    }
}
