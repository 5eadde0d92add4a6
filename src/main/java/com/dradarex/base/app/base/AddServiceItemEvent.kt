/*
 * Defines a service item event gated on SERVICE_WRITE, whose onPermitted callback defaults to a
 * no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddServiceItemEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.SERVICE_WRITE, onPermitted)
