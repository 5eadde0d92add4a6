/*
 * Declares suspend calls that add, fetch and delete attachments, all returning an untyped Result.
 * The owning record kind is chosen by DataType.
 */
package com.app.data

import com.app.data.entity.invoice.AttachmentEntity

import kotlin.Pair

interface AttachmentsRepository {
    /**
     * Each subclass carries the string for its record kind. ESTIMATE holds the path-like value
     * "invoice/estimate" instead of a single word.
     */
    sealed class DataType(val name: String) {
        class PRODUCT : DataType("product")
        class CUSTOMER : DataType("customer")
        class INVOICE : DataType("invoice")
        class ESTIMATE : DataType("invoice/estimate")
    }

    suspend fun addAttachments(businessId: String, dataType: DataType, itemId: String, attachments: List<Pair<String, AttachmentEntity>>): Result<Any>

    suspend fun fetchAttachment(storePath: String, attachmentUrl: String): Result<Any>

    suspend fun deleteAttachments(businessId: String, attachmentId: String): Result<Any>
}
