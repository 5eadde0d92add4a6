/*
 * Reply payload for the email check, holding whether the address is taken.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

data class VerifyEmailData(val taken: Boolean) : BaseResponseData
