package com.app.data.entity.user

/**
 * Body of the account edit call.
 */
data class SendUserEditRequest(val name: String, val surname: String, val email: String)
