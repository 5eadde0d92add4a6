/*
 * Stateless Actions singleton; every reference to OpenDatePicker is one shared instance.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.dradarex.base.app.base.Actions

object OpenDatePicker : Actions()
