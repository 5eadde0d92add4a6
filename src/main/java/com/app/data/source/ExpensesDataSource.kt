/*
 * Declares expense calls that reuse invoice types: listing, adding, updating, a number check
 * against a supplier, a summary up to a month, and an owe list.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.InvoicesDataEntity
import com.app.data.entity.invoice.SaveExpenseRequest
import com.app.data.entity.invoice.Summary

/**
 * Two-digit month, a dash, then a four-digit year, so single-digit months get a leading zero.
 */
const val BUDGET_DATE_FORMAT = "MM-yyyy"

interface ExpensesDataSource {
    suspend fun fetchExpenses(businessId: String): Result<InvoicesDataEntity>

    suspend fun addExpense(
            businessId: String,
            invoice: SaveExpenseRequest
    ): Result<InvoiceData>

    /**
     * The Boolean reports whether the number passes for this supplier.
     */
    suspend fun validateExpenseNumber(
            businessId: String,
            supplierId: String,
            invoiceNumber: String
    ): Result<Boolean>


    suspend fun updateExpense(
            businessId: String,
            expenseId: String,
            invoice: SaveExpenseRequest
    ): Result<InvoiceData>

    suspend fun getExpensesSummary(businessId: String, endMonth: String): Result<List<Summary>>

    suspend fun getOweIList(businessId: String): Result<List<InvoiceEntity>>
}
