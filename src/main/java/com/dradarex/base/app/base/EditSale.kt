/*
 * Pairs the SALES_INVOICE_WRITE permission with an optional callback, which defaults to doing
 * nothing, and hands both to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditSale(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.SALES_INVOICE_WRITE, onPermitted)
