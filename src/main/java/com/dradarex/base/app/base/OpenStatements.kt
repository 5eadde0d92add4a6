/*
 * Passes ACCOUNTING_REPORT_READ and an onPermitted callback, a no-op by default, to
 * RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class OpenStatements(onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(permission = Permission.ACCOUNTING_REPORT_READ, onPermitted = onPermitted)
