/*
 * Action carrying message text, with a default when none is given.
 */
package com.dradarex.base.app.base

data class Message(val content: String = "") : Actions()
