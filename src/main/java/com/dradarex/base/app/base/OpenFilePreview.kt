package com.dradarex.base.app.base

/**
 * Opens a file preview.
 * @param path file path
 * @param name filename
 */
data class OpenFilePreview(
    val path: String,
    val name: String
) : Actions()
