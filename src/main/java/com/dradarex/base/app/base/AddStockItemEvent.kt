/*
 * Defines a stock item event gated on STOCK_WRITE, whose onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddStockItemEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.STOCK_WRITE, onPermitted)
