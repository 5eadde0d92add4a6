/*
 * Email check reply; emailTaken throws when the reply carried no data.
 */
package com.app.api.model

class VerifyEmailResponse : BaseResponse<VerifyEmailData>() {

    val emailTaken: Boolean
        get() = data!!.taken
}
