/*
 * A typed BaseResponse whose payload is StocksResponseData, a paged list of stocks.
 */
package com.app.api.model

class StocksResponse : BaseResponse<StocksResponseData>()
