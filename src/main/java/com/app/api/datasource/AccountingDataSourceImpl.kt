/*
 * Adapts AccountingApi calls to the AccountingDataSource contract. Each override sends exactly one
 * request, turns it into a Result with awaitResult, and maps that Result onto the interface's
 * return type. Most methods return the successful response body as an InputStream through
 * byteStream(). fetchStatementInvoices and getStatementEmailData instead unpack the response's
 * data payload into entity types. Every ErrorResult kind is rebuilt with its own fields, and any
 * unlisted kind throws IllegalArgumentException. The only state is the injected accountingApi, so
 * calls do not depend on one another and need no set order.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.AccountingApi
import com.app.data.Result
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.accounting.FilterModel
import com.app.data.entity.invoice.StatementTransactionsDataEntity
import com.app.data.entity.statement.StatementEntityRequest
import com.app.data.source.AccountingDataSource
import java.io.InputStream

/**
 * Holds only the AccountingApi it is given. Every override below calls exactly one method of it
 * and maps that single outcome, with no retry, caching or merging of several requests, so changing
 * one report never affects another.
 */
class AccountingDataSourceImpl(private val accountingApi: AccountingApi) : AccountingDataSource {

    /**
     * Requests the aged debt data keyed by businessId alone. No FilterModel reaches the server for
     * this report, unlike the filtered methods further down.
     */
    override suspend fun agedDeptReport(businessId: String, storePath: String): Result<InputStream> {
        // awaitResult yields a Result for the call. The outer when has no else branch, so Ok and
        // ErrorResult must together cover every Result subtype the compiler sees here; adding
        // another direct subtype would stop this from compiling until it is handled.
        return when (val resultData = accountingApi.accountingGetAgedDebt(businessId).awaitResult()) {
            is Result.Ok -> {
                // On success the response value is exposed through byteStream(), so the caller
                // gets the raw body as an InputStream. Nothing here parses, reads or checks those
                // bytes, and an empty body still comes back as Ok.
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Each failure is rebuilt as the same kind from its own fields, so the caller can
                // still tell the kinds apart with the return typed as Result<InputStream>.
                // ApiError keeps code, errorsMessages and message; the other five keep only
                // exception. The first matching branch wins, and an ErrorResult kind not listed
                // falls to else and throws instead of returning.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Same flow as agedDeptReport, but against accountingGetSelesBreakdown. Again only businessId
     * goes to the server, so the breakdown cannot be narrowed from this method.
     */
    override suspend fun salesBrakeDownReport(businessId: String, storePath: String): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetSelesBreakdown(businessId).awaitResult()) {
            is Result.Ok -> {
                // The sales breakdown body becomes the stream as it arrives; this method does not
                // read from it before returning.
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Error mapping is the shared copy used by every method in this class. If Result
                // gains a new ErrorResult kind, it must be added here and in each sibling, or that
                // kind throws IllegalArgumentException at run time.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Unfiltered best sellers request through accountingGetBestSellers. bestSellersFiltredReport
     * below is the variant that sends a FilterModel, and it uses a different endpoint.
     */
    override suspend fun bestSellersReport(businessId: String, storePath: String): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetBestSellers(businessId).awaitResult()) {
            is Result.Ok -> {
                // A successful unfiltered best sellers response is handed over as bytes, just as
                // in the methods above.
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Sends filter unchanged, together with businessId, to accountingGetBestSellersReport. This
     * method never reads or checks any FilterModel field, so whatever narrowing the filter carries
     * happens only on the server side.
     */
    override suspend fun bestSellersFiltredReport(
        businessId: String,
        storePath: String,
        filter: FilterModel
    ): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetBestSellersReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                // Filtered best sellers success maps to the body stream exactly as the unfiltered
                // version does, so callers can treat both the same way.
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }


    /**
     * Calls accountingGetProfitAndLostReport with businessId and filter. A success yields the body
     * bytes and a failure keeps its kind, following the shared pattern above.
     */
    override suspend fun profitAndLossReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetProfitAndLostReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Profit and loss errors pass through unchanged in kind. For example, an ApiError
                // with a given code comes back as a new ApiError with the same code,
                // errorsMessages and message.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Balance sheet request via accountingGetBalanceSheetReport. The filter goes through as given,
     * and the response body is returned unread.
     */
    override suspend fun balanceSheetReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetBalanceSheetReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // A balance sheet NetworkError keeps its exception, so callers can still inspect
                // the underlying cause.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Monthly breakdown request via accountingGetMonthlyBreakdownReport. This is a filtered
     * endpoint, so any date or scope limits arrive inside filter and are not validated here.
     */
    override suspend fun getMonthlyBreakdownReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetMonthlyBreakdownReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Monthly breakdown failures map one to one. A RefreshTokenError stays a
                // RefreshTokenError, so token handling upstream still sees it.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Trial balance request via accountingGetTrialBalancereReport, forwarding businessId and
     * filter in that order.
     */
    override suspend fun getTrialBalancereReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetTrialBalancereReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Trial balance error handling is identical to the other reports.
                // UnauthorizedError and ResourceForbiddenError stay distinct, so callers can tell
                // a missing login apart from missing access.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Cash flow request via accountingGetCashFlowReport. Only the transport result is handled
     * here, and the report's format is whatever the server sends.
     */
    override suspend fun getCashFlowReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetCashFlowReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                // The cash flow body is returned as a stream; nothing here checks whether it is
                // empty.
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Audit report request via accountingGetAuditReport, with businessId and filter passed
     * straight through.
     */
    override suspend fun getAuditReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetAuditReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // Audit failures keep their kind; any ErrorResult kind not named here throws
                // IllegalArgumentException instead of returning an error.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Accounts report request via accountingGetAccountsReport, with the same parameters and
     * mapping as the other filtered reports.
     */
    override suspend fun getAccountsReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetAccountsReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Transactions by category request via accountingGetTransactionsByCategoryReport. The grouping
     * is decided by the endpoint, not by anything computed here.
     */
    override suspend fun getTransactionsByCategoryReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetTransactionsByCategoryReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Transactions by account request via accountingGetTransactionsByAccountReport. It is the
     * sibling of the category version and differs only in the API method it calls.
     */
    override suspend fun getTransactionsByAccountReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetTransactionsByAccountReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Top suppliers request via accountingGetTopSuppliersReport, forwarding filter unchanged.
     */
    override suspend fun getTopSuppliersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetTopSuppliersReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Aged debt per customer request via accountingGetAgedDebyCustomerReport. Unlike
     * agedDeptReport, it sends a filter along with businessId.
     */
    override suspend fun getAgedDebyCustomerReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetAgedDebyCustomerReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Aged debt per supplier request via accountingGetAgedDebySuppliersReport. Apart from the
     * endpoint it matches the customer version.
     */
    override suspend fun getAgedDebySuppliersReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetAgedDebySuppliersReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }


    /**
     * Stock report request via accountingGetStockReport, returning the body as a stream on
     * success.
     */
    override suspend fun getStockReport(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetStockReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Customer list request. The method name says list, but it calls
     * accountingGetCustomerListReport and returns raw bytes rather than parsed customers.
     */
    override suspend fun getCustomerList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetCustomerListReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Best customers request via accountingGetBestCustomersReport. Like getCustomerList, the
     * result is an InputStream, not entity objects.
     */
    override suspend fun getBestCustomersList(businessId: String, storePath: String, filter: FilterModel): Result<InputStream> {
        return when (val resultData = accountingApi.accountingGetBestCustomersReport(businessId, filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * applicationType goes positionally as the first API argument, while businessId and filter are
     * passed by name, the filter under the name filters. The API argument order therefore differs
     * from this method's own parameter order, and reordering the API signature could change which
     * value lands where.
     */
    override suspend fun getAllTransactionList(businessId: String, storePath: String, filter: FilterModel, applicationType: String): Result<InputStream> {
        // The second API parameter is left at its default value
        return when (val resultData = accountingApi.accountingGetAllTransactionList(applicationType, businessId = businessId, filters = filter).awaitResult()) {
            is Result.Ok -> {
                Result.Ok(resultData.value.byteStream())
            }

            is Result.ErrorResult -> {
                // All-transactions failures are copied in kind, so an ApiError still carries its
                // server code and messages.
                when (resultData) {
                    is Result.ApiError -> Result.ApiError(resultData.code, resultData.errorsMessages, resultData.message)

                    is Result.NetworkError -> Result.NetworkError(resultData.exception)

                    is Result.Error -> Result.Error(resultData.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(resultData.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(resultData.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(resultData.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Unlike the report methods, this returns parsed data: one page of statement transactions for
     * customerId between startDate and endDate. The dates go through as strings and page as given,
     * with no range or order check here.
     */
    override suspend fun fetchStatementInvoices(
        businessId: String,
        customerId: String,
        startDate: String,
        endDate: String,
        page: Int
    ): Result<StatementTransactionsDataEntity> =
        when (val result = accountingApi.fetchStatementInvoices(
            businessId,
            customerId,
            startDate,
            endDate,
            page
        ).awaitResult()) {
            is Result.Ok -> {
                // The outer response supplies permissions, and its nullable data field holds the
                // paging and transaction details.
                val data = result.value
                val statementData = data.data

                // Builds the entity even when data is null. For example, a response with
                // permissions and no data gives StatementTransactionsDataEntity(permissions, null,
                // null, emptyList()), so callers always get a non-null list but must handle null
                // page and totalPage.
                val responseData = StatementTransactionsDataEntity(
                    data.permissions,
                    statementData?.page,
                    statementData?.totalPage,
                    statementData?.transactions ?: emptyList()
                )

                Result.Ok(responseData)
            }

            is Result.ErrorResult -> {
                // Statement invoice failures keep their kind and are typed as
                // Result<StatementTransactionsDataEntity>. An unlisted ErrorResult kind throws
                // IllegalArgumentException.
                when (result) {
                    is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)

                    is Result.NetworkError -> Result.NetworkError(result.exception)

                    is Result.Error -> Result.Error(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }

    /**
     * Sends statementEntityRequest for businessId through accountingApi.createStatement. The
     * created statement comes back as body bytes rather than as an entity.
     */
    override suspend fun createStatement(
        businessId: String,
        storePath: String,
        statementEntityRequest: StatementEntityRequest
    ): Result<InputStream> =
        when (val result = accountingApi.createStatement(
            businessId,
            statementEntityRequest
        ).awaitResult()) {
            is Result.Ok -> {
                // The created statement's body is returned as a stream without being read here.
                Result.Ok(result.value.byteStream())
            }

            is Result.ErrorResult -> {
                when (result) {
                    is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)

                    is Result.NetworkError -> Result.NetworkError(result.exception)

                    is Result.Error -> Result.Error(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }

    /**
     * Fetches the email data for a customer's statement. Unlike fetchStatementInvoices, it returns
     * the inner payload itself rather than building a new entity.
     */
    override suspend fun getStatementEmailData(
        businessId: String,
        customerId: String
    ): Result<EmailDataEntity> =
        when (val result = accountingApi.getStatementEmailData(
            businessId,
            customerId
        ).awaitResult()) {
            is Result.Ok -> {
                val data = result.value
                val emailDataResponse = data.data

                // The !! requires data to be present. An Ok response whose data is null throws
                // NullPointerException here instead of producing an error Result, so callers see
                // an exception, not Result.Error.
                Result.Ok(emailDataResponse!!)
            }

            is Result.ErrorResult -> {
                // Email data failures are copied in kind and typed as Result<EmailDataEntity>,
                // matching every other method's mapping.
                when (result) {
                    is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)

                    is Result.NetworkError -> Result.NetworkError(result.exception)

                    is Result.Error -> Result.Error(result.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)

                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }

}
