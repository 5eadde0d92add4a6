/*
 * A BaseResponse whose payload is a single TaxEntity, with no added members.
 */
package com.app.api.model

import com.app.data.entity.taxes.TaxEntity

class SendTaxesResponse : BaseResponse<TaxEntity>()
