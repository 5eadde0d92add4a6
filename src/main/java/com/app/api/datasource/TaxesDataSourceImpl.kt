/*
 * Adapts the taxes network API to the TaxesDataSource contract, turning each call's awaited
 * outcome into a Result typed with the domain entity. Every method takes the same path: it calls
 * taxesApi with its ids and request, suspends in awaitResult, then maps the outcome. On success it
 * returns the response's data field. On failure it rebuilds the same failure variant with the same
 * fields. The only state is the injected taxesApi, and no call depends on another.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.TaxesApi
import com.app.data.Result
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.UpdateTaxRequest
import com.app.data.source.TaxesDataSource

/**
 * Holds no cache or mutable fields, so concurrent coroutines can call these methods independently.
 */
class TaxesDataSourceImpl(private val taxesApi: TaxesApi) :
    TaxesDataSource {

  /**
   * Sends the changed fields for the tax identified by businessId and id, and returns the tax the
   * server sends back.
   */
  override suspend fun updateTax(
    businessId: String,
    id: String,
    updateTaxRequest: UpdateTaxRequest
  ): Result<TaxEntity>{
    // awaitResult suspends until the call completes and reports the outcome as a Result instead of
    // throwing.
    val result = taxesApi.updateTax(businessId, id, updateTaxRequest).awaitResult()
    return when(result) {
      is Result.Ok -> {
        // A success whose data field is null throws NullPointerException here instead of returning
        // a Result.
        Result.Ok(result.value.data!!)
      }
      is Result.ApiError -> {
        // The API error code, the list of error messages and the message are all carried over, so
        // callers see the server's validation details unchanged.
        Result.ApiError(result.code, result.errorsMessages, result.message)
      }
      is Result.NetworkError -> {
        Result.NetworkError(result.exception)
      }
      is Result.Error -> {
        // Any variant not listed above falls to the else branch and throws
        // IllegalArgumentException.
        Result.Error(result.exception)
      }
      is Result.RefreshTokenError -> {
        Result.RefreshTokenError(result.exception)
      }
      is Result.UnauthorizedError -> {
        Result.UnauthorizedError(result.exception)
      }
      is Result.ResourceForbiddenError -> {
        Result.ResourceForbiddenError(result.exception)
      }
      else -> throw IllegalArgumentException("Incorrect type")
    }
  }

  /**
   * Returns the created rate entity, not the parent tax.
   */
  override suspend fun createTaxRate(
    businessId: String,
    id: String,
    sendRateRequest: SendRateRequest
  ): Result<RateEntity> {
    val result = taxesApi.createTaxRate(businessId, id, sendRateRequest).awaitResult()
    return when(result) {
      is Result.Ok -> {
        // Same unwrapping as updateTax, so a null data field throws here too.
        Result.Ok(result.value.data!!)
      }
      is Result.ApiError -> {
        Result.ApiError(result.code, result.errorsMessages, result.message)
      }
      is Result.NetworkError -> {
        Result.NetworkError(result.exception)
      }
      is Result.Error -> {
        Result.Error(result.exception)
      }
      is Result.RefreshTokenError -> {
        Result.RefreshTokenError(result.exception)
      }
      is Result.UnauthorizedError -> {
        Result.UnauthorizedError(result.exception)
      }
      is Result.ResourceForbiddenError -> {
        Result.ResourceForbiddenError(result.exception)
      }
      else -> throw IllegalArgumentException("Incorrect type")
    }
  }

  /**
   * Uses the same id and request shape as createTaxRate but calls the update endpoint.
   */
  override suspend fun updateTaxRate(
    businessId: String,
    id: String,
    sendRateRequest: SendRateRequest
  ): Result<RateEntity> {
    val result = taxesApi.updateTaxRate(businessId, id, sendRateRequest).awaitResult()
    return when(result) {
      is Result.Ok -> {
        Result.Ok(result.value.data!!)
      }
      is Result.ApiError -> {
        Result.ApiError(result.code, result.errorsMessages, result.message)
      }
      is Result.NetworkError -> {
        Result.NetworkError(result.exception)
      }
      is Result.Error -> {
        Result.Error(result.exception)
      }
      is Result.RefreshTokenError -> {
        Result.RefreshTokenError(result.exception)
      }
      is Result.UnauthorizedError -> {
        Result.UnauthorizedError(result.exception)
      }
      is Result.ResourceForbiddenError -> {
        Result.ResourceForbiddenError(result.exception)
      }
      else -> throw IllegalArgumentException("Incorrect type")
    }
  }

  /**
   * Returns a TaxEntity, not a RateEntity, as the payload of a rate deletion.
   */
  override suspend fun deleteTaxRate(businessId: String, id: String): Result<TaxEntity> {
    val result = taxesApi.deleteTaxRate(businessId, id).awaitResult()
    return when(result) {
      is Result.Ok -> {
        Result.Ok(result.value.data!!)
      }
      is Result.ApiError -> {
        Result.ApiError(result.code, result.errorsMessages, result.message)
      }
      is Result.NetworkError -> {
        Result.NetworkError(result.exception)
      }
      is Result.Error -> {
        Result.Error(result.exception)
      }
      is Result.RefreshTokenError -> {
        Result.RefreshTokenError(result.exception)
      }
      is Result.UnauthorizedError -> {
        Result.UnauthorizedError(result.exception)
      }
      is Result.ResourceForbiddenError -> {
        Result.ResourceForbiddenError(result.exception)
      }
      else -> throw IllegalArgumentException("Incorrect type")
    }
  }

  /**
   * Sends no request body; the ids alone select the tax, and the server's copy of that tax is
   * returned.
   */
  override suspend fun setTaxSelected(businessId: String, id: String): Result<TaxEntity> {
    val result = taxesApi.setTaxSelected(businessId, id).awaitResult()
    return when(result) {
      is Result.Ok -> {
        Result.Ok(result.value.data!!)
      }
      is Result.ApiError -> {
        Result.ApiError(result.code, result.errorsMessages, result.message)
      }
      is Result.NetworkError -> {
        Result.NetworkError(result.exception)
      }
      is Result.Error -> {
        Result.Error(result.exception)
      }
      is Result.RefreshTokenError -> {
        Result.RefreshTokenError(result.exception)
      }
      is Result.UnauthorizedError -> {
        Result.UnauthorizedError(result.exception)
      }
      is Result.ResourceForbiddenError -> {
        Result.ResourceForbiddenError(result.exception)
      }
      else -> throw IllegalArgumentException("Incorrect type")
    }
  }
}
