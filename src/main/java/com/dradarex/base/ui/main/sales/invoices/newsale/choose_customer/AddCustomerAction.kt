/*
 * Marker action that the choose-customer fragment answers by opening new-customer entry.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer

import com.dradarex.base.app.base.Actions

class AddCustomerAction : Actions()
