/*
 * Data-class ChannelsActions subclass carrying one AccountView; equality compares that view.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.ChannelsActions

data class SaveAccount(
    val accountView: AccountView
) : ChannelsActions()
