/*
 * Loads customers for a paged list screen and turns repository CustomerEntity lists into
 * CustomersData holding CustomerView items. fetchData runs on the IO dispatcher and asks the
 * repository for one page, with a fixed field list and an active-state flag taken from the current
 * filter, then maps the result. cachedData maps whatever the repository already holds without
 * fetching. The filter field is shared state: call onFilterChanged before fetchData for the new
 * state to apply to the request. removeItem deletes by the view's id and, on success, returns the
 * same view it was given.
 */
package com.dradarex.base.ui.main.setup.customer

import com.app.data.CustomersRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.customer.CustomerEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.setup.customer.entities.CustomerStateFilter
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem
import com.dradarex.base.utils.extensions.toSafeDouble
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CustomersDataManager : DataManager<CustomersScreenViewItem, CustomersData> {
    private val customersRepository: CustomersRepository by inject()
    protected val session: Session by inject()
    /**
     * Defaults to ALL, which fetchData sends as a null isActive.
     */
    var filter: CustomerStateFilter = CustomerStateFilter.ALL

    /**
     * A null list gives null rather than empty data, and prepareData turns that null into an empty
     * CustomersData.
     */
    protected fun mapFromEntity(customers: List<CustomerEntity>?): CustomersData? {
        return customers?.map { mapFromCustomerEntity(it) }?.let { CustomersData(it) }
    }

    fun prepareData(data: CustomersData?): CustomersData {
        return data?.let {
            // Each item is cast to CustomerView, so an item of any other CustomersScreenViewItem
            // type throws ClassCastException.
            CustomersData(it.items.map { item -> item as CustomerView })
        } ?: CustomersData(emptyList())
    }

    private fun mapFromCustomerEntity(entity: CustomerEntity): CustomerView {
        // Email and terms become empty strings when missing.
        return CustomerView(
            id = entity.id,
            name = entity.name,
            email = entity.email.orEmpty(),
            due = entity.due,
            terms = entity.terms.orEmpty(),
            currencyCode = entity.balance?.currency ?: session.currentBusiness.currency,
            isActive = entity.isActive,
            balance = entity.balance?.amount.toSafeDouble()
        )
    }

    protected fun showFields(): String {
        val showFieldsQuery = ElasticShowFieldsQuery()
        showFieldsQuery.add("id")
        showFieldsQuery.add("name")
        showFieldsQuery.add("balance")
        showFieldsQuery.add("currencyCode")
        showFieldsQuery.add("isActive")
        showFieldsQuery.add("email")
        return showFieldsQuery.build()
    }

    override fun cachedData(): CustomersData {
        return prepareData(mapFromEntity(customersRepository.cachedCustomers()))
    }

    override fun totalPages(): Int = customersRepository.pagesCustomers()

    fun onFilterChanged(selectedFilter: CustomerStateFilter) {
        filter = selectedFilter
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<CustomersData> {
        return withContext(Dispatchers.IO) {
            customersRepository.fetchCustomers(
                businessId = session.currentBusiness.id!!,
                forceRefresh = forceRefresh,
                page = page,
                showFields = showFields(),
                // null requests customers regardless of their active state
                isActive = when (filter) {
                    CustomerStateFilter.ACTIVE -> true
                    CustomerStateFilter.INACTIVE -> false
                    else -> null
                }
            ).map {
                prepareData(mapFromEntity(it))
            }
        }
    }

    override suspend fun removeItem(
        itemToRemove: CustomersScreenViewItem,
        position: Int
    ): Result<CustomerView> {
        return withContext(Dispatchers.IO) {
            customersRepository.removeCustomer(
                businessId = session.currentBusiness.id!!,
                customerId = (itemToRemove as CustomerView).id,
                position = position
            ).map { itemToRemove as CustomerView }
        }
    }

    override fun isEmpty(data: CustomersData): Boolean {
        return data.items.isEmpty()
    }
}
