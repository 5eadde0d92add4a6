/*
 * Runs tax and tax-rate operations for a business through a tax data source and hands each outcome
 * back as a freshly built Result of the same kind. Each method switches to the IO dispatcher,
 * passes its business id, item id and any request body straight to the data-source call of the
 * same name, then copies the answer: Ok keeps its value, and each known error subtype is rebuilt
 * with the same fields. The only state held is the data source, and the session is passed up to
 * BaseRepository. The methods share nothing between calls, so they can be called in any order.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.TaxesRepository
import com.app.data.database.Session
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.UpdateTaxRequest
import com.app.data.source.TaxesDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaxesRepositoryImpl(
    private val taxesDataSource: TaxesDataSource,
    session: Session
) : BaseRepository(session), TaxesRepository {

    /**
     * Sends the edited tax for the given business and tax id, and yields the updated TaxEntity or
     * the data source's error in the same shape.
     */
    override suspend fun updateTax(
        businessId: String,
        id: String,
        updateTaxRequest: UpdateTaxRequest
    ): Result<TaxEntity> = withContext(Dispatchers.IO) {
        // Any result that is not Ok is cast to ErrorResult; a result that is neither would make
        // the cast throw a ClassCastException rather than reach the branches below.
        when (val result = taxesDataSource.updateTax(businessId, id, updateTaxRequest)) {
            is Result.Ok -> Result.Ok(result.value)
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> {
                    // Reached by an ErrorResult subtype not listed above; the exception is thrown
                    // inside withContext and so propagates to the caller instead of coming back as
                    // a Result.
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }


    /**
     * Adds a rate under the tax with the given id, returning the new RateEntity; an ApiError with
     * code, errorsMessages and message comes back as a new ApiError holding those same three
     * values.
     */
    override suspend fun createTaxRate(
        businessId: String,
        id: String,
        sendRateRequest: SendRateRequest
    ): Result<RateEntity> = withContext(Dispatchers.IO) {
        // The branches match the subtype first, so NetworkError stays NetworkError and
        // UnauthorizedError stays UnauthorizedError, letting callers tell each failure apart.
        when (val result = taxesDataSource.createTaxRate(businessId, id, sendRateRequest)) {
            is Result.Ok -> Result.Ok(result.value)
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> {
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Replaces the rate with the given id using the request body and returns the stored
     * RateEntity, with errors copied as in createTaxRate.
     */
    override suspend fun updateTaxRate(
        businessId: String,
        id: String,
        sendRateRequest: SendRateRequest
    ): Result<RateEntity> = withContext(Dispatchers.IO) {
        // The same copy rules as updateTax apply; only the data-source call and the RateEntity
        // value type differ.
        when (val result = taxesDataSource.updateTaxRate(businessId, id, sendRateRequest)) {
            is Result.Ok -> Result.Ok(result.value)
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> {
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }


    /**
     * Deletes the rate with the given id and yields a TaxEntity, not a RateEntity, as the success
     * value.
     */
    override suspend fun deleteTaxRate(
        businessId: String,
        id: String
    ): Result<TaxEntity> = withContext(Dispatchers.IO) {
        // Takes no request body; only the two ids reach the data source.
        when (val result = taxesDataSource.deleteTaxRate(businessId, id)) {
            is Result.Ok -> Result.Ok(result.value)
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> {
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Marks the tax with the given id as selected for the business and returns the TaxEntity from
     * the data source.
     */
    override suspend fun setTaxSelected(
        businessId: String,
        id: String
    ): Result<TaxEntity> = withContext(Dispatchers.IO) {
        // Same branch order as the other methods, so a ResourceForbiddenError from the data source
        // comes back as a ResourceForbiddenError with the same exception.
        when (val result = taxesDataSource.setTaxSelected(businessId, id)) {
            is Result.Ok -> Result.Ok(result.value)
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> {
                    // As in the other methods, an unlisted error subtype throws here and does not
                    // come back as a Result.
                    throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

}
