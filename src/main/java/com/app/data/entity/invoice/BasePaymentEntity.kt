/*
 * Abstract payment base: an optional id with required description and details.
 */
package com.app.data.entity.invoice

abstract class BasePaymentEntity(
    val id: String? = null, val description: String,
    val details: String
) {
}
