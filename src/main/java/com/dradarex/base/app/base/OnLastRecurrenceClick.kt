/*
 * Action with a calendar time and a lower bound, but no upper bound.
 */
package com.dradarex.base.app.base

data class OnLastRecurrenceClick(
    val calendar: Long,
    val minDate: Long
) : Actions()
