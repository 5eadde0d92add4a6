/*
 * Handles customers and their containers for a business: paged listing, single lookup, create,
 * edit, removal and per-customer currency lists. Creation and editing share SendCustomerRequest,
 * and containers share GroupRequest.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.customer.CheckDeactivateCustomerEntity
import com.app.data.entity.customer.CustomerCurrenciesStatus
import com.app.data.entity.customer.CustomerDataEntity
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.CustomersDataEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest
import com.app.data.entity.user.CurrencyEntity

interface CustomersDataSource {
    /**
     * Overrides cannot redeclare these defaults, so they hold for every implementation:
     * fetchCustomers(id, 1) asks for page 1 with 20 per page and leaves filters and showFields
     * null.
     */
    suspend fun fetchCustomers(
            businessId: String,
            page: Int,
            perPage: Int = 20,
            filters: String? = null,
            showFields: String? = null
    ): Result<CustomersDataEntity>

    suspend fun fetchCustomer(businessId: String, customerId: String): Result<CustomerDataEntity>

    suspend fun addCustomersContainer(
            businessId: String,
            container: GroupRequest
    ): Result<Any>

    suspend fun removeContainer(
            businessId: String,
            containerId: String
    ): Result<Any>

    /**
     * Here the container is identified by groupId, while removal calls the same identifier
     * containerId.
     */
    suspend fun editCustomersContainer(
            businessId: String,
            groupId: String,
            container: GroupRequest
    ): Result<Any>

    suspend fun addCustomer(
            businessId: String,
            customer: SendCustomerRequest
    ): Result<CustomerEntity>

    suspend fun editCustomer(
            businessId: String,
            customerId: String,
            customer: SendCustomerRequest
    ): Result<CustomerEntity>

    /**
     * Returns a CheckDeactivateCustomerEntity without changing the customer, so it can be called
     * before removeCustomer.
     */
    suspend fun checkDeactivateCustomer(
        businessId: String,
        customerId: String
    ): Result<CheckDeactivateCustomerEntity>

    suspend fun removeCustomer(businessId: String, customerId: String): Result<Any>
    /**
     * status selects which currencies are returned.
     */
    suspend fun getCustomerCurrencies(businessId: String, customerId: String, status: CustomerCurrenciesStatus): Result<List<CurrencyEntity>>
}
