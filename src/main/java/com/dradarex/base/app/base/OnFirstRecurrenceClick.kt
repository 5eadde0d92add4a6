/*
 * Action with a calendar time, a lower bound and an optional upper bound, all as Long.
 */
package com.dradarex.base.app.base

data class OnFirstRecurrenceClick(
    val calendar: Long,
    val minDate: Long,
    val maxDate: Long?
) : Actions()
