/*
 * A typed BaseResponse over UserPhotoData, and userPhotoResponse reads its success flag.
 */
package com.app.api.model

class UserPhotoResponse : BaseResponse<UserPhotoData>() {

    /**
     * The !! operator throws NullPointerException when data is null, so read this only after a
     * payload has been set.
     */
    val userPhotoResponse: Boolean
        get() = data!!.success
}
