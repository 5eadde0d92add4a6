/*
 * Action carrying the id of a business that has just been updated.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.Actions

data class BusinessUpdated(val updatedBusinessId: String) : Actions()
