/*
 * Holds the view-type constant for the payments screen adapter.
 */
package com.dradarex.base.utils.ui.adapter

object MTDPaymentsScreenAdapterConstants {
    val PAYMENT = 0b01
}
