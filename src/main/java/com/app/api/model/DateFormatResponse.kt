/*
 * Binds BaseResponse directly to DateFormatsEntity as its payload type.
 */
package com.app.api.model

import com.app.data.entity.business.DateFormatsEntity

class DateFormatResponse : BaseResponse<DateFormatsEntity>()
