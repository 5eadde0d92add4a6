/*
 * Restricted action that requires SERVICE_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveService(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.SERVICE_WRITE, onPermitted)
