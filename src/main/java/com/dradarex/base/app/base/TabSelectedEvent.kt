/*
 * An Actions data class carrying the ScreenTab that the event refers to.
 */
package com.dradarex.base.app.base

data class TabSelectedEvent(val screenTab: ScreenTab) : Actions()
