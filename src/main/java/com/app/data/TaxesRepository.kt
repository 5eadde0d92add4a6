/*
 * Contract for a business's taxes: selecting a tax, updating its fields, and creating, updating or
 * deleting its rates. Calls take the businessId and an id. Rate writes return a RateEntity, while
 * the other calls return a TaxEntity.
 */
package com.app.data

import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.UpdateTaxRequest

interface TaxesRepository {
    suspend fun setTaxSelected(
        businessId: String,
        id: String,
    ): Result<TaxEntity>

    suspend fun updateTax(
        businessId: String,
        id: String,
        updateTaxRequest: UpdateTaxRequest
    ): Result<TaxEntity>

    suspend fun updateTaxRate(
        businessId: String,
        id: String,
        sendRateRequest: SendRateRequest
    ): Result<RateEntity>

    suspend fun createTaxRate(
        businessId: String,
        id: String,
        sendRateRequest: SendRateRequest
    ): Result<RateEntity>

    /**
     * Returns a TaxEntity, not a RateEntity like the other rate calls.
     */
    suspend fun deleteTaxRate(businessId: String, id: String): Result<TaxEntity>
}
