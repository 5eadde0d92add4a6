/*
 * An open BaseResponse that can be subclassed, whose payload is a SupportedVersionsEntity.
 */
package com.app.api.model

import com.app.data.entity.user.SupportedVersionsEntity

open class SupportedVersionsResponse : BaseResponse<SupportedVersionsEntity>()
