/*
 * Fetches accounting reports, customer statements and statement email data for a business from the
 * accounting data source. Each report or statement call runs on the IO dispatcher and returns the
 * data source's Result unchanged; on success it first hands the returned InputStream to the cache,
 * keyed by storePath, and failures are returned without caching. The statement-invoice fetch
 * caches nothing: it copies any permissions in a successful response into the permissions database
 * and rebuilds error results as new objects of the same subtype. The email-data call runs on the
 * caller's coroutine context with no caching.
 */
package com.app.data.implementation

import com.app.data.AccountingRepository
import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.cache.InputStreamCache
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.accounting.FilterModel
import com.app.data.entity.invoice.StatementTransactionsDataEntity
import com.app.data.entity.statement.StatementEntityRequest
import com.app.data.source.AccountingDataSource
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The three private dependencies are the only state this class reads; session goes to
 * BaseRepository and is not kept as a field here.
 */
class AccountingRepositoryImpl(
    private val inputStreamCache: InputStreamCache,
    private val accountDataSource: AccountingDataSource,
    session: Session,
    private val permissionsDatabase: PermissionsDatabase,
) : BaseRepository(session),
    AccountingRepository {
    /**
     * Like the next two reports, this one takes no FilterModel, so the data source receives only
     * the business id and the store path.
     */
    override suspend fun getAgedDebtReport(
        businessId: String,
        storePath: String,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.agedDeptReport(businessId, storePath).also {
                // storePath is already a String, so toString() yields the same text and the cache
                // key is exactly the caller's path; on a non-Ok result store is skipped and the
                // error Result is returned as is.
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getSalesBrakeDownReport(
        businessId: String,
        storePath: String,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.salesBrakeDownReport(businessId, storePath).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getBestSellersReport(
        businessId: String,
        storePath: String,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.bestSellersReport(businessId, storePath).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * The filter goes only to the data source, and the cache key is storePath alone, so filtered
     * and unfiltered best-sellers requests with the same path are stored under the same key.
     */
    override suspend fun getFiltredBestSellersReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.bestSellersFiltredReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * From here on, each filtered report has the same shape: forward businessId, storePath and
     * filter, then cache the stream on success under storePath.
     */
    override suspend fun getProfitAndLossReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.profitAndLossReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getBalanceSheetReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.balanceSheetReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getMonthlyBreakdownReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getMonthlyBreakdownReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Forwards to a data source method of the same name; the stream from a successful call is
     * cached under storePath.
     */
    override suspend fun getTrialBalancereReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getTrialBalancereReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getCashFlowReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getCashFlowReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getAuditReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getAuditReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getAccountsReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getAccountsReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Like the other filtered reports, only a Result.Ok triggers caching here.
     */
    override suspend fun getTransactionsByCategoryReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getTransactionsByCategoryReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getTransactionsByAccountReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getTransactionsByAccountReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getTopSuppliersReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getTopSuppliersReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Delegates to getAgedDebySuppliersReport on the data source, keeping that name as it stands
     * there.
     */
    override suspend fun getAgedDebtSuppliersReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getAgedDebySuppliersReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Delegates to getAgedDebyCustomerReport on the data source; filter and storePath are passed
     * through untouched.
     */
    override suspend fun getAgedDebtCustomerReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getAgedDebyCustomerReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getStockReport(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getStockReport(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Although named as a list, this returns the same Result<InputStream> shape as the reports and
     * is cached the same way.
     */
    override suspend fun getCustomerList(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getCustomerList(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    override suspend fun getBestCustomersList(
        businessId: String,
        storePath: String,
        filter: FilterModel,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getBestCustomersList(businessId, storePath, filter).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * applicationType is forwarded only to the data source; it does not form part of the cache
     * key, so calls that differ only in applicationType are stored under the same storePath.
     */
    override suspend fun getAllTransactionList(
        businessId: String,
        storePath: String,
        filter: FilterModel,
        applicationType: String,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.getAllTransactionList(businessId, storePath, filter, applicationType).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * Takes no storePath and returns parsed transaction data rather than a stream, so nothing here
     * goes to the input stream cache; page is passed straight through to the data source.
     */
    override suspend fun fetchStatementInvoices(
        businessId: String,
        customerId: String,
        startDate: String,
        endDate: String,
        page: Int,
    ): Result<StatementTransactionsDataEntity> =
        withContext(Dispatchers.IO) {
            val result = accountDataSource.fetchStatementInvoices(businessId, customerId, startDate, endDate, page)
            if (result is Result.Ok) {
                // Keep the locally stored permissions in sync with the ones sent along with the statement
                result.value.permissions?.let { permissionsDatabase.setPermissions(it) }
                // Returns a new Ok wrapping the same value, so the permissions side effect above
                // always happens before the caller sees the data.
                Result.Ok(result.value)
            } else {
                // The cast requires every non-Ok result from the data source to be a
                // Result.ErrorResult. Each listed subtype is rebuilt with the same fields, for
                // example an ApiError keeps its code, errorsMessages and message; any other
                // ErrorResult subtype reaches the else branch and throws IllegalArgumentException
                // from inside withContext.
                when (val error = result as Result.ErrorResult) {
                    is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                    is Result.NetworkError -> Result.NetworkError(error.exception)
                    is Result.Error -> Result.Error(error.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }

    /**
     * Sends the statement request and, on success, caches the returned stream under storePath the
     * same way the reports do.
     */
    override suspend fun createStatement(
        businessId: String,
        storePath: String,
        statementEntityRequest: StatementEntityRequest,
    ): Result<InputStream> =
        withContext(Dispatchers.IO) {
            accountDataSource.createStatement(businessId, storePath, statementEntityRequest).also {
                if (it is Result.Ok) inputStreamCache.store(it.value, storePath.toString())
            }
        }

    /**
     * No withContext here, so the call runs on whatever dispatcher the caller uses, and its Result
     * is returned without caching or permission updates.
     */
    override suspend fun getStatementEmailData(
        businessId: String,
        customerId: String,
    ): Result<EmailDataEntity> =
        accountDataSource.getStatementEmailData(businessId, customerId)
}
