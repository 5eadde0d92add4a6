/*
 * Holds a single view type constant, TAX, equal to 1.
 */
package com.dradarex.base.utils.ui.adapter

object TaxesScreenAdapterConstants {
    val TAX = 1
}
