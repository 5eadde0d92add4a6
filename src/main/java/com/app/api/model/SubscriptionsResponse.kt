/*
 * A typed BaseResponse whose payload is SubscriptionsResponseData, which holds subscription
 * entities.
 */
package com.app.api.model

class SubscriptionsResponse : BaseResponse<SubscriptionsResponseData>()
