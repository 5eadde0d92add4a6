/*
 * Channel action that clears the currently chosen group.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.app.base.ChannelsActions

class ClearGroupOption : ChannelsActions()
