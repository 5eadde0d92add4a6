/*
 * A bottom-sheet dialog lets the user enter a unit price, with or without tax, and returns the net
 * and gross figures through the onSave callback. getInstance stores only the non-null options in
 * the fragment arguments, and onViewCreated copies each one it finds into the view model, whose
 * observable fields hold all the dialog state. The inclusiveTax key is read first because the
 * tax-rate, each-value and gross-amount branches all test it. Both the keyboard Done action and
 * the accept icon call saveQuantity, which validates and then maps the fields to net and gross
 * according to inclusiveTax. onResume schedules an animated check icon, and onPause cancels it.
 */
package com.dradarex.base.utils.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dradarex.base.R
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.databinding.PriceInputDialogBinding
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.ui.main.sales.tax.getTotalTaxRate
import com.dradarex.base.utils.extensions.screenHeight
import com.dradarex.base.utils.extensions.setLayoutHeight
import com.dradarex.base.utils.extensions.toDouble
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.ui.ValidatedInputField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.letBoth

class PriceInputDialog :
    BaseBottomDialog<Boolean, PriceInputDialogBinding, PriceInputDialogViewModel>() {

    /**
     * Bound to the main looper so the delayed icon swap runs on the UI thread; onPause clears it.
     */
    private val acceptViewAnimationHandler = Handler(Looper.getMainLooper())

    override val viewModels: PriceInputDialogViewModel?
        get() = getViewModel(PriceInputDialogViewModel::class)

    /**
     * The getter throws if the view model or its field is null. The setter turns commas into dots,
     * so "12,5" is stored as "12.5" and later parses as a Double.
     */
    var eachValue
        get() = viewModels?.eachValue?.get()!!
        set(value) {
            viewModels?.eachValue?.set(value.replace(",", "."))
        }

    /**
     * Holds the summed tax rate as text and is filled only when tax rates are passed in.
     */
    private var taxRate get() = viewModels?.taxRate?.get()!!
        set(value) {
            viewModels?.taxRate?.set(value)
        }

    var taxRates
        get() = viewModels?.taxRates?.get()!!
        set(value) {
            viewModels?.taxRates?.set(value)
        }


    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.price_input_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        letBoth(arguments, viewModels) { arguments, confirmDialogVM ->
            val elementId = arguments.getString(ELEMENT_ID)
            val title = arguments.getString(TITLE)
            val hint = arguments.getString(HINT, "")

            confirmDialogVM.init(elementId, title, hint)
            lifecycle.addObserver(confirmDialogVM)
            // If the key is missing, inclusiveTax keeps the view model's value. A null value
            // matches neither the `== true` nor the `== false` checks below, so in that case no
            // price is prefilled.
            if (arguments.containsKey(INCLUSIVE_TAX)) {
                val inclusiveTax = arguments.getBoolean(INCLUSIVE_TAX)
                viewModels?.inclusiveTax?.set(inclusiveTax)
            }
            if (arguments.containsKey(TAX_RATE)) {
                val taxRatesArray: Array<out Parcelable>? = arguments.getParcelableArray(TAX_RATE)
                // A missing array becomes an empty list. Each element is cast to TaxRate, so any
                // other Parcelable throws.
                val itemsList: List<TaxRate> = taxRatesArray?.map { it as TaxRate }?.toList() ?: emptyList()
                taxRates = itemsList
                val totalTaxRate = itemsList.getTotalTaxRate().toString()
                taxRate = totalTaxRate
                val isTaxInclusive = viewModels?.inclusiveTax?.get() == true
                // The same tax text takes the place of the hint when tax is included, and
                // otherwise appears as a separate info line.
                if (isTaxInclusive)
                    viewModels?.hint?.set(view.context.getString(R.string.total_incuding_tax, totalTaxRate))
                else
                    viewModels?.taxInfo?.set(view.context.getString(R.string.total_incuding_tax, totalTaxRate))
            }
            if (arguments.containsKey(QUANTITY)) {
                val quantity = arguments.getDouble(QUANTITY)
                viewModels?.quantity?.set(quantity)
            }
            if (arguments.containsKey(EACH_VALUE)) {
                // The passed price is rounded through BigDecimal before display. Only a result
                // that reads exactly "0.0" is shown as an empty field.
                val eachValue = arguments.getDouble(EACH_VALUE).toBigDecimal().setDefaultRounding().toString()
                val isNotInclusiveTax = viewModels?.inclusiveTax?.get() == false

                // The net price is prefilled only in tax-exclusive mode; tax-inclusive mode
                // prefills from the gross amount below.
                if (isNotInclusiveTax) {
                    this.eachValue = if (eachValue == "0.0") "" else eachValue
                }
            }
            if (arguments.containsKey(AMOUNT_GROSS)) {
                val amountGrossItem = arguments.getParcelable<AmountGrossItem>(AMOUNT_GROSS)
                val isTaxInclusive = viewModels?.inclusiveTax?.get() == true
                if (isTaxInclusive) {
                    viewModels?.amountGrossItem?.set(amountGrossItem)
                    this.eachValue = if (amountGrossItem?.amount != "0.0") amountGrossItem?.amount.toString() else ""
                }
            }
            if (arguments.containsKey(DISCOUNT)) {
                val discount = arguments.getDouble(DISCOUNT)
                viewModels?.discount?.set(discount)
            }
            // All three keys must be present. A zero rate or identical currencies also hide the
            // exchange-rate row.
            if (arguments.containsKey(EXCHANGE_RATE) && arguments.containsKey(HOME_CURRENCY) && arguments.containsKey(TARGET_CURRENCY)) {
                val exchangeRate = arguments.getDouble(EXCHANGE_RATE)
                val homeCurrency = arguments.getString(HOME_CURRENCY, "")
                val targetCurrency = arguments.getString(TARGET_CURRENCY, "")
                if (exchangeRate == 0.0 || targetCurrency == homeCurrency) {
                    viewModels?.hideExchangeRate()
                } else {
                    viewModels?.setExchangeRate(exchangeRate, homeCurrency, targetCurrency)
                }
            } else {
                viewModels?.hideExchangeRate()
            }
        }
        // The listener returns true for every action, so the keyboard's default handling is
        // consumed; only Done saves.
        requireView().findViewById<ValidatedInputField>(R.id.etInputEachValue).inputField().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveQuantity()
            }
            true
        }
        // Computes the paired price from the prefilled value at once; empty or unparsable text
        // counts as 0.0.
        viewModels?.calculateEachWithVat(eachValue.toValidateDouble() ?: 0.0)

        requireView().findViewById<AppCompatImageView>(R.id.ivAccept).setOnClickListener {
            saveQuantity()
        }

        // The spacer takes two fifths of the screen height, for example 800 px on a 2000 px
        // screen.
        requireView().findViewById<View>(R.id.keyboardFixingView).setLayoutHeight(requireContext().screenHeight() * 2 / 5)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Forces the sheet fully open each time it is shown. If no FrameLayout with the design id
        // is found, the sheet keeps its default state.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let { v ->
                val behavior = BottomSheetBehavior.from(v)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun saveQuantity() {
        // When validation fails, nothing is emitted and the dialog stays open.
        if (viewModels!!.validate()) {
            // In tax-inclusive mode the typed value is the gross price and the view model's
            // eachWithTax field supplies the net one. In exclusive mode the roles swap: typing 10
            // gives a net of 10.0 and takes the gross from eachWithTax.
            val eachValueWithoutTax = if (viewModels?.inclusiveTax?.get() == true) {
                viewModels?.eachWithTax?.get().toDouble()
            } else {
                actualEachValueWithDot()
            }
            val eachValueWithTax = if (viewModels?.inclusiveTax?.get() == true) {
                actualEachValueWithDot()
            } else {
                viewModels?.eachWithTax?.get().toDouble()
            }
            // A missing element id becomes an empty string. The gross price is wrapped as text, so
            // 12.1 becomes "12.1".
            val prices = PriceInputDialogViewModel.Prices(
                viewModels?.elementId ?: "",
                eachValueWithoutTax,
                AmountGrossItem(amount = eachValueWithTax.toString())
            )
            onSave(prices)
        }
    }

    private fun actualEachValueWithDot() = eachValue.toDouble()

    /**
     * Defaults to a no-op, so the caller must assign it before the user confirms or the result is
     * dropped.
     */
    var onSave: (PriceInputDialogViewModel.Prices) -> Unit = { }

    companion object {
        private const val TITLE = "TITLE"
        private const val HINT = "HINT"
        private const val ELEMENT_ID = "ID_ELEMENT"
        private const val TAX_RATE = "TAX_RATE"
        private const val EACH_VALUE = "EACH_VALUE"
        private const val AMOUNT_GROSS = "AMOUNT_GROSS"
        private const val INCLUSIVE_TAX = "INCLUSIVE_TAX"
        private const val DISCOUNT = "DISCOUNT"
        private const val QUANTITY = "QUANTITY"
        private const val EXCHANGE_RATE = "EXCHANGE_RATE"
        private const val HOME_CURRENCY = "HOME_CURRENCY"
        private const val TARGET_CURRENCY = "TARGET_CURRENCY"

        /**
         * The parameter s becomes the element id. Only non-null options are stored, so the
         * containsKey checks can tell "not given" apart from a default. A null hint is stored too,
         * and getString(HINT, "") then yields "".
         */
        fun getInstance(
            title: String,
            s: String,
            eachValue: Double? = null,
            hint: String? = null,
            taxRate: List<TaxRate>? = null,
            amountGrossItem: AmountGrossItem?,
            inclusiveTax: Boolean? = null,
            discount: Double? = null,
            quantity: Double? = null,
            exchangeRate: Double? = null,
            homeCurrency: String? = null,
            targetCurrency: String? = null
        ) = PriceInputDialog().apply {
            val args = Bundle().apply {
                putString(TITLE, title)
                putString(ELEMENT_ID, s)
                putString(HINT, hint)
                if (eachValue != null) {
                    putDouble(EACH_VALUE, eachValue)
                }
                if (taxRate != null) {
                    // Converted to an array because Bundle stores Parcelable collections as
                    // arrays.
                    putParcelableArray(TAX_RATE, taxRate.toTypedArray())
                }
                if (amountGrossItem != null) {
                    putParcelable(AMOUNT_GROSS, amountGrossItem)
                }
                if (inclusiveTax != null) {
                    putBoolean(INCLUSIVE_TAX, inclusiveTax)
                }
                if (discount != null) {
                    putDouble(DISCOUNT, discount)
                }
                if (quantity != null) {
                    putDouble(QUANTITY, quantity)
                }
                if (exchangeRate != null) {
                    putDouble(EXCHANGE_RATE, exchangeRate)
                }
                if (homeCurrency != null) {
                    putString(HOME_CURRENCY, homeCurrency)
                }
                if (targetCurrency != null) {
                    putString(TARGET_CURRENCY, targetCurrency)
                }
            }
            arguments = args
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs again on every resume, so the check animation replays after returning to the
        // dialog.
        animateCheckedState()
    }

    private fun animateCheckedState() {
        // After 500 ms the icon is replaced by the animated check and started. The cast requires
        // that drawable to be Animatable.
        acceptViewAnimationHandler.postDelayed({
            requireView().findViewById<AppCompatImageView>(R.id.ivAccept).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.animated_check)
            )

            val animatedDrawable = requireView().findViewById<AppCompatImageView>(R.id.ivAccept).drawable
            (animatedDrawable as Animatable).start()
        }, 500)
    }

    override fun onPause() {
        super.onPause()

        // A null token removes every pending callback, so a delayed swap cannot reach requireView
        // after the view is gone.
        acceptViewAnimationHandler.removeCallbacksAndMessages(null)
    }
}
