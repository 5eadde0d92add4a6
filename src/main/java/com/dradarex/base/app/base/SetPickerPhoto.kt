/*
 * Action that carries a picked photo's file path; as a data class, equal paths produce equal
 * actions.
 */
package com.dradarex.base.app.base

data class SetPickerPhoto(val filePath: String) : Actions()
