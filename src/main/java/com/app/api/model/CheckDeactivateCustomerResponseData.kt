/*
 * Payload holding only the hasRecurrentInvoice and hasNotPayedInvoice flags.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

data class CheckDeactivateCustomerResponseData(
    val hasRecurrentInvoice: Boolean,
    val hasNotPayedInvoice: Boolean
) : BaseResponseData
