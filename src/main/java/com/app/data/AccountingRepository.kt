/*
 * Declares the accounting reports and statement operations a repository must supply, each as a
 * suspend call wrapped in Result. All of them except getStatementEmailData and
 * fetchStatementInvoices return the report body as a raw InputStream for the caller to read. Those
 * two return parsed entities for one customer instead. Most report calls narrow their output with
 * a FilterModel, and every stream-returning call also takes a storePath next to the businessId.
 */
package com.app.data

import com.app.data.entity.EmailDataEntity
import com.app.data.entity.accounting.FilterModel
import com.app.data.entity.invoice.StatementTransactionsDataEntity
import com.app.data.entity.statement.StatementEntityRequest

import java.io.InputStream

interface AccountingRepository {

    suspend fun getBestCustomersList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Takes no FilterModel, so its output cannot be narrowed. getFiltredBestSellersReport is the
     * filtered counterpart.
     */
    suspend fun getBestSellersReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun getBalanceSheetReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getMonthlyBreakdownReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Has no filter parameter, unlike the customer and supplier aged-debt variants below it.
     */
    suspend fun getAgedDebtReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun getAgedDebtCustomerReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getAgedDebtSuppliersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getStatementEmailData(businessId: String, customerId: String): Result<EmailDataEntity>

    /**
     * The only report call that needs an extra applicationType string on top of the filter.
     */
    suspend fun getAllTransactionList(businessId: String, storePath: String, filter: FilterModel, applicationType: String,): Result<InputStream>

    suspend fun getProfitAndLossReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getCashFlowReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getStockReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getAuditReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getAccountsReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getTransactionsByCategoryReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getTransactionsByAccountReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getCustomerList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getTopSuppliersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Like getBestSellersReport and getAgedDebtReport, it takes only businessId and storePath.
     */
    suspend fun getSalesBrakeDownReport(businessId: String, storePath: String): Result<InputStream>

    suspend fun getFiltredBestSellersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    suspend fun getTrialBalancereReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream>

    /**
     * Pages through one customer's statement transactions between startDate and endDate. The
     * interface passes the dates as strings and does not fix their format.
     */
    suspend fun fetchStatementInvoices(businessId: String, customerId: String, startDate: String, endDate: String, page: Int): Result<StatementTransactionsDataEntity>

    /**
     * Builds a statement from the request and returns the generated result as a stream, in the
     * same way as the report calls.
     */
    suspend fun createStatement(businessId: String, storePath: String, statementEntityRequest: StatementEntityRequest): Result<InputStream>
}
