/*
 * Action that carries the id of a newly added business.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.Actions

data class BusinessAdded(val newBusinessId: String) : Actions()
