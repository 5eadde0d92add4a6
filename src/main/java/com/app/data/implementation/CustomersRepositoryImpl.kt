/*
 * Wraps the customers data source so each request runs on the IO dispatcher, and keeps an
 * in-memory cache of customers. When addCustomer succeeds, the new customer goes to the front of a
 * separate added list, and cachedCustomers returns that list ahead of the fetched one. clear
 * empties both lists. Errors from add and deactivation checks come back as new objects of the same
 * Result subtype. A successful container edit then reloads the first page of active customers.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.CustomersRepository
import com.app.data.Result
import com.app.data.SearchRepository
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.customer.CheckDeactivateCustomerEntity
import com.app.data.entity.customer.CustomerCurrenciesStatus
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest
import com.app.data.entity.user.CurrencyEntity
import com.app.data.source.CustomersDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomersRepositoryImpl(
    internal val permissionsDatabase: PermissionsDatabase,
    internal val customersDataSource: CustomersDataSource,
    internal val searchRepository: SearchRepository,
    session: Session

) : BaseRepository(session), CustomersRepository {

    /**
     * Both cache lists start empty but are nullable, and cachedCustomers unwraps them with !!, so
     * setting either to null makes that call throw a NullPointerException.
     */
    internal var cachedData: MutableList<CustomerEntity>? = mutableListOf()

    /**
     * Holds customers created by addCustomer in this session, newest at index 0.
     */
    internal var cachedAddedData: MutableList<CustomerEntity>? = mutableListOf()

    internal var customerEdited = false

    /**
     * Starts at 1 and is returned as is by pagesCustomers().
     */
    internal var pagesCustomers = 1

    /**
     * Builds a new list on every call, so callers cannot change the caches through it. For
     * example, added [C] and fetched [A, B] give [C, A, B].
     */
    override fun cachedCustomers(): List<CustomerEntity> {
        return arrayListOf<CustomerEntity>().apply {
            addAll(cachedAddedData!!)
            addAll(cachedData!!)
        }
    }

    /**
     * The safe calls skip a null list, and pagesCustomers and customerEdited keep their values.
     */
    override fun clear() {
        cachedAddedData?.clear()
        cachedData?.clear()
    }

    override fun pagesCustomers(): Int {
        return pagesCustomers
    }

    override suspend fun addCustomer(
        businessId: String,
        customerRequest: SendCustomerRequest
    ): Result<CustomerEntity> = withContext(Dispatchers.IO) {
        // Only Ok changes the cache, and a failed add leaves both lists as they were.
        when (val result = customersDataSource.addCustomer(businessId, customerRequest)) {
            is Result.Ok -> {
                // Inserting at index 0 means two adds, X then Y, leave the added list as [Y, X].
                cachedAddedData?.add(0, result.value)
                Result.Ok(result.value)
            }
            is Result.ErrorResult -> {
                // Each known error is rebuilt with the same code, messages or exception. Any other
                // ErrorResult subtype throws IllegalArgumentException instead of returning a
                // Result.
                when (result) {
                    is Result.ApiError -> Result.ApiError(
                        code = result.code,
                        errorsMessages = result.errorsMessages,
                        message = result.message
                    )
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

    override suspend fun addCustomersContainer(
        businessId: String,
        container: GroupRequest
    ): Result<Any> = withContext(Dispatchers.IO) {
        // The data source result is returned unchanged and the cache is not touched.
        customersDataSource.addCustomersContainer(businessId, container)
    }

    override suspend fun checkDeactivateCustomer(
        businessId: String,
        customerId: String
    ): Result<CheckDeactivateCustomerEntity> = withContext(Dispatchers.IO) {
        // On success the value is rewrapped and neither cache list changes. Errors are mapped the
        // same way as in addCustomer.
        when (val result = customersDataSource.checkDeactivateCustomer(businessId, customerId)) {
            is Result.Ok -> Result.Ok(result.value)
            is Result.ErrorResult -> {
                when (result) {
                    is Result.ApiError -> Result.ApiError(
                        code = result.code,
                        errorsMessages = result.errorsMessages,
                        message = result.message
                    )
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

    override suspend fun editCustomer(
        businessId: String,
        customerId: String,
        customerRequest: SendCustomerRequest
    ): Result<CustomerEntity> = withContext(Dispatchers.IO) {
        editCustomerCached(businessId, customerId, customerRequest)
    }

    override suspend fun editCustomersContainer(
        businessId: String,
        groupId: String,
        container: GroupRequest
    ): Result<Any> {
        // Only the edit request is wrapped here. fetchCustomers below switches to the IO
        // dispatcher itself.
        val editResult = withContext(Dispatchers.IO) {
            editCustomersContainerRequest(businessId, groupId, container)
        }
        // The refetch runs with forceRefresh true, page 1 and the default perPage and showFields.
        // Its result is ignored, so the edit result is returned even if the reload fails.
        if (editResult is Result.Ok) {
            // Reload the first page of active customers after a successful edit
            fetchCustomers(businessId, true, 1, isActive = true)
        }
        return editResult
    }

    override suspend fun fetchCustomer(
        businessId: String,
        customerId: String
    ): Result<CustomerEntity> = withContext(Dispatchers.IO) {
        fetchCustomerWithPermissions(businessId, customerId)
    }

    override suspend fun fetchCustomers(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        perPage: Int,
        showFields: String?,
        isActive: Boolean?
    ): Result<List<CustomerEntity>> = withContext(Dispatchers.IO) {
        // The argument order differs from this method's own parameters: forceRefresh comes after
        // showFields here.
        fetchCustomersPage(businessId, page, perPage, showFields, forceRefresh, isActive)
    }

    override suspend fun getCustomerCurrencies(
        businessId: String,
        customerId: String,
        status: CustomerCurrenciesStatus
    ): Result<List<CurrencyEntity>> = withContext(Dispatchers.IO) {
        // status is passed through unchanged, and the currencies are not cached.
        customersDataSource.getCustomerCurrencies(businessId, customerId, status)
    }

    override suspend fun removeContainer(
        businessId: String,
        containerId: String
    ): Result<Any> = withContext(Dispatchers.IO) {
        // Neither cache list is changed when a container is removed.
        customersDataSource.removeContainer(businessId, containerId)
    }

    override suspend fun removeCustomer(
        businessId: String,
        customerId: String,
        position: Int
    ): Result<Any> = withContext(Dispatchers.IO) {
        // Only businessId and customerId reach the data source, and the cache lists stay as they
        // are.
        customersDataSource.removeCustomer(businessId, customerId)
    }
}
