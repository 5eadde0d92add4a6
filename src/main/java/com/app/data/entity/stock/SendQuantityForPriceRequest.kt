/*
 * Request body that carries only a quantity, as a Double.
 */
package com.app.data.entity.stock

data class SendQuantityForPriceRequest(
    val quantity: Double
)
