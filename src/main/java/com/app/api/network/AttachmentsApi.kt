/*
 * Retrofit calls for uploading, downloading and deleting file attachments of a business. Uploads
 * go to a path built from the item kind and id, the download takes a complete URL, and delete
 * needs only the attachment id.
 */
package com.app.api.network

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AttachmentsApi {

    /**
     * Each element of files becomes one part of the multipart body, so several files go up in a
     * single request.
     */
    @Multipart
    @POST("{businessId}/{dataType}/{itemId}/attachment")
    fun addAttachments(@Path("businessId") businessId: String,
                       @Path("dataType") dataType: String,
                       @Path("itemId") itemId: String,
                       @Part files: List<MultipartBody.Part>): Deferred<Response<ResponseBody>>

    @Streaming
    @GET
    fun fetchAttachment(@Url url: String): Deferred<Response<ResponseBody>>

    @DELETE("{businessId}/attachment/{attachmentId}")
    @Headers(
            "Accept: application/json",
            "Content-type: application/json"
    )
    fun deleteAttachment(@Path("businessId") businessId: String,
                              @Path("attachmentId") attachmentId: String): Deferred<Response<ResponseBody>>
}
