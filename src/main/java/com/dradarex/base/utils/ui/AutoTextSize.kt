/*
 * Holds a minimum and a maximum text size as a plain pair of integers.
 */
package com.dradarex.base.utils.ui

class AutoTextSize(val minTextSize: Int, val maxTextSize: Int)
