/*
 * Singleton Actions value with no data, so every use shares one instance.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate

import com.dradarex.base.app.base.Actions

object RefreshInvoices : Actions()
