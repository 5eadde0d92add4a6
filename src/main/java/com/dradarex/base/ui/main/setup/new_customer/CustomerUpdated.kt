/*
 * Action carrying a customer id, which the customer form pushes into both customer list view
 * models.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.dradarex.base.app.base.Actions

class CustomerUpdated(val itemId: String) : Actions()
