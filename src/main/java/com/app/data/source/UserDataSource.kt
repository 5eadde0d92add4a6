/*
 * Declares suspend account calls covering login, registration, profile and permission fetches,
 * password, photo and account changes, reports and notification details. Only loginUser,
 * registerUser and editAccount yield an AuthTokenEntity, and most of the remaining calls return an
 * untyped Result.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.user.AuthTokenEntity
import com.app.data.entity.user.BusinessPermissionsEntity
import com.app.data.entity.user.CurrencyEntity
import com.app.data.entity.user.DeviceDetails
import com.app.data.entity.user.NotificationDetails
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.Register

import java.io.File

/**
 * Interface to the Users data layer.
 */
interface UserDataSource {
    /**
     * DeviceDetails travels with the credentials, while applicationType and source are plain
     * strings set by the caller.
     */
    suspend fun loginUser(
        email: String,
        password: String,
        applicationType: String,
        source: String,
        deviceDetails: DeviceDetails
    ): Result<AuthTokenEntity>

    /**
     * Needs the password as well as the email.
     */
    suspend fun resendLink(
        email: String,
        password: String,
    ): Result<Any>

    suspend fun registerUser(request: Register): Result<AuthTokenEntity>

    suspend fun fetchProfile(): Result<ProfileEntity>

    suspend fun fetchPermissions(): Result<List<BusinessPermissionsEntity>>

    suspend fun confirmEmail(url: String):Result<Any>

    suspend fun setOnboardingComplete():Result<Any>

    /**
     * Returns an AuthTokenEntity rather than an untyped result.
     */
    suspend fun editAccount(name: String, surname: String, email: String):Result<AuthTokenEntity>

    suspend fun addUserPhoto(file: File):Result<Any>

    /**
     * newPassword comes before oldPassword, and since both are String, swapped positional
     * arguments would still compile.
     */
    suspend fun changePassword(newPassword: String, oldPassword: String):Result<Any>

    suspend fun deleteAccount(password: String):Result<Any>

    suspend fun deleteImage():Result<Any>

    /**
     * Takes a token string together with the email and applicationType.
     */
    suspend fun resetPassword(email: String, token: String, applicationType: String):Result<Any>

    suspend fun verifyEmail(email: String):Result<Boolean> // returns if email exists

    /**
     * Sends a File attachment together with a description, app type and email.
     */
    suspend fun sendTenderReport(description: String, file: File, appType: String, email: String):Result<Any>

    suspend fun sendEmailAboutWebPlatform(isOnTablet: Boolean):Result<Any>

    suspend fun currencies():Result<List<CurrencyEntity>>

    suspend fun sendNotificationDetails(notificationDetails: NotificationDetails):Result<Any>
    suspend fun updateMigrationStatus(status: String):Result<Any>
}
