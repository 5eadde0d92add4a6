package com.dradarex.base.app.base

import com.dradarex.base.utils.ui.adapter.UniversalListOption

/**
 * Subclasses ChannelsActions, not Actions, and carries the selected option.
 */
data class UniversalList<T : UniversalListOption>(val selected: T) : ChannelsActions()
