/*
 * An open BaseResponse that can be subclassed, whose payload is TaxesResponseData holding tax
 * entities.
 */
package com.app.api.model

open class TaxesResponse : BaseResponse<TaxesResponseData>()
