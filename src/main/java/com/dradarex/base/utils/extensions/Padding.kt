/*
 * Holds four integer paddings, one per side, as a value type.
 */
package com.dradarex.base.utils.extensions

data class Padding(val startPadding: Int, val endPadding: Int, val topPadding: Int, val bottomPadding: Int)
