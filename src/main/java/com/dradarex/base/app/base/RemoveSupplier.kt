/*
 * Restricted action that requires SUPPLIER_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveSupplier(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.SUPPLIER_WRITE, onPermitted)
