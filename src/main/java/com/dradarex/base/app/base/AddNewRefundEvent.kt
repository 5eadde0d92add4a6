/*
 * Defines a refund event gated on REFUND_WRITE, whose onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewRefundEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.REFUND_WRITE, onPermitted)
