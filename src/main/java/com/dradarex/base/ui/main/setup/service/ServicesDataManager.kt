/*
 * Feeds the services setup list from the services repository, always scoped to the current
 * business id taken from the injected session. Cached entities are read synchronously, while page
 * fetches and removals switch to the IO dispatcher. Fetched entities pass through the same mapping
 * into ServicesData as the cache. A removal logs an analytics click and hands back the removed
 * view item.
 */
package com.dradarex.base.ui.main.setup.service

import com.app.data.Result
import com.app.data.ServicesRepository
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.service.ServiceEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.service.viewitem.ServicesScreenViewItem
import com.dradarex.base.utils.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class ServicesDataManager : DataManager<ServicesScreenViewItem, ServicesData> {
    /**
     * Koin resolves both properties lazily, on first access.
     */
    private val session: Session by inject()
    private val servicesRepository: ServicesRepository by inject()

    /**
     * Get cached services
     */
    override fun cachedData(): ServicesData? = servicesRepository.cachedServices().mapFromEntity()

    /**
     * Map service entities to services data
     * @return services data, or null when there are no entities
     */
    private fun List<ServiceEntity>?.mapFromEntity(): ServicesData? {
        // A null list gives null, but an empty list still gives a ServicesData with no items.
        if (this == null) return null
        return ServicesData(map { mapFromServiceEntity(it) })
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): com.app.data.Result<ServicesData> =
        withContext(Dispatchers.IO) {
            // Page size is fixed at 20. The !! on the business id throws if the session has no
            // current business id.
            servicesRepository.fetchServices(
                session.currentBusiness.id!!,
                forceRefresh,
                page,
                20,
                showFields()
            ).map { it.mapFromEntity()!! }
        }

    /**
     * Builds the show-fields string passed to fetchServices, one add per field, including the
     * nested average.salesPrice path.
     */
    private fun showFields(): String {
        val query = ElasticShowFieldsQuery()
        query.add("id")
        query.add("name")
        query.add("serviceID")
        query.add("isActive")
        query.add("taxRates")
        query.add("sellingPrices")
        query.add("description")
        query.add("description")
        query.add("average.salesPrice")
        return query.build()
    }

    override suspend fun removeItem(itemToRemove: ServicesScreenViewItem, position: Int): Result<ServiceView> =
        withContext(Dispatchers.IO) {
            // The cast requires the item to be a ServiceView. The analytics call runs inside the
            // map transform, so it follows the repository outcome.
            servicesRepository.removeService(session.currentBusiness.id!!, (itemToRemove as ServiceView).id).map {
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_SERVICE_LIST_DELETE_SERVICE)
                itemToRemove
            }
        }

    /**
     * Delegates to the repository, and this manager keeps no paging state of its own.
     */
    override fun totalPages(): Int = servicesRepository.pagesServices()
}
