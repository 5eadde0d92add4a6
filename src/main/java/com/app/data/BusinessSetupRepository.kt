/*
 * Declares two suspend calls: one loads business configuration, and one saves setup data and
 * returns the resulting BusinessEntity.
 */
package com.app.data

import com.app.data.entity.business.BusinessConfigurationEntity
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessSetupEntity

interface BusinessSetupRepository {

    suspend fun fetchBusinessConfiguration(): Result<BusinessConfigurationEntity>
    suspend fun saveBusinessSetup(businessSetup: BusinessSetupEntity): Result<BusinessEntity>

}
