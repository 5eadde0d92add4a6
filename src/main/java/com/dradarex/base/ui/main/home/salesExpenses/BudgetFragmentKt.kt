/*
 * Argument key and month-name date pattern shared by BudgetFragment.
 */
@file:JvmName("BudgetFragmentKt")

package com.dradarex.base.ui.main.home.salesExpenses

const val ARG_DATE_FORMAT = "LLLL"

const val ARG_BUDGET = "budget"
