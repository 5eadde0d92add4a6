/*
 * Describes an attachment; only originalName has no default, though it may be null.
 */
package com.app.data.entity.invoice

data class AttachmentEntity(
    val id: String? = null,
    val originalName: String?,
    val attachmentUrl: String? = null
) {
}
