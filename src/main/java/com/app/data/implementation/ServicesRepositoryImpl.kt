/*
 * Keeps an in-memory list of active services in front of ServicesDataSource, so paging, adding,
 * editing and removing can produce a combined list without refetching everything. Two lists are
 * held: cachedAddedData for services created through addService, newest first, and cachedData for
 * fetched pages; the combined list always puts added items before fetched ones. editService raises
 * serviceEdited so the next fetchServices answers from the cache once instead of calling the data
 * source. Every non-Ok Result is rebuilt with the same fields and passed on, and permissions from
 * fetch responses are stored in PermissionsDatabase.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.SearchRepository
import com.app.data.ServicesRepository
import com.app.data.cache.InputStreamCache
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.service.ServiceEntity
import com.app.data.entity.service.ServiceQuantityEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.source.ServicesDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServicesRepositoryImpl(
    val permissionsDatabase: PermissionsDatabase,
    val servicesDataSource: ServicesDataSource,
    val searchRepository: SearchRepository,
    private val inputStreamCache: InputStreamCache,
    session: Session
) : BaseRepository(session), ServicesRepository {

    /**
     * Fetched pages, deduplicated by id; replaced on page 1 or a forced refresh and appended to
     * otherwise.
     */
    var cachedData: MutableList<ServiceEntity>? = mutableListOf()
    /**
     * Services created in addService, newest at index 0; an entry is dropped once a fetched page
     * contains the same id, compared ignoring case.
     */
    var cachedAddedData: MutableList<ServiceEntity>? = mutableListOf()
    /**
     * One-shot flag: set by editService and cleared by the next fetchServices, which then returns
     * the cache without a request.
     */
    var serviceEdited: Boolean = false
    /**
     * Page count from the last successful fetchServices; it stays at 1 until a fetch succeeds.
     */
    var pagesServices = 1

    /**
     * Builds a new list on each call, so a caller changing it leaves the cache alone; throws if
     * either cache field has been set to null.
     */
    override fun cachedServices(): List<ServiceEntity> {
        val list = mutableListOf<ServiceEntity>()
        list.addAll(cachedAddedData!!)
        list.addAll(cachedData!!)
        return list
    }

    /**
     * Empties both lists in place; serviceEdited and pagesServices keep their values.
     */
    override fun clear() {
        cachedData?.clear()
        cachedAddedData?.clear()
    }

    override fun pagesServices(): Int {
        return pagesServices
    }

    override suspend fun addService(
        businessId: String,
        serviceRequest: SendServiceRequest
    ): Result<ServiceEntity> = withContext(Dispatchers.IO) {
        when (val result = servicesDataSource.addService(businessId, serviceRequest)) {
            is Result.Ok -> {
                // Only active services enter the cache, matching the IsActive filter in
                // fetchServices; a null isActive counts as inactive, and the result is returned
                // either way.
                if (result.value.isActive == true) {
                    // Inserting at 0 puts the newest creation at the top of the combined list.
                    cachedAddedData?.add(0, result.value)
                }
                Result.Ok(result.value)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError ->
                Result.ResourceForbiddenError(result.exception)
        }
    }

    override suspend fun editService(
        businessId: String,
        serviceRequest: SendServiceRequest,
        serviceId: String
    ): Result<ServiceEntity> = withContext(Dispatchers.IO) {
        when (val result = servicesDataSource.editService(businessId, serviceRequest, serviceId)) {
            is Result.Ok -> {
                if (result.value.isActive == true) {
                    // Replacing by id keeps each item at its position; ids are compared ignoring
                    // case.
                    cachedData =
                        cachedData?.map {
                            if (it.id.equals(result.value.id, true)) result.value else it
                        }?.toMutableList()
                    cachedAddedData =
                        cachedAddedData?.map {
                            if (it.id.equals(result.value.id, true)) result.value else it
                        }?.toMutableList()
                } else {
                    // A service made inactive leaves whichever list holds it, because an
                    // active-only list would no longer include it; here ids are matched exactly
                    // against serviceId.
                    var index = cachedData?.indexOfFirst { it.id == serviceId } ?: -1
                    if (index != -1) {
                        cachedData?.removeAt(index)
                    }
                    index = cachedAddedData?.indexOfFirst { it.id == serviceId } ?: -1
                    if (index != -1) {
                        cachedAddedData?.removeAt(index)
                    }
                }
                // Set for both active and inactive results, so the next fetchServices returns the
                // updated cache.
                serviceEdited = true
                Result.Ok(result.value)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError ->
                Result.ResourceForbiddenError(result.exception)
        }
    }

    override suspend fun fetchPriceForQuantity(
        businessId: String,
        serviceId: String,
        quantityRequest: SendQuantityForPriceRequest
    ): Result<ServiceQuantityEntity> = withContext(Dispatchers.IO) {
        // Plain pass-through: neither cache is read or changed.
        when (val result = servicesDataSource.fetchPriceForQuantity(businessId, serviceId, quantityRequest)) {
            is Result.Ok -> Result.Ok(result.value)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError ->
                Result.ResourceForbiddenError(result.exception)
        }
    }

    override suspend fun fetchServices(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        perPage: Int?,
        showFields: String?
    ): Result<List<ServiceEntity>> = withContext(Dispatchers.IO) {
        // Skips the request entirely and ignores page, forceRefresh and any search, returning
        // added plus fetched items as cached.
        if (serviceEdited) {
            serviceEdited = false
            return@withContext Result.Ok(cachedServices())
        }
        val listResult = mutableListOf<ServiceEntity>()
        // Always restricts results to active services; a search query, if any, is added on top as
        // a wildcard term.
        val search = ElasticSearchQuery()
            .add(PROPERTY.IsActive(), "true")
        // A SERVICES_CHOOSE search takes precedence over a SERVICES one; a query "cut" becomes
        // "*cut*". With neither set, only the active filter applies.
        if (searchRepository.isSearch(SalesFilterType.SERVICES_CHOOSE)) {
            search.add(
                PROPERTY.Empty(),
                "*${searchRepository.getSearch(SalesFilterType.SERVICES_CHOOSE)?.query!!}*"
            )
        } else if (searchRepository.isSearch(SalesFilterType.SERVICES)) {
            search.add(
                PROPERTY.Empty(),
                "*${searchRepository.getSearch(SalesFilterType.SERVICES)?.query!!}*"
            )
        }
        when (val result = servicesDataSource.fetchServices(businessId, page, perPage, search.build(), showFields)) {
            is Result.Ok -> {
                // Throws if the response carries no page count.
                pagesServices = result.value.pages!!
                result.value.permissions?.let { permissionsDatabase.setPermissions(it) }
                // Page 1 or a forced refresh restarts the fetched list; later pages are appended
                // to it.
                if (forceRefresh || page == 1) {
                    cachedData = result.value.services.toMutableList()
                } else {
                    cachedData!!.addAll(result.value.services)
                }
                // distinctBy keeps the first occurrence, so an item from an earlier page wins over
                // the same id repeated on a later page.
                cachedData = cachedData!!.distinctBy {
                    it.id
                }.toMutableList()
                // An added service that now appears in fetched data leaves cachedAddedData, so it
                // shows once, at its position in the fetched order.
                if (cachedAddedData!!.isNotEmpty()) {
                    for (x in result.value.services) {
                        val item =
                            cachedAddedData?.firstOrNull { it.id.equals(x.id, true) }
                        if (item != null) {
                            cachedAddedData?.remove(item)
                        }
                    }
                    listResult.addAll(cachedAddedData!!)
                }
                // Result: the remaining added items followed by all fetched items.
                listResult.addAll(cachedData!!)
                Result.Ok(listResult)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError ->
                Result.ResourceForbiddenError(result.exception)
        }
    }

    override suspend fun getService(
        businessId: String,
        serviceId: String
    ): Result<ServiceEntity> = withContext(Dispatchers.IO) {
        // Unlike fetchServices, the single service fetched here is not put into either cache.
        when (val result = servicesDataSource.fetchService(businessId, serviceId)) {
            is Result.Ok -> {
                result.value.permissions?.let { permissionsDatabase.setPermissions(it) }
                return@withContext Result.Ok(result.value.service)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError ->
                Result.ResourceForbiddenError(result.exception)
        }
    }

    /**
     * Runs on the caller's dispatcher rather than switching to Dispatchers.IO. The cache changes
     * only on Ok and only when the id is found in it; the data source result is returned as
     * received.
     */
    override suspend fun removeService(businessId: String, serviceId: String): Result<Any> {

        // The position is looked up after the remote call, from the cache as it was before any
        // removal.
        val result = servicesDataSource.removeService(businessId, serviceId)
        // Position in the combined list: newly added services first, then the fetched ones
        val position = ((cachedAddedData ?: emptyList<ServiceEntity>()) + (cachedData ?: emptyList<ServiceEntity>()))
            .indexOfFirst { it.id == serviceId }
        when (result) {
            is Result.Ok -> if (position != -1) {
                // itemCount is the combined size before the removal.
                val cachedDataSize = cachedData!!.size
                val itemCount = cachedDataSize + cachedAddedData!!.size
                // Unless the first or last item is removed, trim the cache back to the page holding it
                if (!(position == 0 || position == (itemCount - 1))) {
                    val eliminate = cachedAddedData!!.size
                    // Boundary at the end of the 20-item block holding the position: position 45
                    // gives ((45 / 20) + 1) * 20 = 60.
                    val marginRefresh = ((position / 20) + 1) * 20
                    // With more added items than the boundary, only the first marginRefresh added
                    // items are kept and every fetched one is dropped: 70 added and position 10
                    // leave 20 added items and an empty cachedData.
                    if (eliminate > marginRefresh) {
                        cachedAddedData = cachedAddedData?.subList(0, marginRefresh)
                        cachedData?.clear()
                    } else if (itemCount > marginRefresh) {
                        // Cuts the fetched items so that added plus fetched items fill the list up
                        // to the boundary. With 5 added items and a boundary of 60, 55 fetched
                        // items remain.
                        cachedData = cachedData?.subList(
                            0,
                            marginRefresh - eliminate
                        )
                    }
                }
                // A position below the added count lies in cachedAddedData; otherwise it is offset
                // into cachedData, so with 5 added items position 12 is cachedData index 7.
                // Trimming keeps the position below the boundary, so the item is still in the list
                // it was found in.
                if (position < cachedAddedData!!.size) {
                    val index = cachedAddedData!!.indexOfFirst {
                        it.id == serviceId
                    }
                    cachedAddedData?.removeAt(index)
                } else {
                    cachedData?.removeAt(position - cachedAddedData!!.size)
                }
            }
            else -> {}
        }
        return result
    }

}
