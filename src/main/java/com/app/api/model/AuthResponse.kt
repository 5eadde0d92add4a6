/*
 * Exposes both tokens straight from the wrapped auth data, and either getter throws when data is
 * null.
 */
package com.app.api.model

import com.app.data.entity.user.AuthTokenEntity

class AuthResponse : BaseResponse<AuthTokenEntity>() {
    val authToken: String
        get() = data!!.authenticationToken

    val refreshToken: String
        get() =  data!!.refreshToken
}
