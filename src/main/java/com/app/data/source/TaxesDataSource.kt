/*
 * Declares suspend calls that edit a business's taxes and their rates, each scoped by a businessId
 * and an id string.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.TaxEntity
import com.app.data.entity.taxes.UpdateTaxRequest

interface TaxesDataSource {
    suspend fun updateTax(businessId: String, id: String, updateTaxRequest: UpdateTaxRequest): Result<TaxEntity>
    suspend fun setTaxSelected(businessId: String, id: String): Result<TaxEntity>
    /**
     * Rate creation and update both return RateEntity.
     */
    suspend fun createTaxRate(businessId: String, id: String, sendRateRequest: SendRateRequest): Result<RateEntity>
    suspend fun updateTaxRate(businessId: String, id: String, sendRateRequest: SendRateRequest): Result<RateEntity>
    /**
     * Returns a TaxEntity rather than a RateEntity.
     */
    suspend fun deleteTaxRate(businessId: String, id: String): Result<TaxEntity>
}
