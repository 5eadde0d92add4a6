/*
 * Payload that wraps one ProfileEntity in profile, for UserProfileDataResponse.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.ProfileEntity

data class UserProfileDataEntity(
   val profile: ProfileEntity
): BaseResponseData
