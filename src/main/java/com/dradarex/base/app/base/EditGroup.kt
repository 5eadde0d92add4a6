/*
 * Pairs the CUSTOMER_WRITE permission with an optional callback, which defaults to doing nothing,
 * and hands both to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditGroup(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.CUSTOMER_WRITE, onPermitted)
