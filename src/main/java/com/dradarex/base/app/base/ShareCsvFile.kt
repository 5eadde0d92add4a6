/*
 * An Actions subclass carrying a single file path string.
 */
package com.dradarex.base.app.base

class ShareCsvFile(val filePath: String) : Actions()
