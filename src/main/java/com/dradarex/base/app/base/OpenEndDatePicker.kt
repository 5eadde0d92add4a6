package com.dradarex.base.app.base

import java.util.Date

/**
 * Opens 'custom' end date picker dialog.
 * @param date specifies date to be set.
 */
data class OpenEndDatePicker(val date: Date) : Actions()
