/*
 * Restricted action that requires CREDIT_NOTE_WRITE; its onPermitted callback defaults to a no-op
 * lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class RemoveCreditNote(
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(Permission.CREDIT_NOTE_WRITE, onPermitted)
