/*
 * Holds receipts as a non-null list of ReceiptEntity under the property name invoices.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.receipt.ReceiptEntity

data class ReceiptsResponseData(
    val invoices: List<ReceiptEntity>
): BaseResponseData
