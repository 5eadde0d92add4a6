/*
 * A singleton RestrictedAction that carries Permission.TAX_WRITE and has no other state.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.database.Permission
import com.dradarex.base.app.base.RestrictedAction

object AddGeneralTaxRate : RestrictedAction(Permission.TAX_WRITE)
