/*
 * Action whose only property is a customerId string, compared by data class equality.
 */
package com.dradarex.base.app.base

data class CustomerHaveNotAnEmail(
    val customerId: String
): Actions()
