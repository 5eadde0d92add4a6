/*
 * Implements the user data source on top of UserApi. Each method builds a request object from its
 * arguments, makes the call and turns it into a Result with awaitResult. Some methods pick one
 * field from the response data with !!, and others return the response or raw ResponseBody as it
 * is. Most methods are single expressions that share nothing but the injected api. The two upload
 * methods read a file fully into memory and send it as multipart form data, and addUserPhoto
 * returns an ApiError when the file is missing.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.UserApi
import com.app.data.Result
import com.app.data.entity.user.AuthTokenEntity
import com.app.data.entity.user.BusinessPermissionsEntity
import com.app.data.entity.user.ChangePasswordRequest
import com.app.data.entity.user.CurrencyEntity
import com.app.data.entity.user.DeleteElementRequest
import com.app.data.entity.user.DeviceDetails
import com.app.data.entity.user.Login
import com.app.data.entity.user.MigrationStatusRequest
import com.app.data.entity.user.NotificationDetails
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.Register
import com.app.data.entity.user.ResetLink
import com.app.data.entity.user.ResetPassword
import com.app.data.entity.user.SendUserEditRequest
import com.app.data.entity.user.VerifyEmail
import com.app.data.source.UserDataSource

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URLConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.apache.commons.io.IOUtils

const val USER_PHOTO = "image"

internal class UserDataSourceImpl(
    private val userApi: UserApi
): UserDataSource {
    /**
     * The success value is the currencies list inside the response data, and !! throws
     * NullPointerException when the response has no data.
     */
    override suspend fun currencies(): Result<List<CurrencyEntity>> = userApi
        .currencies()
        .awaitResult()
        .map { it.data!!.currencies }

    /**
     * Picks the profile out of the response data, with the same !! rule as currencies.
     */
    override suspend fun fetchProfile(): Result<ProfileEntity> = userApi.profile()
        .awaitResult().map { it.data!!.profile }

    /**
     * Returns the whole data object, the auth token entity, rather than one field of it.
     */
    override suspend fun registerUser(request: Register): Result<AuthTokenEntity> =
        userApi.registerUser(request)
            .awaitResult().map { it.data!! }

    /**
     * Both passwords go into one ChangePasswordRequest with the new password first, and the
     * identity map keeps the response itself as the Any value.
     */
    override suspend fun changePassword(newPassword: String, oldPassword: String): Result<Any> =
        userApi.changePassword(ChangePasswordRequest(newPassword, oldPassword)).awaitResult().map { it }

    override suspend fun editAccount(
        name: String,
        surname: String,
        email: String
    ): Result<AuthTokenEntity> =
        userApi.editAccount(SendUserEditRequest(name, surname, email))
            .awaitResult().map { it.data!! }

    /**
     * Flattens DeviceDetails into the Login body, so its six device and application fields are
     * sent beside the credentials.
     */
    override suspend fun loginUser(
        email: String,
        password: String,
        applicationType: String,
        source: String,
        deviceDetails: DeviceDetails
    ): Result<AuthTokenEntity> =
        userApi.loginUser(
            Login(
                email = email,
                password = password,
                applicationType = applicationType,
                source = source,
                deviceId = deviceDetails.deviceId,
                deviceName = deviceDetails.deviceName,
                applicationName = deviceDetails.applicationName,
                applicationVersion = deviceDetails.applicationVersion,
                deviceModel = deviceDetails.deviceModel,
                osVersion = deviceDetails.osVersion
            )
        ).awaitResult().map { it.data!! }

    override suspend fun resendLink(email: String, password: String): Result<Any> =
        userApi.resendLink(ResetLink(email, password))
            .awaitResult().map { it }

    /**
     * Returns the raw ResponseBody with no mapping, so callers read the body themselves.
     */
    override suspend fun resetPassword(
        email: String,
        token: String,
        applicationType: String
    ): Result<ResponseBody> =
        userApi.resetPassword(ResetPassword(email, token, applicationType)).awaitResult()

    /**
     * The success value is the taken flag of the response data.
     */
    override suspend fun verifyEmail(email: String): Result<Boolean> =
        userApi.verifyEmail(VerifyEmail(email)).awaitResult().map { it.data!!.taken }

    /**
     * Calls the same profile endpoint as fetchProfile but reads permissions from the response
     * wrapper, not from its data, so it needs no !!.
     */
    override suspend fun fetchPermissions(): Result<List<BusinessPermissionsEntity>> =
        userApi.profile().awaitResult().map { it.permissions }

    override suspend fun setOnboardingComplete(): Result<Any> =
        userApi.setOnboardingComplete().awaitResult().map { it }

    override suspend fun sendEmailAboutWebPlatform(isOnTablet: Boolean): Result<Any> =
        userApi.sendEmailAboutWebPlatform().awaitResult().map { it }

    override suspend fun confirmEmail(url: String): Result<Any> =
        userApi.confirmEmail(url).awaitResult()

    override suspend fun deleteImage(): Result<ResponseBody> =
        userApi.deleteImage().awaitResult()

    override suspend fun updateMigrationStatus(status: String): Result<ResponseBody> =
        userApi.updateMigrationStatus(MigrationStatusRequest(status)).awaitResult()

    override suspend fun sendNotificationDetails(notificationDetails: NotificationDetails): Result<Any> {
        return userApi.setDeviceDetails(notificationDetails).awaitResult().map { it }
    }

    override suspend fun deleteAccount(password: String): Result<ResponseBody> =
        userApi.deleteAccount(DeleteElementRequest(password)).awaitResult()

    /**
     * Sends a multipart form with a fixed subject plus the description, email and application
     * type. A screenshot part is added only when the file opens, and any success maps to true.
     */
    override suspend fun sendTenderReport(
        description: String,
        file: File,
        appType: String,
        email: String
    ): Result<Boolean> {
        // Stays null unless the file opens, and that decides later whether a screenshot part is
        // added.
        var imageBody: MultipartBody.Part? = null
        // The screenshot is optional: an unreadable file is simply left out of the report
        val inputStream = runCatching { FileInputStream(file) }.getOrNull()
        if (inputStream != null) {
            // use closes the stream after reading. A read error here is not caught by the
            // runCatching above, so it leaves the method as an exception.
            val byteArray = inputStream.use { IOUtils.toByteArray(it) }
            // The media type is guessed from the file name only, so shot.png gives image/png. An
            // unknown extension leaves it null, and the part is then sent without a Content-Type
            // header.
            val mediaType = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
            // Both the form field name and the file name are screenshot.
            imageBody = MultipartBody.Part.createFormData(
                "screenshot",
                "screenshot",
                RequestBody.create(mediaType, byteArray)
            )
        }
        val multipartBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("subject", "EasyInvoice Report (Android)")
            .addFormDataPart("description", description)
            .addFormDataPart("email", email)
            .addFormDataPart("applicationType", appType)
        // Added after the text fields, so the screenshot is the last part of the form.
        imageBody?.let { multipartBodyBuilder.addPart(it) }
        val data = multipartBodyBuilder.build()
        // The response body is discarded and any success becomes true.
        return userApi.sendTenderReport(data).awaitResult().map { true }
    }

    /**
     * Unlike the report, the photo is required here: the file is read whole into memory and sent
     * as one part named image.
     */
    override suspend fun addUserPhoto(file: File): Result<Boolean> {
        return try {
            // A missing file throws FileNotFoundException, which is caught below. Other IO errors
            // while reading are not caught.
            val byteArray = FileInputStream(file).use { IOUtils.toByteArray(it) }
            // Uses the same name-based guess as sendTenderReport, and a null result gives a part
            // without a content type.
            val mediaType = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
            val imageBody = MultipartBody.Part.createFormData(
                "image",
                "image",
                RequestBody.create(mediaType, byteArray)
            )
            // The success value is the success flag of the response data.
            userApi.addUserPhoto(imageBody).awaitResult().map { it.data!!.success }
        } catch (ex: FileNotFoundException) {
            // Returns code 400 with the ERROR_INVALID_FILE message and a null third argument, so
            // callers can treat a missing file like an API error.
            Result.ApiError(400, listOf("ERROR_INVALID_FILE"), null)
        }
    }
}
