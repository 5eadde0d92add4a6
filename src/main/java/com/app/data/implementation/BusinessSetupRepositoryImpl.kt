/*
 * Saves a business setup and loads the business configuration, running each call on the IO
 * dispatcher. Both calls hand the work to injected data sources. saveBusinessSetup returns the
 * data source's save result as it is, and asks the business repository to refetch businesses first
 * only when that save returned Ok. fetchBusinessConfiguration rebuilds each Result variant from
 * the business data source into a new instance carrying the same fields.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.BusinessRepository
import com.app.data.BusinessSetupRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.entity.business.BusinessConfigurationEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessSetupEntity
import com.app.data.source.BusinessDataSource
import com.app.data.source.BusinessSetupDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The session is handed only to BaseRepository and is not kept as a property of this class.
 */
class BusinessSetupRepositoryImpl(
    private val businessRepository: BusinessRepository,
    private val businessDataSource: BusinessDataSource,
    session: Session,
    private val businessSetupDataSource: BusinessSetupDataSource,
) : BaseRepository(session), BusinessSetupRepository {

    override suspend fun saveBusinessSetup(
        businessSetup: BusinessSetupEntity,
    ): Result<BusinessEntity> = withContext(Dispatchers.IO) {
        // This value is what the caller receives, whatever the later refresh does.
        val result = businessSetupDataSource.saveBusinessSetup(businessSetup)
        // Non-Ok save results skip the refresh entirely and are returned directly.
        if (result is Result.Ok) {
            // Refresh the business list; its failure does not replace the save result
            runCatching { businessRepository.fetchBusinesses() }
        }
        result
    }

    override suspend fun fetchBusinessConfiguration(): Result<BusinessConfigurationEntity> =
        withContext(Dispatchers.IO) {
            // Each known variant is copied field by field; any other Result subtype throws
            // IllegalArgumentException instead of being passed through.
            when (val result = businessDataSource.getBusinessConfiguration()) {
                is Result.Ok -> Result.Ok(
                    result.value
                )

                is Result.ApiError -> Result.ApiError(
                    code = result.code,
                    errorsMessages = result.errorsMessages,
                    message = result.message
                )

                is Result.NetworkError -> Result.NetworkError(exception = result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(exception = result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(exception = result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(exception = result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
}
