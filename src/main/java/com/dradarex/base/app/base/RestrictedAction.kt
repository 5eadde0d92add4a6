/*
 * Base for permission-gated actions, pairing a required Permission with a callback that receives
 * the action itself; the default callback does nothing.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

open class RestrictedAction(
    val permission: Permission,
    val onPermitted: (RestrictedAction) -> Unit = {}
) : Actions()
