/*
 * Provides a form input that shows either a currency editor or a plain auto-complete field, chosen
 * by XML attributes, with a hint label, a delayed error label and optional suggestions.
 * Construction inflates the layout and reads attributes in setupDefaults. It then applies per-type
 * rules for currency, bank account, decimal and password fields, and installs one text watcher
 * matching the type. Each watcher normalises the text, writes it to the bound ObservableField,
 * then calls onChanged. The fieldText binding writes bound values back only when they differ, so
 * the two directions do not loop.
 */
package com.dradarex.base.utils.ui

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.app.data.database.Session
import com.app.data.entity.business.CurrencyPositionValue
import com.app.data.entity.business.NumberFormatValue
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.utils.extensions.addDecimalPlaces
import com.dradarex.base.utils.extensions.addTextChangedListener
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getDecimalFormat
import com.dradarex.base.utils.extensions.getDecimalSeparator
import com.dradarex.base.utils.extensions.getGroupingSeparator
import com.dradarex.base.utils.extensions.getPattern
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.lowestDenominationMoneyToBigDouble
import com.dradarex.base.utils.extensions.moneyInLowestDenomination
import com.dradarex.base.utils.extensions.setRightDrawable
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.showKeyboard
import com.dradarex.base.utils.extensions.toDouble
import com.dradarex.base.utils.ui.adapter.Suggestion
import com.dradarex.base.utils.ui.adapter.SuggestionsAdapter
import com.dradarex.base.utils.ui.adapter.SuggestionsAdapterPaging
import com.dradarex.base.utils.ui.currency_field.CurrencyEditText
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

