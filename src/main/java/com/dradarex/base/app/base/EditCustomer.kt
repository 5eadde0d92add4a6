/*
 * Action that passes Permission.CUSTOMER_WRITE and the callback to RestrictedAction; the callback
 * defaults to a no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditCustomer(
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(Permission.CUSTOMER_WRITE, onPermitted)
