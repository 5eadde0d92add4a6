/*
 * Holds a file-to-type-string function that any caller may reassign at runtime.
 */
package com.app.data

import java.io.File

object FileStorage {
    var getFileType: (File) -> String = { "" }
}
