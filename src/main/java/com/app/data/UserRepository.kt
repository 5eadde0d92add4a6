/*
 * Contract for the signed-in user's account. Registration and login return an AuthTokenEntity. The
 * rest cover email confirmation, passwords, profile, photo, reports, notifications and migration
 * status. Most calls return Result<Any>, so callers learn only success or which error case
 * occurred.
 */
package com.app.data

import com.app.data.entity.user.AuthTokenEntity
import com.app.data.entity.user.DeviceDetails
import com.app.data.entity.user.NotificationDetails
import com.app.data.entity.user.ProfileEntity
import com.app.data.entity.user.Register
import java.io.File

interface UserRepository {

    /**
     * Takes no arguments, so it acts on the current user.
     */
    suspend fun refreshPermissions(): Result<Any>

    suspend fun registerUser(request: Register): Result<AuthTokenEntity>

    suspend fun sendEmailAboutWebPlatform(isOnTablet: Boolean): Result<Any>
    suspend fun confirmEmail(url: String): Result<Any>

    /**
     * Needs the email, a token and an application type string.
     */
    suspend fun resetPassword(email: String, token: String, applicationType: String): Result<Any>

    /**
     * Sends credentials together with applicationType, source and deviceDetails.
     */
    suspend fun loginUser(
        email: String,
        password: String,
        applicationType: String,
        source: String,
        deviceDetails: DeviceDetails
    ): Result<AuthTokenEntity>

    /**
     * The Boolean is the answer; an ErrorResult means the check itself failed.
     */
    suspend fun verifyEmail(email: String): Result<Boolean>

    /**
     * Needs the password as well as the email.
     */
    suspend fun resendLink(email: String, password: String): Result<Any>

    suspend fun fetchProfile(): Result<ProfileEntity>

    suspend fun setOnboardingComplete(): Result<Any>

    suspend fun changePassword(
        newPassword: String,
        oldPassword: String
    ): Result<Any>

    /**
     * The result is an AuthTokenEntity.
     */
    suspend fun editAccount(
        name: String,
        surname: String,
        email: String
    ): Result<AuthTokenEntity>

    /**
     * Requires the password to delete the account.
     */
    suspend fun deleteAccount(password: String): Result<Any>

    /**
     * Uploads a java.io.File; deleteImage takes no argument.
     */
    suspend fun addUserPhoto(file: File): Result<Any>
    suspend fun deleteImage(): Result<Any>
    /**
     * Carries a text description, an attached File, an appType string and a contact email.
     */
    suspend fun sendTenderReport(
        description: String,
        file: File,
        appType: String,
        email: String
    ): Result<Any>

    suspend fun sendNotificationDetails(notificationDetails: NotificationDetails): Result<Any>
    /**
     * status is a plain String.
     */
    suspend fun updateMigrationStatus(status: String): Result<Any>
}
