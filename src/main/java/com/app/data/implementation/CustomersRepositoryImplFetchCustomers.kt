/*
 * Loads one page of customers using an Elasticsearch-style query built from the active filter and
 * any saved search. It merges that page into cachedData, so callers receive every page loaded so
 * far. After an edit, customerEdited short-circuits one call so that it returns the cache.
 * Customers in cachedAddedData are listed first until a fetched page contains them, and each
 * failure result is copied into a new Result of the same kind.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.CustomersDataEntity
import com.app.data.entity.invoice.SalesFilterType

internal suspend fun CustomersRepositoryImpl.fetchCustomersPage(
    businessId: String,
    page: Int,
    perPage: Int,
    showFields: String?,
    forceRefresh: Boolean,
    isActive: Boolean?
): Result<List<CustomerEntity>> {
    return if (customerEdited) {
        // After an edit, serve the already updated cache instead of refetching
        customerEdited = false
        // isActive filters only when it is non-null; page and search are ignored here, and a null
        // from cachedCustomers() throws NullPointerException.
        Result.Ok(cachedCustomers()!!.filter { isActive == null || it.isActive == isActive })
    } else {
        val customers: MutableList<CustomerEntity> = mutableListOf()
        val elasticSearchQuery = ElasticSearchQuery()
            .apply {
                isActive?.let {
                    add(PROPERTY.IsActive(), isActive.toString())
                }
                // A CUSTOMERS_CHOOSE search takes precedence over CUSTOMERS_SET_UP, and the query
                // is wrapped in asterisks, so for example ann becomes *ann*.
                if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_CHOOSE)) {
                    add(PROPERTY.Empty(), "*" + searchRepository.getSearch(SalesFilterType.CUSTOMERS_CHOOSE)?.query!! + "*")
                        .build()
                }
                else if (searchRepository.isSearch(SalesFilterType.CUSTOMERS_SET_UP)) {
                    add(
                        PROPERTY.Empty(),
                        "*${searchRepository.getSearch(SalesFilterType.CUSTOMERS_SET_UP)?.query!!}*"
                    ).build()
                }
            }
            .build()

        when (val result = customersDataSource.fetchCustomers(businessId, page, perPage, elasticSearchQuery, showFields)) {
            is Result.Error -> Result.Error(result.exception)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Ok -> {
                pagesCustomers = result.value.pages!!
                result.value.permissions?.let {
                    permissionsDatabase.setPermissions(it)
                }
                // Page 1 or a forced refresh replaces the cache, while later pages append to it.
                // For example, pages 1 and 2 of 20 give up to 40 entries, and then duplicate ids
                // are dropped, keeping the first.
                if (forceRefresh || page == 1) {
                    cachedData = result.value.customers.toMutableList()
                }else{
                    cachedData?.addAll(result.value.customers)
                }
                cachedData = cachedData!!.distinctBy { it.id }.toMutableList()

                // Locally added customers that the server has now returned are removed from
                // cachedAddedData so they are not listed twice; the rest go before the fetched
                // ones.
                if (cachedAddedData!!.isNotEmpty()) {
                    result.value.customers.forEach { customer ->
                        val addedItem = cachedAddedData?.firstOrNull { it.id.equals(customer.id, ignoreCase = true) }
                        if (addedItem != null) {
                            cachedAddedData?.remove(addedItem)
                        }
                    }
                    customers.addAll(cachedAddedData!!)
                }
                customers.addAll(cachedData!!)
                Result.Ok(customers)
            }
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }
}
