/*
 * Uploads, downloads and deletes attachments through AttachmentsApi, turning each awaited call
 * into a Result. For an upload, each local file is read fully into memory and wrapped as a
 * multipart part named attachments[], with a content type guessed from the file name. All the
 * parts go out in one request. A fetch returns the response body as a byte stream, and a delete
 * returns the raw response body.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.normalize
import com.app.api.network.AttachmentsApi
import com.app.data.Result
import com.app.data.entity.invoice.AttachmentEntity
import com.app.data.source.AttachmentsDataSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.apache.commons.io.IOUtils
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URLConnection

class AttachmentsDataSourceImpl(
    private val attachmentsApi: AttachmentsApi
) : AttachmentsDataSource {

    override suspend fun addAttachments(
        businessId: String,
        dataType: String,
        itemId: String,
        attachments: List<Pair<String, AttachmentEntity>>
    ): Result<Any> {
        val parts = mutableListOf<MultipartBody.Part?>()
        attachments.forEach {
            try {
                // The first element of the pair is used as a local file path; the whole file is
                // loaded into a byte array, and use closes the stream.
                val body = FileInputStream(it.first).use { stream -> IOUtils.toByteArray(stream) }
                val fileName = it.second.originalName.orEmpty()
                val extension = fileName.normalize().substringAfterLast('.', "")
                // A name with no dot after normalizing, such as "scan", gives an empty extension,
                // so that file is left out of the upload without any error.
                if (extension.isNotEmpty()) {
                    // If no content type matches the file name, the part is sent with a null media
                    // type.
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "attachments[]",
                            it.second.originalName,
                            RequestBody.create(URLConnection.guessContentTypeFromName(fileName.normalize())?.toMediaTypeOrNull(), body)
                        )
                    )
                }
            } catch (ex: FileNotFoundException) {
                // Files that no longer exist are skipped
                parts.add(null)
            }
        }
        return attachmentsApi.addAttachments(businessId, dataType, itemId, parts.filterNotNull()).awaitResult()
    }

    override suspend fun fetchAttachment(attachmentUrl: String): Result<InputStream> {
        return attachmentsApi.fetchAttachment(attachmentUrl).awaitResult().map { it.byteStream() }
    }

    override suspend fun deleteAttachment(
        businessId: String,
        attachmentId: String
    ): Result<ResponseBody> {
        return attachmentsApi.deleteAttachment(businessId, attachmentId).awaitResult().map { it }
    }
}
