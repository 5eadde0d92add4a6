/*
 * A ChannelsActions data class carrying one selected UniversalListOption value.
 */
package com.dradarex.base.app.base

import com.dradarex.base.utils.ui.adapter.UniversalListOption

data class UniversalList(val selected: UniversalListOption) : ChannelsActions()
