/*
 * Stateless Actions singleton; every reference to OpenComparisonStartDatePicker is one shared
 * instance.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.dradarex.base.app.base.Actions

object OpenComparisonStartDatePicker : Actions()
