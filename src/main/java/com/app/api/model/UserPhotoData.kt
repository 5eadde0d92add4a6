/*
 * Payload of UserPhotoResponse that carries a single success flag.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

class UserPhotoData(
    val success: Boolean
) : BaseResponseData
