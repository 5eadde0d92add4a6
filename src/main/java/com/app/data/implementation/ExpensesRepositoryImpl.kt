/*
 * Splits the expenses from one data-source fetch into two in-memory caches, unpaid bills and fully
 * paid receipts, and serves each cache again until a refresh is forced or clear() empties both.
 * fetchBills and fetchReceipts call the same fetchExpenses source, save any returned permissions,
 * then keep only their half of the invoices. getExpenseById reads only those caches, so it finds
 * an invoice only after a fetch has succeeded. A successful add or update also forces a supplier
 * refresh, and all source calls run on the IO dispatcher.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.ExpensesRepository
import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveExpenseRequest
import com.app.data.source.ExpensesDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExpensesRepositoryImpl(
    private val expensesDataSource: ExpensesDataSource,
    private val permissionsDatabase: PermissionsDatabase,
    private val suppliersRepository: SuppliersRepository,
    session: Session
) : BaseRepository(session), ExpensesRepository {

    /**
     * A null value means not fetched yet or cleared; an empty list still counts as cached and
     * suppresses the next non-forced fetch.
     */
    private var cachedBills: List<InvoiceEntity>? = null
    private var cachedReceipts: List<InvoiceEntity>? = null

    override fun getExpenseById(invoiceId: String): InvoiceEntity {
        val allInvoices = mutableListOf<InvoiceEntity>()
        cachedReceipts?.let { allInvoices.addAll(it) }
        cachedBills?.let { allInvoices.addAll(it) }

        // first throws NoSuchElementException when the id is absent, including when both caches
        // are null. Receipts are added first, so if one id sits in both lists from fetches made at
        // different times, the receipt copy wins.
        return allInvoices.first { it.id == invoiceId }
    }

    override fun cachedBills(): List<InvoiceEntity>? {
        return cachedBills
    }

    override fun cachedReceipts(): List<InvoiceEntity>? {
        return cachedReceipts
    }

    /**
     * After this, the next fetch of either kind goes to the data source whatever forceRefresh
     * says.
     */
    override fun clear() {
        cachedBills = null
        cachedReceipts = null
    }

    override suspend fun addExpense(businessId: String, invoice: SaveExpenseRequest): Result<InvoiceData> {
        return withContext(Dispatchers.IO) {
            expensesDataSource.addExpense(businessId, invoice).also {
                if (it is Result.Ok) {
                    // The supplier refresh is forced and its result ignored; also returns the
                    // expense result unchanged.
                    suppliersRepository.fetchSuppliers(businessId, true)
                }
            }
        }
    }

    override suspend fun fetchBills(businessId: String, forceRefresh: Boolean): Result<List<InvoiceEntity>> {
        return withContext(Dispatchers.IO) {
            // return@withContext leaves the whole IO block, so a cached list, even an empty one,
            // is returned without any network call when forceRefresh is false.
            cachedBills?.run {
                if (!forceRefresh) return@withContext Result.Ok(this)
            }

            // Error results are rebuilt as the same error type with the same fields. A result that
            // is neither Ok nor ErrorResult fails the cast, and an unlisted ErrorResult subtype
            // throws IllegalArgumentException.
            when(val result = expensesDataSource.fetchExpenses(businessId)) {
                is Result.Ok -> {
                    val data = result.value
                    data.permissions?.let {
                        permissionsDatabase.setPermissions(it)
                    }

                    // For invoices A (fully paid) and B (unpaid), bills become [B]; the receipts
                    // cache is left untouched.
                    cachedBills = data.invoices.filter { !it.fullyPaid() }
                    Result.Ok(cachedBills!!)
                }
                else -> when (val error = result as Result.ErrorResult) {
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
    }

    override suspend fun fetchReceipts(businessId: String, forceRefresh: Boolean): Result<List<InvoiceEntity>> {
        return withContext(Dispatchers.IO) {
            cachedReceipts?.run {
                if (!forceRefresh) return@withContext Result.Ok(this)
            }

            when(val result = expensesDataSource.fetchExpenses(businessId)) {
                is Result.Ok -> {
                    val data = result.value
                    data.permissions?.let {
                        permissionsDatabase.setPermissions(it)
                    }

                    // The complement of the bills filter: with A paid and B unpaid, receipts
                    // become [A].
                    cachedReceipts = data.invoices.filter { it.fullyPaid() }
                    Result.Ok(cachedReceipts!!)
                }
                else -> when (val error = result as Result.ErrorResult) {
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
    }

    override suspend fun updateExpense(
        businessId: String,
        invoiceId: String,
        invoice: SaveExpenseRequest
    ): Result<InvoiceData> {
        return withContext(Dispatchers.IO) {
            // Same supplier refresh as in addExpense, run only on success.
            expensesDataSource.updateExpense(businessId, invoiceId, invoice).also {
                if (it is Result.Ok) {
                    suppliersRepository.fetchSuppliers(businessId, true)
                }
            }
        }
    }

    override suspend fun validateInvoiceNumber(
        businessId: String,
        supplierId: String,
        invoiceNumber: String
    ): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Passed straight to the data source; neither cache is read or changed.
            expensesDataSource.validateExpenseNumber(businessId, supplierId, invoiceNumber)
        }
}
