/*
 * Wraps a java.util.Date in a data-class Actions value, so equality follows that date.
 */
package com.dradarex.base.app.base

import java.util.Date

data class OpenStartDatePicker(val date: Date) : Actions()
