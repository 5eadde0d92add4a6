/*
 * Channel action carrying the id and name of a chosen group.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.app.base.ChannelsActions

data class GroupOption(
        val groupId: String,
        val groupName: String
) : ChannelsActions()
