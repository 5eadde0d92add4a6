/*
 * An open payload holding the Owes list under the property name invoice. It is not a data class.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.Owes

open class OwesData(val invoice: List<Owes>) : BaseResponseData
