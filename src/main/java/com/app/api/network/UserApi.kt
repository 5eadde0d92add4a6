/*
 * The Retrofit interface for the account endpoints. Each method returns Deferred<Response<T>>, so
 * the Retrofit instance needs a call adapter for Deferred. Callers await the result and read the
 * HTTP status and the body from the Response themselves instead of catching exceptions for error
 * codes. Relative paths resolve against the base URL the Retrofit instance is built with, except
 * the full link passed to confirmEmail. The JSON bodies depend on the converter registered on that
 * instance.
 */
package com.app.api.network

import com.app.api.model.AuthResponse
import com.app.api.model.CurrencyListResponse
import com.app.api.model.UserPhotoResponse
import com.app.api.model.UserProfileDataResponse
import com.app.api.model.VerifyEmailResponse
import com.app.data.entity.user.ChangePasswordRequest
import com.app.data.entity.user.DeleteElementRequest
import com.app.data.entity.user.Login
import com.app.data.entity.user.MigrationStatusRequest
import com.app.data.entity.user.NotificationDetails
import com.app.data.entity.user.Register
import com.app.data.entity.user.ResetLink
import com.app.data.entity.user.ResetPassword
import com.app.data.entity.user.SendUserEditRequest
import com.app.data.entity.user.VerifyEmail
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.ResponseBody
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
import retrofit2.http.Url

/**
 * Account endpoints: login, registration, profile, password and photo. Paths start with user/,
 * except the system currency list. The token refresh (user/refresh-token) is called by
 * AuthenticationInterceptorRefreshToken, not through this interface.
 */
interface UserApi {

    /**
     * Login, registration and account edit all answer with the tokens and the profile.
     */
    @POST("user/login")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun loginUser(@Body login: Login): Deferred<Response<AuthResponse>>

    /**
     * The register body is serialized to JSON by the converter, matching the declared
     * Content-type.
     */
    @POST("user/register")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun registerUser(@Body register: Register): Deferred<Response<AuthResponse>>

    /**
     * The profile in data; the top-level businessPermissions are read from the same response.
     */
    @GET("user/profile")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun profile(): Deferred<Response<UserProfileDataResponse>>

    /**
     * The path has no user/ prefix.
     */
    @GET("currency")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun currencies(): Deferred<Response<CurrencyListResponse>>

    @PUT("user/password")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * Response<Any> lets the converter accept whatever body comes back, so callers act on the
     * status alone.
     */
    fun changePassword(@Body request: ChangePasswordRequest): Deferred<Response<Any>>

    /**
     * The account edit answers with the same AuthResponse as login.
     */
    @PUT("user")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun editAccount(@Body request: SendUserEditRequest): Deferred<Response<AuthResponse>>

    @POST("user/resend-link")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun resendLink(@Body request: ResetLink): Deferred<Response<Any>>

    @POST("user/reset-password")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The reply stays an unconverted ResponseBody, which whoever reads it must close to release
     * the connection.
     */
    fun resetPassword(@Body request: ResetPassword): Deferred<Response<ResponseBody>>

    @POST("user/verify-email")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    /**
     * The verify-email reply is parsed into its own VerifyEmailResponse type.
     */
    fun verifyEmail(@Body request: VerifyEmail): Deferred<Response<VerifyEmailResponse>>

    /**
     * No body is sent, and the path alone selects the action.
     */
    @POST("user/onboarded")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun setOnboardingComplete(): Deferred<Response<Any>>

    @POST("user/web-platform-email")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun sendEmailAboutWebPlatform(): Deferred<Response<Any>>

    /**
     * The whole confirmation link from the e-mail.
     */
    @GET
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun confirmEmail(@Url url: String): Deferred<Response<Any>>

    /**
     * Unlike the other calls, this one declares no headers.
     */
    @DELETE("user/image")
    fun deleteImage(): Deferred<Response<ResponseBody>>

    /**
     * No Content-type header is set, because OkHttp must write multipart/form-data with its own
     * boundary. The part carries its own name and media type.
     */
    @Multipart
    @POST("user/image")
    @Headers("Accept: application/json")
    fun addUserPhoto(@Part image: MultipartBody.Part): Deferred<Response<UserPhotoResponse>>

    @PUT("user/migration")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun updateMigrationStatus(@Body request: MigrationStatusRequest): Deferred<Response<ResponseBody>>

    @POST("user/device")
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun setDeviceDetails(@Body notificationDetails: NotificationDetails): Deferred<Response<Any>>

    @HTTP(method = "DELETE", path = "user", hasBody = true)
    @Headers(
        "Accept: application/json",
        "Content-type: application/json"
    )
    fun deleteAccount(@Body request: DeleteElementRequest): Deferred<Response<ResponseBody>>

    /**
     * A multipart form: subject, description, email, applicationType and an optional screenshot.
     */
    @POST("user/report")
    fun sendTenderReport(@Body report: MultipartBody): Deferred<Response<ResponseBody>>
}
