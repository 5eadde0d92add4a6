/*
 * Builds a MoneyCalculatorDialog from an activity and shows it. The raw amount goes into the
 * arguments, and the other settings are assigned as fields before show.
 */
@file:JvmName("MoneyCalculatorDialogKt")

package com.dradarex.base.utils.ui.calculator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.showMoneyCalculator(
    moneyRawValue: Long,
    decimalPlaces: Int,
    currencyCode: String,
    okListener: (Long) -> Unit = {},
) {
    // An activity that is finishing gets no dialog.
    if (isFinishing) {
        return
    }

    MoneyCalculatorDialog().apply {
        arguments = Bundle().apply {
            putLong("com.dradarex.base.arguments.ARG_MONEY_RAW_VALUE", moneyRawValue)
        }
        this.decimalPlaces = decimalPlaces
        this.currencyCode = currencyCode
        setOnOkClickListener(okListener)
        show(this@showMoneyCalculator.supportFragmentManager, MoneyCalculatorDialog::class.java.toString())
    }
}
