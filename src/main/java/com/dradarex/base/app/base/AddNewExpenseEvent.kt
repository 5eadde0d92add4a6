/*
 * Defines an expense event gated on EXPENSES_INVOICE_WRITE, whose onPermitted callback defaults to
 * a no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewExpenseEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.EXPENSES_INVOICE_WRITE, onPermitted)
