/*
 * Payload holding two business lists, businesses and sharedBusinesses, kept separate rather than
 * merged.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.business.BusinessEntity

data class BusinessesResponseData(
    val businesses: List<BusinessEntity>,
    val sharedBusinesses: List<BusinessEntity>
) : BaseResponseData
