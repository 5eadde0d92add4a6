/*
 * Bottom-sheet dialog that collects a quantity and an optional per-unit value, shows their product
 * as a formatted total while the user types, and passes both numbers to onSave once they validate.
 * The field text lives in QuantityInputDialogViewModel, and the quantity and eachValue properties
 * read and write it there. Start values travel in the arguments bundle built by getInstance and
 * are applied in onViewCreated. Saving can be triggered from the accept icon or from the keyboard
 * Done action.
 */
package com.dradarex.base.utils.ui.dialogs

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.dradarex.base.R
import com.dradarex.base.databinding.QuantityInputDialogBinding
import com.dradarex.base.utils.extensions.addTextChangedListener
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.screenHeight
import com.dradarex.base.utils.extensions.setLayoutHeight
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel.Prices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.support.core.ext.letBoth
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.quantity_input_dialog.*

import java.math.BigDecimal

class QuantityInputDialog :
    BaseBottomDialog<Boolean, QuantityInputDialogBinding, QuantityInputDialogViewModel>() {

    companion object {
        private const val TITLE = "TITLE"
        private const val QUANTITY = "QUANTITY"
        private const val EACH_VALUE = "EACH_VALUE"

        /**
         * Null values are left out of the bundle, so onViewCreated keeps the view-model defaults
         * for them.
         */
        fun getInstance(
            title: String,
            quantity: Double? = null,
            eachValue: Double? = null
        ): QuantityInputDialog {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            quantity?.let { bundle.putDouble(QUANTITY, it) }
            eachValue?.let { bundle.putDouble(EACH_VALUE, it) }

            return QuantityInputDialog().also {
                it.arguments = bundle
            }
        }
    }

    private val acceptViewAnimationHandler = Handler(Looper.getMainLooper())
    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.quantity_input_dialog
    override val viewModels: QuantityInputDialogViewModel?
        get() = getViewModel(QuantityInputDialogViewModel::class)
    /**
     * The getter throws if the view model or its field value is null.
     */
    var quantity: String
        get() = viewModels?.quantity?.get()!!
        set(value) {
            // Comma decimals are stored with a dot, so "2,5" becomes "2.5".
            viewModels?.quantity?.set(value.replace(",", "."))
        }
    var eachValue: String
        get() = viewModels?.eachValue?.get()!!
        set(value) {
            viewModels?.eachValue?.set(value.replace(",", "."))
        }
    var onSave: (Prices) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        letBoth(arguments, viewModels) { bundle, confirmDialogVM ->
            confirmDialogVM.init(bundle.getString(TITLE))
            lifecycle.addObserver(confirmDialogVM)
            if (bundle.containsKey(QUANTITY))
                quantity = bundle.getDouble(QUANTITY).toString()
            if (bundle.containsKey(EACH_VALUE)) {
                val value = bundle.getDouble(EACH_VALUE).toString()
                // A saved each value of zero, whose Double.toString is "0.0", is shown as an empty
                // field rather than a literal zero.
                eachValue = if (value == "0.0") "" else value
            }
        }


        etInputQuantity.inputField().addTextChangedListener({
            totalPriceCalculation()
        }, {})
        etInputEachValue.inputField().addTextChangedListener({
            totalPriceCalculation()
        }, {})

        etInputEachValue.inputField().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveQuantity()
            }
            // Returning true consumes every editor action, not just Done.
            true
        }
        ivAccept.setOnClickListener {
            saveQuantity()
        }
        // Sized to a third of the screen height, for example 640 px on a 1920 px screen.
        keyboardFixingView.setLayoutHeight(requireContext().screenHeight() / 3)

    }

    /**
     * Invoked from the base class, and this dialog responds by dismissing itself.
     */
    override fun keyboardClosed() {
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, the Material bottom-sheet container is forced to the expanded
        // state so the sheet opens fully.
        dialog.setOnShowListener { ((it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let { it2 -> BottomSheetBehavior.from<View>(it2).state = BottomSheetBehavior.STATE_EXPANDED } }
        return dialog
    }

    private fun saveQuantity() {
        // validate() shows field errors, and onSave runs only when both fields pass; the dialog
        // does not dismiss itself here.
        if (viewModels!!.validate()) {
            onSave.invoke(Prices(actualQuantity(), actualEachValueWithDot()))
        }
    }

    private fun actualQuantity(): Double {
        // Relies on a prior successful validation, because a null parse result throws.
        return quantity.toValidateDouble()!!
    }

    private fun actualEachValueWithDot(): Double {
        return eachValue.toSafeDouble()
    }


    /**
     * auto updates total value of quantity and each value
     */
    private fun totalPriceCalculation() {
        // Validates with showError false so that typing raises no error messages. For example,
        // quantity "3" and each value "2.5" give 7.5 formatted in the business currency, while
        // invalid input shows a formatted zero instead.
        viewModels?.let { dialog ->
            val curr = dialog.currentBusinessCurrencyCode
            if (dialog.validate(false)) {
                dialog.totalPrice.set(
                    BigDecimal(((actualQuantity()) * (actualEachValueWithDot())).toString()).toDouble().formatMoney(
                        curr
                    )
                )
                dialog.totalPriceCurrency.set(curr)
            } else {
                dialog.totalPrice.set(
                    0.0.formatMoney(
                        curr
                    )
                )
                dialog.totalPriceCurrency.set(curr)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        animateCheckedState()
    }

    private fun animateCheckedState() {
        // Waits 500 ms, then loads the animated check drawable and starts it, which assumes the
        // drawable implements Animatable.
        acceptViewAnimationHandler.postDelayed({

            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.animated_check
            )
            ivAccept.setImageDrawable(drawable)
            (ivAccept.drawable as Animatable).start()
        }, 500L)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending post on this handler, so the animation never fires
        // after the dialog is paused.
        acceptViewAnimationHandler.removeCallbacksAndMessages(null)
    }

}
