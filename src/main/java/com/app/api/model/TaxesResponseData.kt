/*
 * Payload of TaxesResponse: tax entities, held in a field named currencies.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.taxes.TaxEntity

data class TaxesResponseData(
    val currencies: List<TaxEntity>
) : BaseResponseData
