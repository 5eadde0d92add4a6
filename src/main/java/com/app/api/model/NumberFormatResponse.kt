/*
 * A BaseResponse carrying NumberFormatsEntity as its payload, with no members of its own.
 */
package com.app.api.model

import com.app.data.entity.business.NumberFormatsEntity

class NumberFormatResponse : BaseResponse<NumberFormatsEntity>()
