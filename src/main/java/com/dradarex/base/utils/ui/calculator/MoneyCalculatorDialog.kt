/*
 * Shows a MoneyCalculatorView in a dialog that fills the screen. The starting amount comes from
 * the fragment arguments. Decimal places, currency code and the OK callback are plain fields, so
 * callers must set them before the view is created. onViewCreated then copies them into the view.
 * Only the currency code is written to and read back from saved state.
 */
package com.dradarex.base.utils.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dradarex.base.R
import com.dradarex.base.utils.ui.dialogs.BaseDialogFragment

class MoneyCalculatorDialog : BaseDialogFragment() {
    private var okListener: (Long) -> Unit = {}
    var decimalPlaces: Int = 2
    lateinit var currencyCode: String

    /**
     * Read lazily on first access and then kept; throws if the argument is missing or is not a
     * Long.
     */
    private val moneyRawValue: Long by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_MONEY_RAW_VALUE") as? Long ?: throw IllegalArgumentException(
            "com.dradarex.base.arguments.ARG_MONEY_RAW_VALUE"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation this refills the lateinit field, so onViewCreated can still read it.
        savedInstanceState?.getString("com.dradarex.base.state.CURRENCY_CODE")?.let { currencyCode = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Prevents an UninitializedPropertyAccessException when the state is saved before any
        // currency code was assigned.
        if (::currencyCode.isInitialized) {
            outState.putString("com.dradarex.base.state.CURRENCY_CODE", currencyCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_calculator_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MoneyCalculatorView>(R.id.moneyCalculatorView)
            .decimalPlaces = decimalPlaces

        requireView().findViewById<MoneyCalculatorView>(R.id.moneyCalculatorView)
            .okListener = okListener

        // Throws if currencyCode was never assigned and was not restored from saved state.
        requireView().findViewById<MoneyCalculatorView>(R.id.moneyCalculatorView)
            .currencyCode = currencyCode

        requireView().findViewById<MoneyCalculatorView>(R.id.moneyCalculatorView)
            .setValue(moneyRawValue)
    }

    override fun onStart() {
        super.onStart()
        // Keeps the soft keyboard hidden when the dialog opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        fullWidthAndHeight()
    }

    fun setOnOkClickListener(okListener: (Long) -> Unit = {}) {
        // Wraps the callback so that the dialog closes after the caller has received the value.
        this.okListener = {
            okListener(it)
            dismiss()
        }
    }
}
