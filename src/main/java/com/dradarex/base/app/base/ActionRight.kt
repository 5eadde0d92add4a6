/*
 * Declares an action type that extends ChannelsActions without adding any state.
 */
package com.dradarex.base.app.base

class ActionRight : ChannelsActions()