// Replaces both ',' and '.' with the given separator, or with the US decimal separator when none is given.
fun String.defaultSeparator(separator: String?): String {
    val separator = separator ?: (DecimalFormat.getInstance(Locale.US) as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
    return replace(",", separator).replace(".", separator)
}

fun String.commaToDot(): String {
    return replace(",", ".")
}

class ValidatedInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RestorableConstraintLayout(context, attrs), KoinComponent {

    private val session by inject<Session>()
    /**
     * Resolved at construction, so the injected Session must already be available when the view is
     * inflated.
     */
    private val decFormat = session.getDecimalFormat(currencyCode = "US")
    private val symbols = decFormat.decimalFormatSymbols
    /**
     * A one-character string; the decimal watcher rewrites every ',' or '.' to it, and
     * setFieldText formats bound values with it.
     */
    private val defaultSeparator = symbols.decimalSeparator.toString()

    lateinit var originalTypeface: Typeface

    /**
     * These flags come from XML. init checks them in the order currency, bank account, decimal,
     * password, and setupTextWatcher gives currency priority over decimal and int.
     */
    var currencyField = false
    private var capitalize = false
    var bankAccount = false
    var decimalField = false
    var passwordField = false
    var intField = false

    /**
     * Assigned at the end of init; the capitalising watcher reads it to detach and reattach
     * itself.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * The bound field that watchers publish into; while null, typed values are not published
     * anywhere.
     */
    private var text: ObservableField<String>? = null
    private var suggestion: ObservableField<Suggestion>? = null
    private var shouldShowErrorField = true
    /**
     * Milliseconds setError waits before showing a non-empty error.
     */
    private var defaultDelay = 1L
    /**
     * Decimal places allowed, also used for money conversion. It is set from the currency's
     * default fraction digits with a floor of 2, or directly by the maxDecimalPlaces binding
     * without that floor.
     */
    private var maxDecimalPlaces = 2
    private val customSuggestionText: String by lazy { context.getString(R.string.one_time_product) }
    var suggestionVisible = true
    /**
     * Identity by default; only the default watcher applies it before publishing.
     */
    private var valueFormatter: ValueFormatter = object : ValueFormatter {
        override fun format(text: String): String {
            return text
        }
    }
    /**
     * Called after each watcher's own handling, with the text as it stands afterwards.
     */
    var onChanged: (String) -> Unit = {}
    var onSeeAllClicked: () -> Unit = {}
    var onSuggestionClicked: () -> Unit = {}
    private val numberInputType =
        (InputType.TYPE_NUMBER_FLAG_SIGNED
                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                or InputType.TYPE_CLASS_NUMBER)

    var delayHandler: Handler? = null

    private var businessCurrency: DradaRexCurrency? = null

    /**
     * Looked up on every call and chosen by currencyField, so before setupDefaults reads that flag
     * it returns the basic field.
     */
    fun inputField(): EditText {
        return if (currencyField) {
            findViewById<CurrencyEditText>(R.id.currencyInputField)
        } else {
            findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField)
        }
    }

    /**
     * Reads the type flags first because every later inputField() call depends on currencyField.
     * An android:maxLength sets the only filter, which the currency branch in init later replaces
     * with a length of 20.
     */
    private fun setupDefaults(attrs: TypedArray) {
        // Setup field type
        currencyField = attrs.getBoolean(R.styleable.ValidatedInputField_currencyField, currencyField)
        bankAccount = attrs.getBoolean(R.styleable.ValidatedInputField_bankAccount, bankAccount)
        decimalField = attrs.getBoolean(R.styleable.ValidatedInputField_decimalField, decimalField)
        passwordField = attrs.getBoolean(R.styleable.ValidatedInputField_passwordField, passwordField)
        intField = attrs.getBoolean(R.styleable.ValidatedInputField_intField, intField)

        // Determine which EditText to show
        findViewById<CurrencyEditText>(R.id.currencyInputField)
            .setVisible(currencyField)
        findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField)
            .setVisible(currencyField.not())

        // Captured before the input type changes, since a password input type switches a TextView
        // to a monospace typeface; init restores this one afterwards.
        originalTypeface = inputField().typeface

        // Determine input type
        inputField().inputType = attrs.getInt(R.styleable.ValidatedInputField_android_inputType, InputType.TYPE_CLASS_TEXT)

        // Determine keyset
        attrs.getStringIfExists(R.styleable.ValidatedInputField_android_digits)?.let {
            inputField().keyListener = DigitsKeyListener.getInstance(it)
        }

        // Determine icon
        attrs.getResourceId(R.styleable.ValidatedInputField_inFieldIconRes, -1)
            .let { resId ->
                if (resId != -1) inputField().setRightDrawable(resId)
            }

        // Hint label text
        attrs.getStringIfExists(R.styleable.ValidatedInputField_hintText)?.let { hint ->
            findViewById<AppCompatTextView>(R.id.hintLabel).text = hint
        }

        capitalize = attrs.getBoolean(R.styleable.ValidatedInputField_capitalize, capitalize)

        if (attrs.hasValue(R.styleable.ValidatedInputField_android_maxLength)) {
            val maxLength = attrs.getInt(R.styleable.ValidatedInputField_android_maxLength, 10)
            inputField().filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        inputField().setTextColor(
            attrs.getColor(
                R.styleable.ValidatedInputField_android_textColor,
                ContextCompat.getColor(context, R.color.white)
            )
        )
        inputField().setHintTextColor(
            attrs.getColor(
                R.styleable.ValidatedInputField_android_textColorHint,
                ContextCompat.getColor(context, R.color.white_transparent)
            )
        )

        if (attrs.hasValue(R.styleable.ValidatedInputField_hintTextWidth)) {
            findViewById<AppCompatTextView>(R.id.hintLabel)
                .maxWidth = attrs.getDimensionPixelSize(R.styleable.ValidatedInputField_hintTextWidth, 0)
        }
        shouldShowErrorField = attrs.getBoolean(R.styleable.ValidatedInputField_shouldShowErrorField, shouldShowErrorField)
        // With errors disabled the label stays hidden and setError does nothing.
        if (shouldShowErrorField.not()) {
            findViewById<AppCompatTextView>(R.id.errorField).visibility = View.GONE
        }
    }

    init {
        inflate(context, R.layout.validated_input_field, this)
        resources.getDimensionPixelSize(R.dimen.spacing_1x_small).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(R.drawable.bg_form_field_white)
        // A view over the field takes taps: it makes the field focusable again, focuses it and
        // opens the keyboard.
        findViewById<View>(R.id.clickView).setOnClickListener {
            inputField().apply {
                isFocusable = true
                requestFocus()
            }
            this.showKeyboard()
        }

        // Without a logged-in user who has a business, businessCurrency stays null and the
        // currency branch below skips invalidateCurrency.
        if (session.isLoggedIn() && session.hasBusiness()) {
            businessCurrency = DradaRexCurrency.fromEntity(session.businessCurrency)
        }

        // Animates layout changes such as the hint and error labels appearing or disappearing.
        layoutTransition = LayoutTransition()

        context.getStyledAttributes(attrs, R.styleable.ValidatedInputField) {
            setupDefaults(this)
            if (currencyField) {
                businessCurrency?.code?.let { it1 -> invalidateCurrency(it1) }
                inputField().filters = arrayOf(InputFilter.LengthFilter(20))
            } else if (bankAccount) {
                // Replaces any android:digits set in setupDefaults; isAllCaps only changes how the
                // text is shown.
                inputField().keyListener = DigitsKeyListener.getInstance("0123456789") // Only accept numbers
                inputField().isAllCaps = true // Uppercase input
            } else if (decimalField) {
                inputField().keyListener = DigitsKeyListener.getInstance("0123456789.,")
                // Changes the keyboard to numeric without replacing the digits listener, so both
                // separators stay typeable.
                inputField().setRawInputType(numberInputType)

                val systemCurrencies = App.systemCurrencies
                val currency = systemCurrencies[businessCurrency?.code]

                currency?.run {
                    // For example, a currency with 0 default fraction digits still allows 2
                    // places, while one with 3 allows 3.
                    maxDecimalPlaces = this.getDefaultFractionDigits()
                    if (maxDecimalPlaces < 2) {
                        // prevent max decimal places from going lower than 2
                        maxDecimalPlaces = 2
                    }
                }
            } else if (passwordField) {
                // Replaces the XML input type; this switches the typeface, which is restored at
                // the end of the block.
                inputField().inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

                val showPasswordResId =
                    getResourceId(R.styleable.ValidatedInputField_rightIconOne, R.drawable.ic_show_password)
                val hidePasswordResId =
                    getResourceId(R.styleable.ValidatedInputField_rightIconTwo, R.drawable.ic_hide_password)
                inputField().setRightDrawable(showPasswordResId)
                inputField().setOnTouchListener(PasswordToggleTouchListener(originalTypeface, showPasswordResId, hidePasswordResId))
            }
            inputField().isLongClickable = getBoolean(R.styleable.ValidatedInputField_android_longClickable, true)
            inputField().typeface = originalTypeface
            inputField().imeOptions = getInt(R.styleable.ValidatedInputField_android_imeOptions, EditorInfo.IME_ACTION_NEXT)

            // Set background and tint color for input field
            val backgroundColor = getColor(R.styleable.ValidatedInputField_background, ContextCompat.getColor(context, R.color.white))
            // One colour tints both the field's background and its compound drawables, such as the
            // icon set earlier.
            inputField().setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
            inputField().setCompoundDrawableTintList(ColorStateList.valueOf(backgroundColor))
            val topLevelBackgroundColor = getResourceId(R.styleable.ValidatedInputField_viewBackground, 0)
            // viewBackground replaces the default form background only when a resource is given.
            if (topLevelBackgroundColor > 0) setBackgroundResource(topLevelBackgroundColor)
            // A missing hintText yields an empty hint, which setHint turns into a hidden label.
            setHint(getString(R.styleable.ValidatedInputField_hintText) ?: "")
            setInputHint(getString(R.styleable.ValidatedInputField_inputHintText) ?: "")
        }
        // Runs last because the watcher is chosen from the flags read above.
        setupTextWatcher()
    }

    /**
     * Does nothing when the code is not in App.systemCurrencies. Otherwise it sets the currency
     * editor's digits, pattern and separators from the business number format and currency
     * position, even when the basic field is the one shown.
     */
    fun invalidateCurrency(currencyCode: String) {
        val systemCurrencies = App.systemCurrencies

        val currency = systemCurrencies[currencyCode]

        currency?.run {
            maxDecimalPlaces = this.getDefaultFractionDigits()

            if (maxDecimalPlaces < 2) {
                // prevent max decimal places from going lower than 2
                maxDecimalPlaces = 2
            }

            val numberFormat: NumberFormatValue = session.currentBusinessNumberFormat.name
            val currencyPosition: CurrencyPositionValue = session.currentBusinessCurrencyPosition.name

            // For example, 'US$' loses its leading letters and becomes '$'; a symbol made only of
            // letters becomes empty, so the code itself is used.
            val userCurrency = systemCurrencies[currencyCode]

            // Symbol without its leading letters, the currency code if there is no symbol
            val currencySymbol = userCurrency?.symbol?.dropWhile { it.isLetter() }?.takeIf { it.isNotEmpty() } ?: currencyCode

            findViewById<CurrencyEditText>(R.id.currencyInputField).apply {
                setDecimalDigits(maxDecimalPlaces)
                setLocale(Locale.US)
                setUserCurrency(userCurrency)
                setPattern(currencyPosition.getPattern(currencySymbol))
                setDecimalSeparator(numberFormat.getDecimalSeparator())
                setGroupingSeparator(numberFormat.getGroupingSeparator())
            }
        }
    }

    /**
     * Int fields share the decimal watcher.
     */
    private fun setupTextWatcher() {
        textWatcher = when {
            currencyField -> currencyTextWatcher()
            decimalField || intField -> decimalFieldTextWatcher()
            else -> defaultTextWatcher()
        }
    }

    /**
     * Publishes the editor's raw value converted with maxDecimalPlaces. setFieldText compares
     * against the same conversion, so writing the bound value back does not rewrite the field.
     */
    private fun currencyTextWatcher(): TextWatcher = createTextWatcher(
        afterTextChanged = { editable ->
            Timber.i("afterTextChanged: %s", "${findViewById<CurrencyEditText>(R.id.currencyInputField).getRawValue()}")
            text?.set(
                findViewById<CurrencyEditText>(R.id.currencyInputField)
                    .getRawValue().lowestDenominationMoneyToBigDouble(decimalPlaces = maxDecimalPlaces).toString()
            )
        }
    )

    /**
     * Example with '.' as separator and 2 places: typing '12,345' becomes '12.345', which has 3
     * decimals, so the last character is deleted and '12.34' is published. Edits to the Editable
     * re-enter this watcher; the second pass finds nothing to change and stops.
     */
    private fun decimalFieldTextWatcher(): TextWatcher = createTextWatcher(
        afterTextChanged = { editable ->
            var shouldRemoveLast = false
            Regex("[,.]").findAll(editable).map { it.range.first }.toList().forEach { i ->
                if (i < editable.length && editable[i].toString() != defaultSeparator) editable.replace(i, i + 1, defaultSeparator)
            }

            // Allow the decimal flag only while no separator has been typed
            if (editable.toString().contains(defaultSeparator)) {
                inputField().inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                inputField().inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            // Check if you have too many decimal places
            val indexOfSeparator = editable.toString().indexOf(defaultSeparator)
            if (indexOfSeparator >= 0 && (indexOfSeparator + 1) < editable.toString().length) {
                val decimals = editable.toString().substring(indexOfSeparator + 1)
                if (decimals.length > maxDecimalPlaces) shouldRemoveLast = true
            }

            // Delete last character in EditText
            if (shouldRemoveLast) editable.delete(editable.length - 1, editable.length)

            text?.set(editable.toString().commaToDot())
        }
    )

    private fun defaultTextWatcher(): TextWatcher = createTextWatcher(
        textChanged = { text ->
            suggestion?.let { field ->
                val current = field.get()
                // Case-sensitive: typing 'apple' over a chosen 'Apple' clears the suggestion.
                val suggestionChanged = current == null || !current.name.equals(text, ignoreCase = false)
                if (suggestionChanged) {
                    field.set(null)
                    // The end label then shows the custom-product text, unless suggestions are
                    // hidden.
                    if (suggestionVisible.not()) findViewById<AppCompatTextView>(R.id.endHintLabel).visibility = View.GONE else findViewById<AppCompatTextView>(R.id.endHintLabel).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.endHintLabel).text = customSuggestionText
                }
            }
        },
        afterTextChanged = {
            if (capitalize) {
                // Detached so the replace below does not call this watcher again.
                inputField().removeTextChangedListener(textWatcher)
                // 'apple' becomes 'Apple'; text starting with a digit or symbol is left alone.
                if (it.isNotEmpty() && it[0].isLetter()) it.replace(
                    0,
                    1,
                    it[0].toString().capitalize()
                )
                inputField().addTextChangedListener(textWatcher)
            }
            text?.set(valueFormatter.format(it.toString()))
            if (it.isBlank().not()) {
                // Filled text is 18sp; empty text is 16sp, matching setInputHint.
                inputField().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                inputField().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    )

    /**
     * Registers the watcher on the current input field as soon as it is built. A null Editable is
     * ignored, and onChanged runs after the custom handler so it sees any rewrite.
     */
    private fun createTextWatcher(
        textChanged: (String) -> Unit = {},
        afterTextChanged: (Editable) -> Unit = {},
    ): TextWatcher {
        return inputField().addTextChangedListener(
            afterTextChanged = {
                it?.let {
                    afterTextChanged(it)
                    onChanged(it.toString())
                }
            },
            textChanged = { text: String -> textChanged(text) }
        )
    }

    /**
     * Only the basic auto-complete field takes suggestions; for a currency field this does
     * nothing.
     */
    fun setSuggestionsAdapter(adapter: SuggestionsAdapter): Unit =
        inputField().let { field ->
            if (field is AppCompatAutoCompleteTextView) {
                field.setAdapter(adapter)
                adapter.inputField = field
                findViewById<View>(R.id.clickView)
                    .setOnTouchListener { _, _ ->
                        onSuggestionClicked()
                        // The dropdown opens 100 ms later, anchored under the hint label.
                        field.postDelayed({
                            with(field) {
                                setDropDownAnchor(R.id.hintLabel)
                                showDropDown()
                            }
                        }, 100)
                        field.requestFocus()
                        // Returning false lets the click listener from init still focus the field
                        // and open the keyboard.
                        false
                    }
                // The auto-complete replaces the text before calling this, so the default watcher
                // first clears the suggestion and this listener then sets the chosen one.
                field.setOnItemClickListener { parent, view, position, id ->
                    if (adapter is SuggestionsAdapterPaging && adapter.seeAll.and(position == adapter.getCount() - 1)) {
                        // With a paging adapter offering 'see all', the last row opens the full
                        // list instead of being chosen.
                        onSeeAllClicked()
                        return@setOnItemClickListener
                    }

                    // The end label shows the type in parentheses; the hint label shows it bare.
                    with(findViewById<AppCompatTextView>(R.id.endHintLabel)) {
                        visibility = if (suggestionVisible) View.VISIBLE else View.GONE
                        text = "(${adapter.getItem(position).type})"
                    }
                    with(findViewById<AppCompatTextView>(R.id.hintLabel)) {
                        text = "${adapter.getItem(position).type}"
                    }
                    suggestion?.set(adapter.getItem(position))
                }
            }
        }

    fun setShowInputError(error: Boolean) {
        if (shouldShowErrorField.not()) findViewById<AppCompatTextView>(R.id.errorField).visibility = View.GONE
    }

    fun setErrorDelay(delay: Long) {
        defaultDelay = delay
    }

    /**
     * Blank or whitespace-only hints hide the label instead of leaving an empty row.
     */
    fun setHint(hint: String) {
        with(findViewById<AppCompatTextView>(R.id.hintLabel)) {
            text = hint
            visibility = if (hint.trim().isBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Applies only to the basic field and replaces the input type from XML.
     */
    fun setMultilineInput() {
        findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    /**
     * The hint always goes to the basic field, while the 16sp size goes to whichever field is
     * shown.
     */
    fun setInputHint(hint: String) {
        findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).hint = hint
        inputField().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    /**
     * Both editors are updated whichever one is shown. When disabled, one colour serves text, hint
     * and end label, and the field's tint follows the hint colour.
     */
    fun setEnabledState(enabled: Boolean) {
        val textColor = if (enabled) context.getColorFromAttr(R.attr.textColorValueFormEnabled) else context.getColorFromAttr(R.attr.textColorValueFormDisabled)
        val hintColor = if (enabled) context.getColorFromAttr(R.attr.hintColorPrimary) else context.getColorFromAttr(R.attr.textColorValueFormDisabled)
        val suggestionTextColor = if (enabled) context.getColorFromAttr(R.attr.textColorValueFormEnabled) else context.getColorFromAttr(R.attr.textColorValueFormDisabled)
        findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).apply {
            isEnabled = enabled
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        findViewById<CurrencyEditText>(R.id.currencyInputField).apply {
            isEnabled = enabled
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        findViewById<AppCompatTextView>(R.id.endHintLabel).setTextColor(suggestionTextColor)
        ViewCompat.setBackgroundTintList(inputField(), ColorStateList.valueOf(hintColor))
    }

    /**
     * Goes through the watchers, so the bound field and onChanged see this text too.
     */
    fun setFieldTextToInput(text: String) {
        inputField().setText(text.toString())
    }

    /**
     * Each call cancels a pending error. An empty error hides the label at once, and a non-empty
     * one shows after defaultDelay, so of two errors set within the delay only the second appears.
     * The new Handler binds to the calling thread's looper.
     */
    fun setError(error: String?) {
        if (shouldShowErrorField) {
            delayHandler?.removeCallbacksAndMessages(null)
            if (error.isNullOrEmpty()) {
                hideError()
            } else {
                delayHandler = Handler()
                delayHandler?.postDelayed({
                    showError(error)
                }, defaultDelay)
            }
        }
    }

    fun setSuggestionVisibility(visible: Boolean) {
        suggestionVisible = visible
        with(findViewById<AppCompatTextView>(R.id.endHintLabel)) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Focus listeners go to the inner field, not to this layout.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        inputField().onFocusChangeListener = listener
    }

    private fun showError(
        error: String?,
    ) {
        // 'INVALID Email' is shown as 'Invalid email'.
        findViewById<AppCompatTextView>(R.id.errorField).text = error?.toLowerCase()?.capitalize()
        findViewById<AppCompatTextView>(R.id.errorField).visibility = View.VISIBLE
    }

    private fun hideError() {
        findViewById<AppCompatTextView>(R.id.errorField).text = ""
        findViewById<AppCompatTextView>(R.id.errorField).visibility = View.GONE
    }

    /**
     * Whatever value is passed, the inner field stops taking clicks and focus, so touches reach
     * this layout; a tap on the click view makes it focusable again.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        inputField().apply {
            isClickable = false
            isFocusable = false
        }
    }

    interface ValueFormatter {
        fun format(text: String): String
    }

    companion object {
        @BindingAdapter("suggestion")
        @JvmStatic
        fun setSuggestion(
            view: ValidatedInputField,
            suggestion: ObservableField<Suggestion>,
        ) {
            // Stored so the default watcher can clear it when the text diverges; an existing value
            // shows its type without the parentheses used on item clicks.
            view.suggestion = suggestion
            suggestion.get()?.let {
                with(view.findViewById<AppCompatTextView>(R.id.endHintLabel)) {
                    visibility = if (view.suggestionVisible) View.VISIBLE else View.GONE
                    text = it.type
                }
            }
        }

        @BindingAdapter("fieldText")
        @JvmStatic
        fun setFieldText(
            view: ValidatedInputField,
            text: ObservableField<String>,
        ) {

            // Bound values are written to the field only when they differ from what it shows, so a
            // watcher's own publish does not loop back.
            val bindRawValue = text.get()

            bindRawValue?.let {
                val inputRaw = text.get()!!

                when {
                    view.currencyField -> {
                        val currencyView = view.findViewById<CurrencyEditText>(R.id.currencyInputField)
                        // Empty bound text is ignored for currency fields.
                        if (inputRaw != "${currencyView.getRawValue().lowestDenominationMoneyToBigDouble(decimalPlaces = view.maxDecimalPlaces)}" && inputRaw.isNotEmpty()) {
                            view.inputField()
                                .setText("${inputRaw.moneyInLowestDenomination(view.maxDecimalPlaces)}")
                        }

                    }
                    view.decimalField -> {

                        // Compared with commas as dots, so '1,5' and '1.5' count as equal; text
                        // that does not parse as a number leaves the field unchanged.
                        if (inputRaw.commaToDot() != view.inputField().text.toString().commaToDot()) {
                            inputRaw.commaToDot().toDoubleOrNull()?.let {
                                val formatedString = it.addDecimalPlaces(view.maxDecimalPlaces)
                                view.inputField().setText(formatedString.defaultSeparator(view.defaultSeparator))
                            }
                        }

                    }
                    view.intField -> {
                        if (inputRaw != view.inputField().text.toString()) {
                            var inputRawDouble = inputRaw.toDouble(0.0)
                            // A value parsed as 5.0 shows as '5', and 2.5 as '2.50'; String.format
                            // uses the default locale.
                            view.inputField().setText(if (inputRawDouble % 1.0 == 0.0) inputRawDouble.toInt().toString() else String.format("%.2f", inputRawDouble))
                        }
                    }
                    else -> {
                        if (inputRaw != "${view.inputField().text}") {
                            view.inputField().setText("$inputRaw")
                        }
                    }
                }
            }

            view.text?.run {
                // Keeps the stored field when it already holds the same value; otherwise the new
                // field becomes the one watchers publish to.
                if (text.get() != this.get() || view.text == null) {
                    view.text = text
                }
            } ?: kotlin.run {
                view.text = text
            }
            // A bound field shows the bound value when its screen comes back: its text saved with
            // the view and restored after the binding would write an older value back into it.
            view.inputField().isSaveEnabled = false
        }

        /**
         * Sets the size in sp on the basic field and the error label; the currency editor keeps
         * its size.
         */
        @BindingAdapter("fontSize")
        @JvmStatic
        fun fontSize(view: ValidatedInputField, textSize: Float) {
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField)
                .setTextSize(textSize)
            view.findViewById<AppCompatTextView>(R.id.errorField)
                .setTextSize(textSize)
        }


        @JvmStatic
        @BindingAdapter("error")
        fun setError(
            view: ValidatedInputField,
            error: String?,
        ) {
            view.setError(error)
        }

        @JvmStatic
        @BindingAdapter("hint")
        fun setHint(
            view: ValidatedInputField,
            text: String?,
        ) {
            // A null hint leaves the label as it is.
            text?.let { view.setHint(text) }

        }

        @JvmStatic
        @BindingAdapter("errorDelay")
        fun setErrorDelay(
            view: ValidatedInputField,
            errorDelay: Long?,
        ) {
            errorDelay?.let {
                view.setErrorDelay(it)
            }
        }

        @JvmStatic
        @BindingAdapter("valueFormatter")
        fun setValueFormatter(view: ValidatedInputField, valueFormatter: ValueFormatter) {
            if (view.valueFormatter != valueFormatter) {
                view.valueFormatter = valueFormatter
            }
        }

        @JvmStatic
        @BindingAdapter("maxDecimalPlaces")
        fun maxDecimalPlaces(view: ValidatedInputField, maxDecimalPlaces: Int) {
            // Takes the value as given, without the floor of 2 applied by currency lookups; a
            // later invalidateCurrency overwrites it.
            view.maxDecimalPlaces = maxDecimalPlaces
        }

        @JvmStatic
        @BindingAdapter("currencyCode")
        fun currencyCode(view: ValidatedInputField, currencyCode: String) {
            view.invalidateCurrency(currencyCode)
        }

        @JvmStatic
        @BindingAdapter("editable")
        fun editable(
            view: ValidatedInputField,
            editable: Boolean
        ) {
            // Only focusability changes; enabled state and colours come from the enabled binding.
            view.findViewById<AppCompatAutoCompleteTextView>(R.id.basicInputField).isFocusable =
                editable
            view.findViewById<CurrencyEditText>(R.id.currencyInputField).isFocusable = editable
        }

        @JvmStatic
        @BindingAdapter("enabled")
        fun enabled(
            view: ValidatedInputField,
            enabled: Boolean
        ) {
            view.setEnabledState(enabled)
        }
    }
}
