/*
 * A form field that shows a selected value under a hint label, with an error line below and an
 * optional switch that can turn the field on or off. Data binding adapters in the companion object
 * push text, errors, click listeners and a two-way switch state into the view, and styled XML
 * attributes set its first look in init. When the switch is visible, its checked state decides the
 * colors and clickability through updateWidgetState, and the switch stays linked to a bound
 * ObservableField<Boolean>. That link is removed on detach and added again on attach.
 */
package com.dradarex.base.utils.ui

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.app.api.capitalizeWords
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.setRightDrawable
import com.dradarex.base.utils.extensions.setVisible
import com.google.android.material.switchmaterial.SwitchMaterial
import android.content.Context

/*
 * Selector field with a hint label, an error text and an optional switch
 */
class ValidatedSelectorField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
    RestorableConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last value bound through selectorText or selectorTextWithString; it is stored here but not
     * read elsewhere in this class.
     */
    private var selectedOption: ObservableField<String>? = null
    /**
     * Bound observable for the switch; the switch writes into it, and its callback writes back
     * into the switch.
     */
    private var switchStateListener: ObservableField<Boolean>? = null
    /**
     * Callback returned by addOnPropertyChanged, kept so it can be removed from
     * switchStateListener later.
     */
    private var switchStateCallback: Observable.OnPropertyChangedCallback? = null
    private val disabledColor = ContextCompat.getColor(context, R.color.gray)
    private val hintColor = ContextCompat.getColor(context, R.color.gray_medium2x)
    // Indices below are positions in R.styleable.ValidatedSelectorField
    private var selectorHintTextColor = context.getStyledAttributes(attrs, R.styleable.ValidatedSelectorField).getColor(R.styleable.ValidatedSelectorField_selectorHintTextColor, ContextCompat.getColor(context, R.color.white))
    /**
     * Text color for the empty state, when the field holds a copy of the hint; defaults to white.
     */
    private var selectorFieldEmptyTextColor = context.getStyledAttributes(attrs, R.styleable.ValidatedSelectorField).getColor(R.styleable.ValidatedSelectorField_selectorEmptyTextColor, ContextCompat.getColor(context, R.color.white))
    /**
     * Text color for a real selected value; defaults to white.
     */
    private var selectorTextColor = context.getStyledAttributes(attrs, R.styleable.ValidatedSelectorField).getColor(R.styleable.ValidatedSelectorField_selectorTextColor, ContextCompat.getColor(context, R.color.white))
    /**
     * Background tint of the selector while it is active; defaults to white, like the tint set in
     * init.
     */
    private var selectorFieldBackgroundColor = context.getStyledAttributes(attrs, R.styleable.ValidatedSelectorField).getColor(R.styleable.ValidatedSelectorField_selectorBackgroundColor, ContextCompat.getColor(context, R.color.white))

    /**
     * Read from selectorShowError in init; when false the error line is GONE and setError does
     * nothing.
     */
    private var shouldShowErrorField = true


    companion object {
        @BindingAdapter("onClick")
        @JvmStatic
        fun onClick(view: ValidatedSelectorField, listener: View.OnClickListener){
            // Sets the listener on the whole field, while onSectorFieldClick sets it only on the
            // inner selectorView.
            view.setOnClickListener(listener)
        }

        @BindingAdapter("onSectorFieldClick")
        @JvmStatic
        fun onSectorFieldClick(view: ValidatedSelectorField, listener: View.OnClickListener){
            view.findViewById<View>(R.id.selectorView).setOnClickListener(listener)
        }

        @BindingAdapter("onCheckedListener")
        @JvmStatic
        fun setOnCheckedListener(view: ValidatedSelectorField, listener: ObservableField<Boolean>){
            view.addSwitchListener(listener)
        }

        @BindingAdapter("selectorText")
        @JvmStatic
        fun setSelectorText(view: ValidatedSelectorField, selectedOption: ObservableField<String>){
            view.apply {
                this.selectedOption = selectedOption
                // Shows the field's current value once and capitalizes it; no change listener is
                // added here.
                setSelectorFieldText(selectedOption.get())
            }
        }

        @BindingAdapter("selectorTextWithString")
        @JvmStatic
        fun setSelectorTextWithString(view: ValidatedSelectorField, selectedOption: String?){
            view.apply {
                // Wraps the plain string so selectedOption is never null; null becomes "" and the
                // text is shown as given, without capitalizing.
                this.selectedOption = ObservableField(selectedOption ?: "")
                setSelectorFieldText(selectedOption ?: "", false)
            }
        }

        @BindingAdapter("selectorHintLiveText")
        @JvmStatic
        fun setSelectorHintLiveText(view: ValidatedSelectorField, selectedOption: ObservableField<String>){
            view.apply {
                // Reads the value once when binding runs; later changes reach the label only when
                // binding runs again.
                findViewById<AppCompatTextView>(R.id.hintLabel).text = selectedOption.get()?.capitalizeWords()
            }
        }

        @BindingAdapter("selectorLiveText")
        @JvmStatic
        fun setSelectorLiveText(view: ValidatedSelectorField, selectedOption: LiveData<String>){
            view.apply {
                // Uses the LiveData value at binding time; a null value is treated as empty and
                // shows the hint state.
                setSelectorFieldText(selectedOption.value)
            }
        }

        @BindingAdapter("error")
        @JvmStatic
        fun setError(view: ValidatedSelectorField, error: String?) {
            // Compares without case, because showError stores a lowercased text; for example
            // "Required" on screen and "REQUIRED" as the new error match, so nothing is updated. A
            // null error with a non-empty text differs, so the error is hidden.
            if (view.findViewById<AppCompatTextView>(R.id.errorField).text.toString().toLowerCase() != error?.toLowerCase()) {
                view.setError(error)
            }
        }

        @BindingAdapter("editable")
        @JvmStatic
        fun editable(view: ValidatedSelectorField, editable: Boolean) {
            view.apply {
                // Changes only this root view, not the inner selectorView or the switch.
                isFocusable = editable
                isClickable = editable
            }
        }
    }

    init {
        // Adds the layout's children to this view; every findViewById below needs them, so this
        // must come first.
        inflate(context, R.layout.validated_selector_field, this)
        val pad = resources.getDimensionPixelSize(R.dimen.spacing_1x_small)
        setPadding(pad, pad, pad, pad)
        setBackgroundResource(R.drawable.bg_form_field_white)
        // Animates children that appear or disappear, such as the error line or the hint and value
        // swap.
        layoutTransition = LayoutTransition()

        context.getStyledAttributes(attrs, R.styleable.ValidatedSelectorField) {
            getStringIfExists(R.styleable.ValidatedSelectorField_selectorHint)?.let {
                findViewById<AppCompatTextView>(R.id.hintLabel).text = it
            }

            if (!getBoolean(R.styleable.ValidatedSelectorField_selectorEnabled, true)) {
                // INVISIBLE keeps the label's space in the layout, while GONE would remove it.
                findViewById<AppCompatTextView>(R.id.hintLabel).visibility = INVISIBLE
            }

            shouldShowErrorField = getBoolean(R.styleable.ValidatedSelectorField_selectorShowError, shouldShowErrorField)
            if (!shouldShowErrorField) {
                findViewById<AppCompatTextView>(R.id.errorField).visibility = GONE
            }

            getStringIfExists(R.styleable.ValidatedSelectorField_selectorText)?.let {
                this@ValidatedSelectorField.setSelectorFieldText(it)
            }

            // -1 is the default when no icon is given; the image is hidden first and shown only
            // for a real resource.
            getResourceId(R.styleable.ValidatedSelectorField_selectorIcon, -1).let {
                findViewById<ImageView>(R.id.selectorFieldDrawable).visibility = GONE
                if (it != -1) {
                    findViewById<ImageView>(R.id.selectorFieldDrawable).setImageResource(it)
                    findViewById<ImageView>(R.id.selectorFieldDrawable).visibility = View.VISIBLE
                }
            }

            if (getBoolean(R.styleable.ValidatedSelectorField_selectorCapitalize, false)){
                // Shows the switch and styles the field for the switch's current checked state.
                setSwitchState(true)
            }

            getColor(R.styleable.ValidatedSelectorField_selectorBackgroundColor, ContextCompat.getColor(context, R.color.white)).let {
                ViewCompat.setBackgroundTintList(findViewById<AppCompatTextView>(R.id.selectorField), ColorStateList.valueOf(it))
            }
        }

        // Each toggle writes into the bound observable, if there is one, and then restyles.
        // ObservableField.set only notifies when the value changes, and setChecked only fires on a
        // change, so the two-way link does not loop.
        findViewById<SwitchMaterial>(R.id.fieldSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            this.switchStateListener?.set(isChecked)
            updateWidgetState(isChecked)
        }
    }

    fun setRightDrawable(drawableRes: Int?){
        findViewById<ImageView>(R.id.selectorFieldDrawable).visibility = GONE
        drawableRes?.let {
            findViewById<ImageView>(R.id.selectorFieldDrawable).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.selectorFieldDrawable).setImageResource(it)
        }

    }

    fun addSwitchListener(listener: ObservableField<Boolean>){
        // Removes the callback from the old observable first, so a field bound earlier no longer
        // drives this switch.
        switchStateCallback?.let { switchStateListener?.removeOnPropertyChangedCallback(it) }
        this.switchStateListener = listener
        findViewById<SwitchMaterial>(R.id.fieldSwitch).apply {
            isChecked = listener.get()?:false
            switchStateCallback = listener.addOnPropertyChanged {
                // A null value leaves the switch as it is.
                findViewById<SwitchMaterial>(R.id.fieldSwitch).isChecked = it.get() ?: return@addOnPropertyChanged
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        switchStateCallback?.let {
            // Removing before adding keeps the callback from being registered twice when attach
            // follows a bind that already added it.
            switchStateListener?.removeOnPropertyChangedCallback(it)
            switchStateListener?.addOnPropertyChangedCallback(it)
        }
        // Syncs the switch with any value the observable got while the view was detached.
        switchStateListener?.get()?.let { findViewById<SwitchMaterial>(R.id.fieldSwitch).isChecked = it }
    }

    override fun onDetachedFromWindow() {
        // Stops the bound observable from calling into a view that is not attached.
        switchStateCallback?.let { switchStateListener?.removeOnPropertyChangedCallback(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Showing the switch also removes the selector's right drawable. updateWidgetState then does
     * nothing unless the switch ended up visible.
     */
    fun setSwitchState(isVisible: Boolean){
        findViewById<SwitchMaterial>(R.id.fieldSwitch).setVisible(isVisible)
        if (isVisible){
            findViewById<AppCompatTextView>(R.id.selectorField).setRightDrawable(null)
        }
        updateWidgetState(findViewById<SwitchMaterial>(R.id.fieldSwitch).isChecked)
    }

    private fun updateWidgetState(isActive: Boolean){
        if (!(findViewById<SwitchMaterial>(R.id.fieldSwitch).isVisible)){
            return
        }

        findViewById<AppCompatTextView>(R.id.hintLabel).setTextColor(if (isActive) hintColor else disabledColor)

        if (isActive) {
            if (findViewById<AppCompatTextView>(R.id.hintLabel).text != findViewById<AppCompatTextView>(R.id.selectorField).text) {
                findViewById<AppCompatTextView>(R.id.selectorField).apply {
                    setTextColor(selectorTextColor)
                    setHintTextColor(selectorTextColor)
                }
            }else{
                findViewById<AppCompatTextView>(R.id.selectorField).apply {
                    setTextColor(selectorFieldEmptyTextColor)
                    setHintTextColor(selectorFieldEmptyTextColor)
                }
            }
        } else {
            findViewById<AppCompatTextView>(R.id.selectorField).apply {
                setTextColor(disabledColor)
                setHintTextColor(disabledColor)
            }
        }

        if (isActive) {
            ViewCompat.setBackgroundTintList(findViewById<AppCompatTextView>(R.id.selectorField), ColorStateList.valueOf(selectorFieldBackgroundColor))
        } else {
            ViewCompat.setBackgroundTintList(findViewById<AppCompatTextView>(R.id.selectorField), ColorStateList.valueOf(disabledColor))
        }

        this.isClickable = isActive
    }

    fun setEnabledState(enabled: Boolean){
        // The local value hides the field of the same name; one color is used for the hint, text,
        // hint text and tint, gray_medium2x when enabled and gray when disabled. The switch is not
        // checked here.
        val hintColor = if (enabled) hintColor else disabledColor
        findViewById<AppCompatTextView>(R.id.selectorField).isEnabled = enabled
        findViewById<AppCompatTextView>(R.id.hintLabel).setTextColor(hintColor)
        findViewById<AppCompatTextView>(R.id.selectorField).setTextColor(hintColor)
        findViewById<AppCompatTextView>(R.id.selectorField).setHintTextColor(hintColor)
        if (!enabled){
            findViewById<AppCompatTextView>(R.id.selectorField).setRightDrawable(null)
        }
        ViewCompat.setBackgroundTintList(findViewById<AppCompatTextView>(R.id.selectorField), ColorStateList.valueOf(hintColor))
    }

    /**
     * An empty value copies the hint text into the selector and hides it, so only the hint label
     * shows; a value shows both. updateWidgetState tells the two apart by comparing the texts.
     */
    private fun setSelectorFieldText(value: String?, shouldCapitalize: Boolean = true) {
        if(shouldCapitalize) findViewById<AppCompatTextView>(R.id.selectorField).text = value?.capitalize()
        else findViewById<AppCompatTextView>(R.id.selectorField).text = value

        findViewById<AppCompatTextView>(R.id.selectorField).let {
            if (value.isNullOrEmpty()) {
                it.text = findViewById<AppCompatTextView>(R.id.hintLabel).text
                it.visibility = GONE
                findViewById<AppCompatTextView>(R.id.hintLabel).visibility = VISIBLE
                it.setTextColor(selectorFieldEmptyTextColor)
            } else {
                it.setTextColor(selectorTextColor)
                it.visibility = VISIBLE
                findViewById<AppCompatTextView>(R.id.hintLabel).visibility = VISIBLE
            }
        }
    }

    private fun setError(error: String?) {
        // When the error line is turned off, both showing and hiding are skipped.
        if (shouldShowErrorField) {
            if (!error.isNullOrEmpty()) {
                showError(error)
            } else {
                hideError()
            }
        }
    }

    private fun showError(error: String?) {
        // Lowercases and then capitalizes the first letter, so "INVALID DATE" becomes "Invalid
        // date".
        findViewById<AppCompatTextView>(R.id.errorField).text = error?.toLowerCase()?.capitalize()
        findViewById<AppCompatTextView>(R.id.errorField).visibility = VISIBLE
    }

    private fun hideError() {
        // Clearing the text lets the adapter's comparison tell a later error apart from the hidden
        // state.
        findViewById<AppCompatTextView>(R.id.errorField).text = ""
        findViewById<AppCompatTextView>(R.id.errorField).visibility = GONE
    }
}
