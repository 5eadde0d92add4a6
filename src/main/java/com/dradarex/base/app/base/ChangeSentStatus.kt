/*
 * Action that passes Permission.SALES_INVOICE_WRITE and the callback to RestrictedAction; the
 * callback defaults to a no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class ChangeSentStatus(
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(Permission.SALES_INVOICE_WRITE, onPermitted)
