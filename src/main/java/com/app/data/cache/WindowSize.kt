package com.app.data.cache

/**
 * Size of the app window in pixels, sent in the MTD fraud-prevention headers.
 */
data class WindowSize(val width: Int, val height: Int)
