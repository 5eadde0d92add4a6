/*
 * An Actions value holding one content string, and data class equality compares only that string.
 */
package com.dradarex.base.app.base

data class Error(val content: String = "") : Actions()
