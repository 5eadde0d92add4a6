/*
 * Supplies the business list its data from BusinessRepository. Cached data comes straight from the
 * repository's cache. fetchData fetches the full list on the IO dispatcher, whatever forceRefresh
 * and page are. A successful result is mapped to BusinessesData. Each failure subtype is rebuilt
 * as the same subtype with its fields, so failures pass through unchanged in kind.
 */
package com.dradarex.base.ui.settings.main.business

import com.app.data.BusinessRepository
import com.app.data.Result
import com.app.data.entity.business.BusinessEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessViewItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.inject

class BusinessesDataManager : DataManager<BusinessViewItem, BusinessesData> {

    private val businessRepository by inject<BusinessRepository>()

    override fun cachedData(): BusinessesData? = mapFromEntity(businessRepository.cachedBusinesses())

    override suspend fun fetchData(
        forceRefresh: Boolean,
        page: Int
    ): Result<BusinessesData> = withContext(Dispatchers.IO) {
        when (val result = businessRepository.fetchBusinesses()) {
            is Result.Ok -> Result.Ok(mapFromEntity(result.value)!!)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * A null list gives null; an empty list gives BusinessesData with no items.
     */
    private fun mapFromEntity(input: List<BusinessEntity>?): BusinessesData? = input?.map {
        mapFromBusinessEntity(it)
    }?.let {
        BusinessesData(
            items = it
        )
    }
}
