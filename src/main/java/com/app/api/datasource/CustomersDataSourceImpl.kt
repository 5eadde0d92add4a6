/*
 * Implements the customer data source by forwarding each call to CustomerApi, awaiting the
 * response with awaitResult and mapping the body into the entity the data source returns. No state
 * is shared between calls other than the injected API, so the methods can be called in any order.
 * Calls typed to return ResponseBody pass the awaited result through without mapping.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.CustomerApi
import com.app.data.Result
import com.app.data.entity.customer.CheckDeactivateCustomerEntity
import com.app.data.entity.customer.CustomerCurrenciesStatus
import com.app.data.entity.customer.CustomerDataEntity
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.CustomersDataEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest
import com.app.data.entity.user.CurrencyEntity
import com.app.data.source.CustomersDataSource
import okhttp3.ResponseBody

/**
 * Holds only the API client, and each method makes a single request and suspends until it
 * completes.
 */
class CustomersDataSourceImpl(private val customerApi: CustomerApi) :
    CustomersDataSource {

    override suspend fun fetchCustomer(
        businessId: String,
        customerId: String
    ): Result<CustomerDataEntity> {
        // Pairs the business permissions with the customer, converting each permission with
        // toBusinessPermissionsEntity; a null permission list stays null. The !! on getData throws
        // NullPointerException if the response carries no customer.
        return customerApi.fetchCustomer(businessId, customerId).awaitResult().map {
            CustomerDataEntity(
                permissions = it.getBusinessPermissions()?.map { permissions -> permissions.toBusinessPermissionsEntity() },
                customer = it.getData()!!
            )
        }
    }

    override suspend fun addCustomer(
        businessId: String,
        customer: SendCustomerRequest
    ): Result<CustomerEntity> {
        // The !! throws NullPointerException when the response holds no data.
        return customerApi.addCustomer(businessId, customer).awaitResult().map { it.data!! }
    }

    override suspend fun editCustomer(
        businessId: String,
        customerId: String,
        customer: SendCustomerRequest
    ): Result<CustomerEntity> {
        return customerApi.editCustomer(businessId, customerId, customer).awaitResult()
            .map { it.data!! }
    }

    override suspend fun addCustomersContainer(
        businessId: String,
        container: GroupRequest
    ): Result<ResponseBody> {
        // No mapping is done here, so the caller receives the raw ResponseBody inside the Result.
        return customerApi.addCustomersContainer(businessId, container).awaitResult()
    }

    override suspend fun removeContainer(businessId: String, containerId: String):
            Result<ResponseBody> {
        return customerApi.removeCustomerContainer(businessId, containerId).awaitResult()
    }

    override suspend fun editCustomersContainer(
        businessId: String,
        groupId: String,
        container: GroupRequest
    ): Result<ResponseBody> {
        return customerApi.editCustomersContainer(businessId, groupId, container).awaitResult()
    }

    override suspend fun removeCustomer(businessId: String, customerId: String):
            Result<ResponseBody> {
        return customerApi.deleteCustomer(businessId, customerId).awaitResult()
    }

    override suspend fun fetchCustomers(
        businessId: String,
        page: Int,
        perPage: Int,
        filters: String?,
        showFields: String?
    ): Result<CustomersDataEntity> {
        // Customers are listed sorted by name, ascending
        return customerApi.fetchCustomers(
            businessId = businessId,
            sortField = "name",
            sortDirection = "ASC",
            filters = filters,
            showFields = showFields,
            page = page,
            perPage = perPage
        )
            .awaitResult()
            .map {
                // Copies the elements into a mutable list and uses totalPages for pages; both
                // reads of data assert it is non-null.
                CustomersDataEntity(
                        permissions = it.permissions,
                        customers = it.data!!.elements.toMutableList(),
                        pages = it.data!!.totalPages
                )
            }
    }

    override suspend fun getCustomerCurrencies(
        businessId: String,
        customerId: String,
        status: CustomerCurrenciesStatus
    ): Result<List<CurrencyEntity>> {
        // The status is sent as its apiParameter value rather than as the enum itself.
        return customerApi
            .getCustomerCurrencies(businessId, customerId, status.apiParameter)
            .awaitResult()
            .map { it.data?.currencies ?: listOf() }
    }

    override suspend fun checkDeactivateCustomer(
        businessId: String,
        customerId: String
    ): Result<CheckDeactivateCustomerEntity> {
        return customerApi.checkDeactivateCustomer(businessId, customerId)
            .awaitResult()
            .map {
                // Both flags need data and the field itself to be present; if either is null, !!
                // throws NullPointerException.
                CheckDeactivateCustomerEntity(
                    hasRecurrentInvoice = it.data?.hasRecurrentInvoice!!,
                    hasNotPayedInvoice = it.data?.hasNotPayedInvoice!!
                )
            }
    }
}
