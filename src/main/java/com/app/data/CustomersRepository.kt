/*
 * Declares customer operations. cachedCustomers and pagesCustomers are synchronous reads of what
 * was already loaded, and the suspend calls fetch, change, group and deactivate-check customers
 * through Result.
 */
package com.app.data

import com.app.data.entity.customer.CheckDeactivateCustomerEntity
import com.app.data.entity.customer.CustomerCurrenciesStatus
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest
import com.app.data.entity.user.CurrencyEntity

interface CustomersRepository {
    fun cachedCustomers(): List<CustomerEntity>
    fun pagesCustomers(): Int
    /**
     * page has no default but follows the defaulted forceRefresh, so a caller that skips
     * forceRefresh must name page. perPage falls back to DEFAULT_PAGE_SIZE, which is 20. isActive
     * has no default and must always be given, even if null.
     */
    suspend fun fetchCustomers(businessId: String, forceRefresh: Boolean = false, page: Int, perPage: Int = DEFAULT_PAGE_SIZE, showFields: String? = null, isActive: Boolean?): Result<List<CustomerEntity>>
    suspend fun fetchCustomer(businessId: String, customerId: String): Result<CustomerEntity>
    suspend fun addCustomer(businessId: String, customerRequest: SendCustomerRequest): Result<CustomerEntity>
    suspend fun editCustomer(businessId: String, customerId: String, customerRequest: SendCustomerRequest): Result<CustomerEntity>
    /**
     * position defaults to -1 when the caller supplies none.
     */
    suspend fun removeCustomer(businessId: String, customerId: String, position: Int = -1): Result<Any>
    suspend fun addCustomersContainer(businessId: String, container: GroupRequest): Result<Any>
    suspend fun editCustomersContainer(businessId: String, groupId: String, container: GroupRequest): Result<Any>
    suspend fun removeContainer(businessId: String, containerId: String): Result<Any>
    fun clear()
    suspend fun checkDeactivateCustomer(businessId: String, customerId: String) : Result<CheckDeactivateCustomerEntity>
    /**
     * When status is omitted, CustomerCurrenciesStatus.ALL is used.
     */
    suspend fun getCustomerCurrencies(businessId: String, customerId: String, status: CustomerCurrenciesStatus = CustomerCurrenciesStatus.ALL): Result<List<CurrencyEntity>>
}
