/*
 * Defines an action carrying an analytics action type, and its data-class equality compares that
 * value.
 */
package com.dradarex.base.app.base

import com.dradarex.base.utils.Analytics

data class AddExpenseItemEvent(val actionType: Analytics.AnalyticsActions) : Actions()
