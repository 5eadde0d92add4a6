/*
 * An Actions data class that holds a path and a name, compared by value.
 */
package com.dradarex.base.app.base

data class OpenPdfPreview(
    val path: String,
    val name: String,
) : Actions()
