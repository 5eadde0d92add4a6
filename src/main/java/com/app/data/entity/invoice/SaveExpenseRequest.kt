/*
 * Open request body for saving an expense; lines and payments start as fresh empty lists and are
 * vars, so callers can replace them after construction.
 */
package com.app.data.entity.invoice

open class SaveExpenseRequest(
    val supplierId: String,
    val date: String,
    val due: Int,
    val number: String,
    val baseOnGross: Boolean,
    var lines: List<RequestLineEntity> = arrayListOf(),
    var payments: List<RequestPaymentEntity> = arrayListOf()
)
