/*
 * Saves a business setup in one call and returns the resulting business entity.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessSetupEntity

interface BusinessSetupDataSource {

    suspend fun saveBusinessSetup(businessSetup: BusinessSetupEntity): Result<BusinessEntity>
}
