/*
 * ChannelsActions data value carrying the chosen ServiceView; equality compares that view.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView

data class OnServiceChosen(val service: ServiceView): ChannelsActions()
