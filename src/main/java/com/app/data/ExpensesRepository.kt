/*
 * Declares the expense contract: synchronous getters for held bills, receipts and single expenses,
 * and suspend calls that fetch, add, update and validate, each wrapping its outcome in Result.
 * Both fetch calls default forceRefresh to false, so a caller must pass true explicitly.
 */
package com.app.data

import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveExpenseRequest

interface ExpensesRepository {

    fun cachedBills(): List<InvoiceEntity>?

    fun cachedReceipts(): List<InvoiceEntity>?

    suspend fun fetchBills(
        businessId: String,
        forceRefresh: Boolean = false
    ):Result<List<InvoiceEntity>>

    suspend fun fetchReceipts(
        businessId: String,
        forceRefresh: Boolean = false
    ):Result<List<InvoiceEntity>>

    /**
     * Update and add take the same SaveExpenseRequest and return InvoiceData, not the
     * InvoiceEntity type the getters hold.
     */
    suspend fun updateExpense(
        businessId: String,
        invoiceId: String,
        invoice: SaveExpenseRequest
    ): Result<InvoiceData>

    suspend fun addExpense(
        businessId: String,
        invoice: SaveExpenseRequest
    ): Result<InvoiceData>

    suspend fun validateInvoiceNumber(
        businessId: String, supplierId: String, invoiceNumber: String
    ): Result<Boolean>

    fun clear()

    fun getExpenseById(invoiceId: String): InvoiceEntity?
}
