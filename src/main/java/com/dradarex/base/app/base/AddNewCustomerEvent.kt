/*
 * Defines a customer event gated on CUSTOMER_WRITE that carries an optional container id, which
 * defaults to null.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewCustomerEvent(val containerId: String? = null, onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.CUSTOMER_WRITE, onPermitted)
