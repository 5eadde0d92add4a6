/*
 * Repository that runs attachment upload, deletion and download on the IO dispatcher through the
 * data source. A developer option can force uploads to fail, and a successful download's stream is
 * written to the stream cache before the result is returned.
 */
package com.app.data.implementation

import com.app.data.AttachmentsRepository
import com.app.data.BaseRepository
import com.app.data.DeveloperOptions
import com.app.data.Result
import com.app.data.cache.InputStreamCache
import com.app.data.database.Session
import com.app.data.entity.invoice.AttachmentEntity
import com.app.data.source.AttachmentsDataSource

import java.io.InputStream

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentsRepositoryImpl(private val attachmentsDataSource: AttachmentsDataSource,
                                private val inputStreamCache: InputStreamCache,
                                private val developerOptions: DeveloperOptions,
                                session: Session) : BaseRepository(session), AttachmentsRepository {

    override suspend fun addAttachments(businessId: String, dataType: AttachmentsRepository.DataType, itemId: String,
                                        attachments: List<Pair<String, AttachmentEntity>>): Result<*> {
        return withContext(Dispatchers.IO) {
            // When this developer option is on, the data source is skipped and a 400 API error is
            // returned instead.
            if (developerOptions.shouldFailAtSendingAttachments()) {
                Result.ApiError(400, null, null)
            } else {
                // The data type is passed on as its name string.
                attachmentsDataSource.addAttachments(businessId, dataType.name, itemId, attachments)
            }
        }
    }

    override suspend fun deleteAttachments(businessId: String, attachmentId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            attachmentsDataSource.deleteAttachment(businessId, attachmentId)
        }
    }

    override suspend fun fetchAttachment(storePath: String, attachmentUrl: String): Result<*> {
        return withContext(Dispatchers.IO) {
            val result = attachmentsDataSource.fetchAttachment(attachmentUrl)
            // Only a successful download is cached; any other result is returned unchanged without
            // touching the cache.
            if (result is Result.Ok<*>) {
                val inputStream = result.value
                // The cast throws ClassCastException if the value is not an InputStream.
                inputStreamCache.store(inputStream as InputStream, storePath)
            }
            result
        }
    }

}
