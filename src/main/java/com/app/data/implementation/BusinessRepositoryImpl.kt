/*
 * Serves business data by sending each call to one of three data sources on the IO dispatcher.
 * Most methods pass the data source's Result straight through. addBusiness and fetchBusinesses
 * unwrap the response, store any returned permissions in the permissions database, and rebuild
 * each failure as the same Result variant. fetchBusinesses also fills the in-memory business list
 * that getBusinessById and cachedBusinesses read, so those two return null until a fetch has
 * succeeded; clear empties the list again.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.BusinessRepository
import com.app.data.Result
import com.app.data.Result.ApiError
import com.app.data.Result.Error
import com.app.data.Result.NetworkError
import com.app.data.Result.Ok
import com.app.data.Result.RefreshTokenError
import com.app.data.Result.ResourceForbiddenError
import com.app.data.Result.UnauthorizedError
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.business.BankAccountInputEntity
import com.app.data.entity.business.BusinessBankAccountEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.app.data.entity.business.InvoiceTemplatesConfigEntity
import com.app.data.entity.customer.Owes
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.Summary
import com.app.data.entity.invoice.WhoOwesMeEntity
import com.app.data.source.BusinessDataSource
import com.app.data.source.ExpensesDataSource
import com.app.data.source.InvoicesDataSource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * The session goes to BaseRepository, and fetchBusinesses reaches it there as the inherited
 * session property to save business lists.
 */
