/*
 * Restricted action that requires REFUND_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveRefund(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.REFUND_WRITE, onPermitted)
