/*
 * Holds one row of the attachments list: its name, path, id, and mutable flags for progress, sync
 * and deletion. Changing a flag never makes two instances unequal.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.utils.ui.adapter.ViewItem

data class AttachmentView(
    val name: String,
    val path: String,
    val id: String,
    var pbState: Boolean = false,
    var toSync: Boolean = false,
    var toDel: Boolean = false,
    var originalQueryUri: String = ""
): ViewItem {
    // Attachments are identified by their id and source URI only
    override fun equals(other: Any?): Boolean {
        if (other is AttachmentView) {
            return ((other.originalQueryUri == originalQueryUri) && (other.id == id))
        }
        return false
    }

    /**
     * Hashes the same two fields that equals compares, so equal attachments always share a hash.
     */
    override fun hashCode(): Int =
        31 * id.hashCode() + originalQueryUri.hashCode()

    override fun getViewType(): Int =
        -1

}
