/*
 * Open class grouping three MonthSum values labelled net, tax and gross.
 */
package com.app.data.entity.invoice

open class Sum(
    val net: MonthSum,
    val tax: MonthSum,
    val gross: MonthSum,
)
