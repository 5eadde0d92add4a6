/*
 * Action carrying the finished filter model back to the activity.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.dradarex.base.app.base.Actions

data class ApplyFilters(val resultModel: FilterModelInternal): Actions()
