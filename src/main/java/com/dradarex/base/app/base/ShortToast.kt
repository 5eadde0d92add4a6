/*
 * An Actions subclass carrying a message and an integer duration.
 */
package com.dradarex.base.app.base

class ShortToast(val message: String, val duration: Int) : Actions()
