/*
 * An Actions value with an optional title and message, plus a mutable isHandled flag that starts
 * false.
 */
package com.dradarex.base.app.base

data class ErrorAction(
    val title: String? = null,
    val message: String? = null,
    var isHandled: Boolean = false
) : Actions()
