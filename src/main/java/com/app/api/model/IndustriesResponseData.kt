/*
 * Payload listing IndustryEntity items under the field named businessWorkPlaces.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.IndustryEntity

data class IndustriesResponseData(val businessWorkPlaces: List<IndustryEntity>) : BaseResponseData
