/*
 * Key labels that the calculator view matches against button text to choose an action.
 */
@file:JvmName("MoneyCalculatorViewKt")

package com.dradarex.base.utils.ui.calculator

const val DEFAULT_CLEAR_SIGN = "C"

const val DEFAULT_2_ZEROS_SIGN = "2x0"

const val DEFAULT_4_ZEROS_SIGN = "4x0"

const val DEFAULT_OK_SIGN = "OK"
