/*
 * Enum of exportable data kinds, each carrying its API parameter string.
 */
package com.app.data.entity.misc

enum class ExportDataType(val apiParameter: String) {
    PRODUCT("product");
}
