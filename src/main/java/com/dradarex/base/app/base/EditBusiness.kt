/*
 * Action with a businessId that passes Permission.BUSINESS_READ, a read permission, and the
 * callback to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class EditBusiness(
    val businessId: String,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(Permission.BUSINESS_READ, onPermitted)
