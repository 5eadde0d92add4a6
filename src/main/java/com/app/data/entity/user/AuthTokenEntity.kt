/*
 * Groups an authentication token and a refresh token with a profile; the class is open for
 * subclassing.
 */
package com.app.data.entity.user

import com.app.data.entity.BaseResponseData

open class AuthTokenEntity(
        val authenticationToken: String,
        val refreshToken: String,
        val profile: ProfileEntity
) : BaseResponseData
