/*
 * Wraps a single RefundData as the response data for adding a refund.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class RefundAdd(val refund: RefundData): BaseResponseData
