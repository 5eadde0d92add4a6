/*
 * Defines a supplier event gated on SUPPLIER_WRITE that carries an optional container id, which
 * defaults to null.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewSupplierEvent(val containerId: String? = null, onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.SUPPLIER_WRITE, onPermitted)
