/*
 * Reply payload carrying a list of WhoOwesMeEntity items in its invoice field.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.WhoOwesMeEntity

data class WhoOwesMeResponseData(val invoice: List<WhoOwesMeEntity>) : BaseResponseData
