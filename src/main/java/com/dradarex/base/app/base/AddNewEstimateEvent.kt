/*
 * Defines an estimate event gated on ESTIMATE_WRITE, whose onPermitted callback defaults to a
 * no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewEstimateEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.ESTIMATE_WRITE, onPermitted)
