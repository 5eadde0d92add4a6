/*
 * Wraps one quantity value; as a Double it allows fractional amounts such as 2.5.
 */
package com.app.data.entity.service

data class SendQuantityForPriceRequest(
    val quantity: Double
)
