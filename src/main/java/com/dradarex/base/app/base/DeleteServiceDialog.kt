/*
 * Action whose only field is a ServiceView, compared by data class equality.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView

data class DeleteServiceDialog(
    val serviceView: ServiceView
) : Actions()
