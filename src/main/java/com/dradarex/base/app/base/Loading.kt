/*
 * Action carrying a loading flag that defaults to false when omitted.
 */
package com.dradarex.base.app.base

data class Loading(val content: Boolean = false) : Actions()
