/*
 * Binds BaseResponse to ExpiringSubscriptionResponseData, a notice with title, text, type and
 * link.
 */
package com.app.api.model

class ExpiringSubscriptionResponse : BaseResponse<ExpiringSubscriptionResponseData>()
