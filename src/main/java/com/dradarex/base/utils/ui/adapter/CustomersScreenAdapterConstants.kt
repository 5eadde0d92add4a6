/*
 * View type ids for the customers screen's two row kinds.
 */
package com.dradarex.base.utils.ui.adapter

object CustomersScreenAdapterConstants {
    val CUSTOMER_CONTAINERS_HEADER = 1
    val CUSTOMER = 2
}
