/*
 * Restricted action that requires STOCK_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveStock(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.STOCK_WRITE, onPermitted)
