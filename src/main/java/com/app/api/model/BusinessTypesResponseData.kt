/*
 * Payload with the business type list, and implementing BaseResponseData lets it fill
 * BaseResponse's data slot.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.business.BusinessTypeEntity

data class BusinessTypesResponseData(
    val businessTypes: List<BusinessTypeEntity>
) : BaseResponseData
