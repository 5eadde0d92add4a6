/*
 * Adds, deletes and fetches attachments; only adding is keyed by data type and item ID, and
 * fetching goes straight to a URL.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.invoice.AttachmentEntity
import okhttp3.ResponseBody
import java.io.InputStream

interface AttachmentsDataSource {

    /**
     * Each pair links a string to its AttachmentEntity.
     */
    suspend fun addAttachments(
            businessId: String,
            dataType: String,
            itemId: String,
            attachments: List<Pair<String, AttachmentEntity>>
    ): Result<Any>

    suspend fun deleteAttachment(businessId: String, attachmentId: String): Result<ResponseBody>

    suspend fun fetchAttachment(attachmentUrl: String): Result<InputStream>

}
