/*
 * Saves a business setup by sending it through BusinessApi. When the awaited call succeeds, the
 * response envelope is unwrapped to its data, which is asserted non-null, and returned as the
 * BusinessEntity result.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.BusinessApi
import com.app.data.Result
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.business.BusinessSetupEntity
import com.app.data.source.BusinessSetupDataSource

class BusinessSetupDataSourceImpl constructor(
    private val businessApi: BusinessApi
) : BusinessSetupDataSource {

    override suspend fun saveBusinessSetup(businessSetup: BusinessSetupEntity): Result<BusinessEntity> {
        return businessApi.setupBusiness(businessSetup).awaitResult()
            .map { response -> response.data!! }
    }
}
