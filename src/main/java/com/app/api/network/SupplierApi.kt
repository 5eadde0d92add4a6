/*
 * Retrofit calls for the suppliers of one business and for the supplier containers that group
 * them. Every path starts with the URL-encoded business id, relative to the client's base URL.
 * Replies come back as Deferred Responses, and callers must check for success. Container calls
 * reuse GroupRequest from the customer entities and return unparsed bodies.
 */
package com.app.api.network

import com.app.api.model.SendSupplierResponse
import com.app.api.model.SuppliersResponse
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SupplierApi {

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/supplier")
    fun fetchSuppliers(@Path("businessId") businessId: String): Deferred<Response<SuppliersResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/supplier")
    fun addSupplier(
        @Path("businessId") businessId: String,
        @Body supplier: SendSupplierRequest
    ): Deferred<Response<SendSupplierResponse>>

    /**
     * The reply is a raw ResponseBody, which Gson does not parse.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @DELETE("{businessId}/supplier/{supplierId}")
    fun deleteSupplier(
        @Path("businessId") businessId: String,
        @Path("supplierId") supplierId: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The supplier id in the path selects the record. The body carries the new field values.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/supplier/{supplierId}")
    fun editSupplier(
        @Path("businessId") businessId: String,
        @Path("supplierId") supplierId: String,
        @Body supplier: SendSupplierRequest
    ): Deferred<Response<SendSupplierResponse>>

    /**
     * Adding and editing containers use the same path with no container id in it. Which group an
     * edit touches therefore depends only on the GroupRequest body.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/supplier-container")
    fun addSuppliersContainer(
        @Path("businessId") businessId: String,
        @Body group: GroupRequest
    ): Deferred<Response<ResponseBody>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/supplier-container")
    fun editSuppliersContainer(
        @Path("businessId") businessId: String,
        @Body group: GroupRequest
    ): Deferred<Response<ResponseBody>>

    /**
     * Unlike add and edit, removal names the container in the path.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @DELETE("{businessId}/supplier-container/{containerId}")
    fun removeSupplierContainer(
        @Path("businessId") businessId: String,
        @Path("containerId") containerId: String
    ): Deferred<Response<ResponseBody>>
}
