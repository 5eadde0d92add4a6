package com.dradarex.base.app.base

/**
 * Opens Delete Dialog.
 * @param name entity name defined as string that want to delete.
 */
data class OpenDeleteDialog(val name: String? = null) : Actions()
