/*
 * Pairs a rate's name with its numeric value; as a data class it compares by value.
 */
package com.app.data.entity.taxes

data class SendRateRequest(
    val name: String,
    val rate: Double
)
