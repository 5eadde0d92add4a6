/*
 * Binds BaseResponse to CurrencyListResponseData, whose payload is a currency list.
 */
package com.app.api.model

class CurrencyListResponse : BaseResponse<CurrencyListResponseData>()
