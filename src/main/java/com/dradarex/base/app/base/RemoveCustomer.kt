/*
 * Restricted action that requires CUSTOMER_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveCustomer(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.CUSTOMER_WRITE, onPermitted)
