/*
 * Restricted action gated by the sales-invoice write permission; the callback defaults to a no-op.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class MarkFullyPaid(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.SALES_INVOICE_WRITE, onPermitted)
