/*
 * Declares the accounting backend contract. Statement data comes back as parsed entities, while
 * every report and list call returns a raw InputStream, leaving parsing or saving of the bytes to
 * the caller. Report calls are scoped by business ID and storePath, and most narrow their results
 * with a FilterModel.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.accounting.FilterModel
import com.app.data.entity.invoice.StatementTransactionsDataEntity
import com.app.data.entity.statement.StatementEntityRequest
import java.io.InputStream

interface AccountingDataSource {
    /**
     * Statement transactions are fetched one page at a time between startDate and endDate, both
     * passed as plain strings; the caller advances page to load more.
     */
    suspend fun fetchStatementInvoices(
        businessId: String,
        customerId: String,
        startDate: String,
        endDate: String,
        page: Int
    ): Result<StatementTransactionsDataEntity>

    /**
     * Returns parsed email data for one customer's statement, not a stream.
     */
    suspend fun getStatementEmailData(businessId: String, customerId: String): Result<EmailDataEntity>

    suspend fun getBestCustomersList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getCashFlowReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getStockReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getAgedDebyCustomerReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun getAgedDebySuppliersReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    /**
     * Takes no FilterModel, so callers cannot narrow this report the way the aged-deby calls can.
     */
    suspend fun agedDeptReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun getTransactionsByAccountReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun getTransactionsByCategoryReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun getTrialBalancereReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun getMonthlyBreakdownReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun getAccountsReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getAuditReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getTopSuppliersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Takes the same inputs as the other filtered reports plus applicationType, a free string the
     * interface does not constrain.
     */
    suspend fun getAllTransactionList(businessId: String, storePath: String, filter: FilterModel, applicationType: String): Result<InputStream>

    /**
     * salesBrakeDownReport and bestSellersReport take no filter; bestSellersFiltredReport below is
     * the variant that accepts one.
     */
    suspend fun salesBrakeDownReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun bestSellersReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun bestSellersFiltredReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream>

    suspend fun balanceSheetReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun profitAndLossReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Unlike the report calls, the statement is described by a StatementEntityRequest instead of a
     * FilterModel, yet the result is still a raw stream.
     */
    suspend fun createStatement(businessId: String, storePath: String, statementEntityRequest: StatementEntityRequest): Result<InputStream>

    suspend fun getCustomerList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>
}
