/*
 * Builds list data from MTD taxing period entities for a list screen. cachedData maps the
 * repository's cached taxing periods, and fetchData loads the current business's obligations
 * through the repository on the IO dispatcher. Both paths share mapFromEntity, which maps each
 * MTDTaxingPeriodEntity with mapFromTaxEntity and wraps the results in TaxesData. A success result
 * carries the mapped list, while each matched error kind is rebuilt with its original fields.
 */
package com.dradarex.base.ui.mtd.lists

import com.app.data.MTDRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.entity.mtd.MTDTaxingPeriodEntity
import com.app.data.entity.mtd.MTDTaxingPeriodsDataEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class TaxesDataManager : DataManager<MTDTaxesScreenViewItem, TaxesData> {

    /**
     * Session and repository are looked up lazily through Koin on first use, so Koin must be
     * running before either method is called.
     */
    private val session: Session by inject()
    private val mtdRepository: MTDRepository by inject()

    override fun cachedData(): TaxesData? {
      return mapFromEntity(mtdRepository.cachedTaxingPeriods())
    }

    /**
     * A null list yields null, and an empty list yields TaxesData with an empty items list; items
     * keep the entity order.
     */
    private fun mapFromEntity(entity: List<MTDTaxingPeriodEntity>?): TaxesData? =
        entity?.let {
            TaxesData(items = entity.map {
                mapFromTaxEntity(it)
            })
        }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<TaxesData> =
        withContext(Dispatchers.IO) {
            // Requires a current business with a non-null id, otherwise NullPointerException is
            // thrown before fetching. On Ok the value must be an MTDTaxingPeriodsDataEntity; null
            // periods become an empty list, so mapFromEntity never returns null here and the
            // result is TaxesData(items = []).
            val business = session.currentBusiness.id!!

            // Re-wrap the repository result so it carries the mapped list data
            when (val result =
                mtdRepository.fetchObligations(businessId = business, forceRefresh = forceRefresh)) {
                is Result.Ok -> Result.Ok(
                    value = mapFromEntity((result.value as MTDTaxingPeriodsDataEntity).periods ?: emptyList())!!
                )
                is Result.ApiError -> {
                    // Each error kind keeps its code, messages or exception; any Result subtype
                    // not listed below raises IllegalArgumentException.
                    Result.ApiError(
                        code = result.code,
                        errorsMessages = result.errorsMessages,
                        message = result.message
                    )
                }
                is Result.NetworkError -> Result.NetworkError(exception = result.exception)
                is Result.Error -> Result.Error(exception = result.exception)
                is Result.RefreshTokenError ->
                    Result.RefreshTokenError(exception = result.exception)
                is Result.UnauthorizedError ->
                    Result.UnauthorizedError(exception = result.exception)
                is Result.ResourceForbiddenError ->
                    Result.ResourceForbiddenError(exception = result.exception)
                else -> throw  IllegalArgumentException("Incorrect type")
            }
        }
}
