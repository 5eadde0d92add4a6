/*
 * Binds BaseResponse to CurrencyExchangeResponseData, the payload carrying one exchange rate.
 */
package com.app.api.model

class CurrencyExchangeResponse : BaseResponse<CurrencyExchangeResponseData>()
