/*
 * Holds the sales due default, 14, as a compile-time constant.
 */
package com.dradarex.base.ui.main.sales

object DEFAULTS {
    const val SALES_DUE = 14
}
