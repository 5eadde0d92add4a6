/*
 * Pairs the EXPENSES_INVOICE_WRITE permission with an optional callback, which defaults to doing
 * nothing, and hands both to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditExpense(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.EXPENSES_INVOICE_WRITE, onPermitted)
