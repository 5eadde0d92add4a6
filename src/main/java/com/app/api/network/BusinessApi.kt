/*
 * Retrofit declarations for creating, editing, listing and deleting businesses. They also cover
 * bank accounts, signature and photo images, invoice templates, and the lookup lists of formats,
 * types and industries. JSON calls carry fixed Accept and Content-type headers, while the two
 * image uploads are multipart. Each call returns a Deferred of the Retrofit Response and leaves
 * the status to the caller. Calls whose reply has no model use Any as the body type.
 * Business-scoped calls put the id in the path, except markBusinessAsCurrent, which posts a
 * LastActiveBusinessEntity to a user path instead.
 */
package com.app.api.network

import com.app.api.model.BankAccountBusinessResponse
import com.app.api.model.BusinessResponse
import com.app.api.model.BusinessTypesResponse
import com.app.api.model.BusinessesResponse
import com.app.api.model.CurrencyPositionResponse
import com.app.api.model.DateFormatResponse
import com.app.api.model.IndustriesResponse
import com.app.api.model.InvoiceTemplatesResponse
import com.app.api.model.NumberFormatResponse
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.business.BusinessBody
import com.app.data.entity.business.BusinessSetupEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.LastActiveBusinessEntity
import com.app.data.entity.user.DeleteElementRequest
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface BusinessApi {

    /**
     * addBusiness and editBusiness share the BusinessBody shape. The edit is a PUT that names the
     * business in the path.
     */
    @POST("business")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun addBusiness(@Body businessEntity: BusinessBody):
        Deferred<Response<BusinessResponse>>

    @PUT("business/{businessId}")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun editBusiness(
            @Path("businessId") businessId: String,
            @Body businessEntity: BusinessBody
    ): Deferred<Response<BusinessResponse>>

    /**
     * Setup posts a BusinessSetupEntity to its own path rather than reusing addBusiness.
     */
    @POST("business/set-up-business")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun setupBusiness(@Body businessEntity: BusinessSetupEntity):
        Deferred<Response<BusinessResponse>>

    @GET("business")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun fetchBusinesses(): Deferred<Response<BusinessesResponse>>


    @POST("business/{businessId}/bank-account")
    @Headers(
            "Accept: application/json",
            "Content-type: application/json"
    )
    fun addBankAccount(
            @Path("businessId") businessId: String,
            @Body bankAccount: BankAccountInputEntity
    ): Deferred<Response<BankAccountBusinessResponse>>

    /**
     * The format, currency position, type and industry lookups take no business id, so nothing in
     * the request ties them to a business.
     */
    @GET("business/date-formats")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun getDateFormats(): Deferred<Response<DateFormatResponse>>

    @GET("business/number-formats")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun getNumberFormats(): Deferred<Response<NumberFormatResponse>>

    @GET("business/currency-positions")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun getCurrencyPosition(): Deferred<Response<CurrencyPositionResponse>>

    @GET("business/types")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun businessTypes(): Deferred<Response<BusinessTypesResponse>>

    /**
     * The path is work-places while the method and model names speak of industries, and the server
     * matches only the path.
     */
    @GET("business/work-places")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun industries(): Deferred<Response<IndustriesResponse>>

    @POST("user/last-active-business")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun markBusinessAsCurrent(@Body lastActiveBusiness: LastActiveBusinessEntity): Deferred<Response<Any>>

    /**
     * Content-type is left out so the multipart body's own type, with its boundary, is sent. A
     * JSON Content-type here would override it.
     */
    @POST("business/{businessId}/signature")
    @Headers(
        "Accept: application/json"
    )
    @Multipart
    fun addBusinessSignature(@Path("businessId") businessId: String, @Part image: MultipartBody.Part): Deferred<Response<Any>>

    /**
     * Removing the signature needs only the business id, and no body is sent.
     */
    @DELETE("business/{businessId}/signature")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun deleteBusinessSignature(@Path("businessId") businessId: String): Deferred<Response<Any>>

    @POST("business/{businessId}/image")
    @Headers(
        "Accept: application/json"
    )
    /**
     * Same multipart form as the signature upload, sent to the image path.
     */
    @Multipart
    fun addBusinessPhoto(@Path("businessId") businessId: String, @Part image: MultipartBody.Part): Deferred<Response<Any>>

    @DELETE("business/{businessId}/image")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun deleteBusinessPhoto(@Path("businessId") businessId: String): Deferred<Response<Any>>

    @HTTP(method = "DELETE", path = "business/{businessId}", hasBody = true)
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun deleteBusiness(
        @Path("businessId") businessId: String,
        @Body deleteRequest: DeleteElementRequest
    ): Deferred<Response<Any>>

    @GET("business/{businessId}/invoice-template")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getInvoiceTemplates(@Path("businessId") businessId: String): Deferred<Response<InvoiceTemplatesResponse>>

    /**
     * Templates are read from invoice-template but saved through invoice-settings, with the chosen
     * template sent as an InvoiceTemplateEntity.
     */
    @PUT("business/{businessId}/invoice-settings")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun editBusinessTemplate(
        @Path("businessId") businessId: String,
        @Body request: InvoiceTemplateEntity
    ): Deferred<Response<Any>>
}
