/*
 * A typed BaseResponse whose payload is UserProfileDataEntity, which holds the profile.
 */
package com.app.api.model

class UserProfileDataResponse : BaseResponse<UserProfileDataEntity>()
