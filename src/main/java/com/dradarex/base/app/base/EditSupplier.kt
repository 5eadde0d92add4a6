/*
 * Pairs the SUPPLIER_WRITE permission with an optional callback, which defaults to doing nothing,
 * and hands both to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditSupplier(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.SUPPLIER_WRITE, onPermitted)
