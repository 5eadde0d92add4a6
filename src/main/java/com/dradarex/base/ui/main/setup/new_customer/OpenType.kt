/*
 * Stateless singleton action dispatched by NewCustomerVM's onTypeButtonCLicked.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.dradarex.base.app.base.Actions

object OpenType : Actions()