class BusinessRepositoryImpl(
    private val businessDataSource: BusinessDataSource,
    private val invoicesDataSource: InvoicesDataSource,
    private val permissionsDatabase: PermissionsDatabase,
    private val expensesDataSource: ExpensesDataSource,
    session: Session,
) : BaseRepository(session), BusinessRepository {

    /**
     * Written only by a successful fetchBusinesses and reset to null by clear; a failed fetch
     * leaves the previous list in place.
     */
    private var cachedData: List<BusinessEntity>? = null

    /**
     * Returns null while nothing is cached, and also when the id is not in the cached list.
     */
    override fun getBusinessById(businessId: String): BusinessEntity? {
        return cachedData?.firstOrNull { it.id == businessId }
    }

    /**
     * Gives callers the same list reference the repository holds, or null before the first
     * successful fetch.
     */
    override fun cachedBusinesses(): List<BusinessEntity>? = cachedData

    /**
     * Drops both in-memory caches, so the next getBusinessById returns null until fetchBusinesses
     * succeeds again.
     */
    override fun clear() {
        cachedData = null
        cachedOwes = null
    }

    override suspend fun addBankAccount(
        businessId: String,
        bankAccountEntity: BankAccountInputEntity,
    ): Result<BusinessBankAccountEntity> {
        // withContext runs the data source call on the IO dispatcher and returns its Result
        // unchanged once the call completes.
        return withContext(Dispatchers.IO) {
            businessDataSource.addBankAccount(
                businessId = businessId,
                bankAccountEntity = bankAccountEntity,
            )
        }
    }

    override suspend fun addBusiness(businessEntity: BusinessEntity): Result<BusinessEntity> {
        return withContext(Dispatchers.IO) {
            val addBusinessResult = businessDataSource.addBusiness(businessEntity = businessEntity)
            // Each failure branch copies its fields into a new instance of the same variant, which
            // retypes the response Result as Result<BusinessEntity>; a Result subtype not listed
            // here throws IllegalArgumentException.
            when (addBusinessResult) {
                is Ok -> {
                    // Permissions are saved before the business is returned, so the permissions
                    // database is already updated when the caller sees Ok; a null permissions
                    // field leaves the stored permissions as they were.
                    addBusinessResult.value.permissions?.let {
                        permissionsDatabase.setPermissions(it)
                    }
                    // Only the first business in the response is returned, and first() throws
                    // NoSuchElementException if that list is empty.
                    Ok(addBusinessResult.value.businesses.first())
                }

                is ApiError -> ApiError(
                    code = addBusinessResult.code,
                    errorsMessages = addBusinessResult.errorsMessages,
                    message = addBusinessResult.message,
                )

                is NetworkError -> NetworkError(exception = addBusinessResult.exception)
                is Error -> Error(exception = addBusinessResult.exception)
                is RefreshTokenError -> RefreshTokenError(
                    exception = addBusinessResult.exception,
                )

                is UnauthorizedError -> UnauthorizedError(addBusinessResult.exception)
                is ResourceForbiddenError -> ResourceForbiddenError(addBusinessResult.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    override suspend fun addBusinessPhoto(businessId: String, file: File): Result<*> {
        return withContext(Dispatchers.IO) {
            businessDataSource.addBusinessPhoto(businessId, file)
        }
    }

    override suspend fun addBusinessSignature(businessId: String, file: File): Result<*> {
        return withContext(Dispatchers.IO) {
            businessDataSource.addBusinessSignature(businessId, file)
        }
    }

    override suspend fun editBusiness(
        businessId: String,
        businessEntity: BusinessEntity,
    ): Result<BusinessEntity> {
        return withContext(Dispatchers.IO) {
            businessDataSource.editBusiness(businessId, businessEntity)
        }
    }

    override suspend fun editBusinessTemplate(
        businessId: String,
        request: InvoiceTemplateEntity,
    ): Result<*> {
        return withContext(Dispatchers.IO) {
            businessDataSource.editBusinessTemplate(businessId, request)
        }
    }

    override suspend fun fetchBusinesses(): Result<List<BusinessEntity>> {
        return withContext(Dispatchers.IO) {
            // Same error mapping as addBusiness, here retyping the response into
            // Result<List<BusinessEntity>>.
            when (val result = businessDataSource.fetchBusinesses()) {
                is Ok -> {
                    // The memory cache keeps the combined allBusinesses list, while the session
                    // receives owned and shared businesses as two separate lists.
                    cachedData = result.value.allBusinesses
                    session.saveBusinesses(
                        businesses = result.value.businesses,
                        sharedBusinesses = result.value.sharedBusinesses,
                    )
                    // Runs after the cache and session writes, so a null permissions field still
                    // leaves both of them updated.
                    result.value.permissions?.let {
                        permissionsDatabase.setPermissions(it)
                    }
                    Ok(result.value.allBusinesses)
                }

                is ApiError -> ApiError(
                    code = result.code,
                    errorsMessages = result.errorsMessages,
                    message = result.message,
                )

                is NetworkError -> NetworkError(exception = result.exception)
                is Error -> Error(exception = result.exception)
                is RefreshTokenError -> RefreshTokenError(exception = result.exception)
                is UnauthorizedError -> UnauthorizedError(result.exception)
                is ResourceForbiddenError -> ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    override suspend fun getExpensesSummary(
        businessId: String,
        endMonth: DateTime,
        forceRefresh: Boolean,
    ): Result<List<Summary>> {
        return withContext(Dispatchers.IO) {
            // The Joda pattern gives a two-digit month and a four-digit year joined by a dash, so
            // a March date becomes "03-" followed by its year.
            val end = endMonth.toString("MM-yyyy")
            expensesDataSource.getExpensesSummary(businessId = businessId, endMonth = end)
        }
    }

    override suspend fun getInvoiceTemplates(businessId: String): Result<InvoiceTemplatesConfigEntity> {
        return withContext(Dispatchers.IO) {
            businessDataSource.getInvoiceTemplates(businessId)
        }
    }

    override suspend fun getSalesSum(
        businessId: String,
        forceRefresh: Boolean,
    ): Result<List<Summary>> {
        return withContext(Dispatchers.IO) {
            // The range is computed from the device clock at call time, not from any parameter.
            val now = DateTime.now()
            // Going back two months makes the range span three calendar months counting the
            // current one; for a call made in January, the start is November of the previous year
            // and the end is January.
            val previous = now.minusMonths(2)
            val intervalPart = "monthly"

            // The range ends and granularity are passed as plain strings, so the data source gets
            // the month-year text, not DateTime values.
            invoicesDataSource.getSalesSum(
                businessId = businessId,
                startMonth = previous.toString("MM-yyyy"),
                endMonth = now.toString("MM-yyyy"),
                dataGranulation = intervalPart,
            )
        }
    }

    override suspend fun getSalesSummary(
        businessId: String,
        endMonth: DateTime,
        forceRefresh: Boolean,
    ): Result<List<Summary>> {
        return withContext(Dispatchers.IO) {
            // Only the end month is sent; how far back the summary reaches is left to the data
            // source.
            invoicesDataSource.getSalesSummary(
                businessId = businessId,
                endMonth = endMonth.toString("MM-yyyy"),
            )
        }
    }

    override suspend fun markBusinessAsCurrent(businessId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            // Nothing in the memory cache or the session is updated here, so cachedBusinesses
            // keeps its previous contents after this call.
            businessDataSource.markBusinessAsCurrent(businessId)
        }
    }

    override suspend fun removeBusiness(
        businessId: String,
        password: String,
    ): Result<*> {
        return withContext(Dispatchers.IO) {
            // The password is passed through as given, and the cached business list is not changed
            // when removal succeeds.
            businessDataSource.removeBusiness(businessId, password)
        }
    }

    override suspend fun removeBusinessLogo(businessId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            businessDataSource.removeBusinessLogo(businessId)
        }
    }

    override suspend fun removeBusinessSignature(businessId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            businessDataSource.removeBusinessSignature(businessId)
        }
    }

    override suspend fun unpaidExpenses(businessId: String): Result<List<InvoiceEntity>> {
        return withContext(Dispatchers.IO) {
            // The data source's result is returned as Result<List<InvoiceEntity>> with no mapping.
            expensesDataSource.getOweIList(businessId)
        }
    }

    private var cachedOwes: List<Owes>? = null
    override suspend fun unpaidInvoices(
        businessId: String,
        forceRefresh: Boolean,
    ): Result<List<WhoOwesMeEntity>> {
        return withContext(Dispatchers.IO) {
            // The data source is queried on every call and its result is returned unchanged.
            invoicesDataSource.getOwesMeList(businessId = businessId)
        }
    }
}
