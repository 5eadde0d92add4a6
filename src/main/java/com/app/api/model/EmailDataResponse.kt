/*
 * Binds BaseResponse directly to EmailDataEntity as its payload type.
 */
package com.app.api.model

import com.app.data.entity.EmailDataEntity

class EmailDataResponse : BaseResponse<EmailDataEntity>()
