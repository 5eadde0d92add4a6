package com.dradarex.base.app.base

/**
 * Opens an image preview.
 * @param path image file directory
 * @param name image file name & extension
 */
data class OpenImagePreview(val path: String, val name: String) : Actions()
