/*
 * An Actions subclass carrying the file path of a photo.
 */
package com.dradarex.base.app.base

data class SetUserPersonalPhoto(val  filePath: String) : Actions()
